/*
 * Tests the shop web page opened from MainActivity, and the ddNative bridge its script calls,
 * against a local ShopServer with a signed-in user. Each test passes the bridge a command or URL.
 * It then checks the sheet, dialog, started activity, clipboard, loaded URL or toast that follows.
 * The promoter test edits the server's data between calls, so each call sees the current
 * distributor state.
 */
package com.evdania.ddshop.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WebShopFragmentTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The shop's web page, opened from the start.
     */
    public static Activity openPage() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "商城网页");
        return Screens.next(main);
    }

    /**
     * Reads the URL that the WebView shadow recorded from the latest loadUrl call; javascript:
     * URLs count too, as the copy-link check shows.
     */
    static String lastLoaded(Activity page) {
        return shadowOf(Screens.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    @Test
    public void theShopPageLoadsAndItsBridgeSharesAGoodsAndFinishes() throws Exception {
        Activity page = openPage();
        assertTrue(page instanceof WebShopActivity);
        String url = lastLoaded(page);
        // The entry URL is fixed, query flags included, and the fetched page must contain the
        // finish call the test later makes through the bridge.
        assertEquals(server.url() + "/h5/index.html?is_app_enter=1&appNoLogin=0", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("ddNative.openPage('finish')"));
        }

        // A share URL with type=1 and goodsId=4 opens the goods share sheet, showing goods 4's
        // name, its price per unit and the share targets.
        Screens.callPage(page, "ddNative.openPage(https://mall.example/share?type=1&goodsId=4)");
        assertTrue(Screens.texts(page).containsAll(java.util.List.of("镀锌钢管 DN50", "¥5600.00/吨", "ddshop 为你推荐", "朋友圈")));
        Screens.tap(page, "取消");

        Screens.callPage(page, "ddNative.openPage(https://mall.example/goods?goods_id=3)");
        // A goods URL is not loaded in the page; it starts GoodDetailsActivity with goods_id
        // passed on as a string.
        Intent goods = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra("goods_id"));

        Screens.callPage(page, "ddNative.openPage(finish)");
        assertTrue(page.isFinishing());
    }

    @Test
    public void onlyAnApprovedActiveDistributorSharesGoods() throws Exception {
        Activity page = openPage();
        // The first promoter entry is changed in place on the server, so the next share call sees
        // the new status without restarting anything.
        JsonObject promoter = server.data().getAsJsonArray("promoters").get(0).getAsJsonObject();
        promoter.addProperty("check_status", "0");
        Screens.callPage(page, "ddNative.openPage(https://mall.example/share?type=1&goodsId=1)");
        assertTrue(Screens.texts(page).contains("您的分销申请还未通过审核"));
        Screens.tap(page, "取消");

        promoter.addProperty("check_status", "1");
        promoter.addProperty("promote_status", "2");
        Screens.callPage(page, "ddNative.openPage(https://mall.example/share?type=1&goodsId=1)");
        assertTrue(Screens.texts(page).contains("您的分销账户状态已停用。"));
        Screens.tap(page, "确定");

        // With the entry removed the user has no promoter record, which gives the apply prompt;
        // its apply button loads the promote page in the same WebView.
        server.data().getAsJsonArray("promoters").remove(0);
        Screens.callPage(page, "ddNative.openPage(https://mall.example/share?type=1&goodsId=1)");
        assertTrue(Screens.texts(page).contains("您还未申请成为推广员。"));
        Screens.tap(page, "立即申请");
        assertEquals(server.url() + "/h5/promote.html", lastLoaded(page));
    }

    @Test
    public void anInquiryAndALinkAreSharedFromTheirOwnSheets() throws Exception {
        Activity page = openPage();
        Screens.callPage(page, "ddNative.openPage(https://mall.example/share?type=4&inquiry_id=1)");
        // Type 4 with an inquiry id opens the inquiry sheet, whose body lists each line as name,
        // two spaces, then quantity and unit, one line per item.
        assertTrue(Screens.texts(page).containsAll(java.util.List.of("钢材采购询价", "螺纹钢 HRB400 20mm  20吨\n镀锌钢管 DN50  5吨")));
        Screens.tap(page, "取消");

        Screens.callPage(page, "ddNative.openPage(https://mall.example/share?share_title=工品&url=" + server.url() + "/h5/index.html)");
        Screens.tap(page, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "/h5/index.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // After copying, the page is told to run window.appShareAddIntegral through a javascript:
        // URL, so that becomes the last loaded URL.
        assertEquals("javascript:window.appShareAddIntegral()", lastLoaded(page));

        Screens.callPage(page, "ddNative.openPage(https://mall.example/share?share_title=工品&url=" + server.url() + "/h5/index.html)");
        Screens.tap(page, "QQ");
        // No QQ app is installed under Robolectric, so this target ends in a toast.
        assertEquals("请安装QQ后再分享商品吧~", ShadowToast.getTextOfLatestToast());
    }
}
