/*
 * Each test opens MainActivity against a fresh shop server with a signed-in user and taps one
 * entry. It then works the sheet that entry opens by its visible labels. Results are read from the
 * latest toast and from whether a sheet's labels are still on screen. setUp must start the server
 * and sign in before the activity opens, and tearDown stops the server.
 */
package com.evdania.ddshop.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The search filter, the industry-chain picker, the seller's bank account and the pickup-address
 * picker, each opened from its MainActivity entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PickerDialogsTest {
    /**
     * Kept only so tearDown can stop it.
     */
    private ShopServer server;
    /**
     * A fresh activity per test; every tap, typed value and lookup goes through it, including
     * those inside the sheets it opens.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
        main = Screens.open(MainActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Taps after the half second in which a second tap is dropped.
     */
    private void tapLater(String text) {
        // Moves the looper clock on a second, past the half-second in which a repeated tap is
        // dropped, so the next tap is handled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(main, text);
    }

    @Test
    public void theFilterSwapsAReversedPriceRangeKeepsOneTimeAndResetsToNothing() {
        Screens.tap(main, "搜索筛选");
        Screens.type(main, "最低价", "500");
        // A minimum of 500 and a maximum of "0100" are reported low to high with the leading zero
        // gone, giving 100-500. Of the two time choices only the later one, 近一周, is kept.
        Screens.type(main, "最高价", "0100");
        Screens.tap(main, "近三天");
        Screens.tap(main, "近一周");
        Screens.tap(main, "确定");
        assertEquals("价格：100-500，发布时间：近一周", ShadowToast.getTextOfLatestToast());
        // 确定 closes the sheet, so its reset button is gone.
        assertNull(Screens.find(main, "重置"));

        Screens.tap(main, "搜索筛选");
        Screens.type(main, "最高价", "80");
        Screens.tap(main, "近一月");
        // 重置 clears both prices and the time and reports straight away while the sheet stays open;
        // 确定 afterwards reports the same empty filter.
        Screens.tap(main, "重置");
        assertEquals("价格：-，发布时间：不限", ShadowToast.getTextOfLatestToast());
        assertNotNull(Screens.find(main, "重置"));
        Screens.tap(main, "确定");
        assertEquals("价格：-，发布时间：不限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChainThenOneOfItsChildrenIsChosenAndSwitchingChainsDropsTheChild() {
        Screens.tap(main, "所属产业链");
        tapLater("确定");
        // 确定 with nothing chosen only warns; the sheet stays open for the next taps.
        assertEquals("请选择所属产业链", ShadowToast.getTextOfLatestToast());
        Screens.tap(main, "建筑建材");
        Screens.tap(main, "钢材");
        // Switching to 五金机电 after choosing 钢材 under 建筑建材 drops the child, so only the chain is
        // reported.
        Screens.tap(main, "五金机电");
        tapLater("确定");
        assertEquals("五金机电", ShadowToast.getTextOfLatestToast());

        Screens.tap(main, "所属产业链");
        Screens.tap(main, "五金机电");
        Screens.tap(main, "紧固件");
        tapLater("确定");
        // A chain and its child are reported joined by " / ", and the sheet closes.
        assertEquals("五金机电 / 紧固件", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.find(main, "紧固件"));

        Screens.tap(main, "所属产业链");
        Screens.tap(main, "化工涂料");
        // Reset after choosing another chain clears everything, so 确定 warns again.
        tapLater("重置");
        tapLater("确定");
        assertEquals("请选择所属产业链", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheSellersAccountOnTheClipboard() {
        Screens.tap(main, "卖家收款账户");
        assertNotNull(Screens.find(main, "中国工商银行杭州西湖支行"));
        Screens.tap(main, "复制");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text joins five labelled fields with commas in a fixed order.
        assertEquals("收款账号：3301040160000123456,收款户名：工品自营贸易有限公司,开户银行支行：中国工商银行杭州西湖支行,"
                + "开户支行行号：102331000123,备注信息：转账请备注手机号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制账号信息成功！", ShadowToast.getTextOfLatestToast());
        Screens.tap(main, "确定");
        // 确定 closes the dialog together with its copy button.
        assertNull(Screens.find(main, "复制"));
    }

    @Test
    public void theTappedPickupAddressIsReportedAndTheSheetCloses() {
        Screens.tap(main, "选择提货地址");
        Screens.tap(main, "宁波北仑仓");
        // Runs 200 ms of looper time so the work posted by the tap has run before the toast is
        // read and the sheet is checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("提货地址：宁波北仑仓", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.find(main, "杭州一号仓"));
    }
}
