/*
 * Drives PushActivity, opened by room id, against a local ShopServer with a signed-in user. The
 * first test pushes and withdraws goods between the pushed and not-pushed lists, and pushes and
 * withdraws coupons on the coupon screen. It checks both the lists and the room data on the
 * server. The second test joins a room whose join answer is another code.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PushActivityTest {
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
     * Lets one second of looper time pass and then idles, so the join answer and both lists are in
     * place before any assertion.
     */
    private static PushActivity host(String roomId) {
        PushActivity activity = Screens.open(PushActivity.class, new Intent().putExtra("room_id", roomId));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.idle();
        return activity;
    }

    /**
     * The goods names in the list of this id, top to bottom.
     */
    private static boolean listShows(Activity activity, int listId, String text) {
        // Searches only under the list with this id, so the same name in the other list does not
        // count; true when a view with the text is found.
        return Screens.find(activity.findViewById(listId), text) != null;
    }

    /**
     * Scans one array (goods or coupons) of the first live room on the server and returns field
     * from the entry whose key equals id, or null when none does; values are compared as strings.
     */
    private String roomState(String list, String key, String id, String field) {
        for (var e : server.data.getAsJsonArray("live_rooms").get(0).getAsJsonObject().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject().get(field).getAsString();
            }
        }
        return null;
    }

    @Test
    public void hostJoinsThenPushesAndWithdrawsGoodsAndCoupons() throws Exception {
        PushActivity host = host("1");
        assertEquals(View.VISIBLE, host.findViewById(R.id.live_ll).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.overlay_tv).getVisibility());
        assertTrue(Screens.texts(host).contains("钢材水泥专场直播 · 直播中"));
        assertTrue(listShows(host, R.id.pushed_rv, "螺纹钢 HRB400 20mm"));
        assertTrue(listShows(host, R.id.not_pushed_rv, "普通硅酸盐水泥 P.O 42.5"));

        Screens.tap(Screens.find(Screens.row(host, "普通硅酸盐水泥 P.O 42.5"), "推送"));
        Screens.idle();
        assertEquals("1", roomState("goods", "goods_id", "2", "is_push"));
        assertTrue(listShows(host, R.id.pushed_rv, "普通硅酸盐水泥 P.O 42.5"));
        Screens.tap(Screens.find(Screens.row(host, "螺纹钢 HRB400 20mm"), "撤回"));
        Screens.idle();
        // Withdrawing goods 1 clears both its push and explain flags and moves it to the
        // not-pushed list.
        assertEquals("0", roomState("goods", "goods_id", "1", "is_push"));
        assertEquals("0", roomState("goods", "goods_id", "1", "is_explain"));
        assertTrue(listShows(host, R.id.not_pushed_rv, "螺纹钢 HRB400 20mm"));

        Screens.tap(host, "优惠券");
        Activity coupons = Screens.next(host);
        assertTrue(Screens.texts(coupons).containsAll(List.of("（自营店铺券）", "（钢材水泥专享券）")));
        Screens.tap(Screens.find(Screens.row(coupons, "（钢材水泥专享券）"), "推送"));
        Screens.idle();
        assertEquals("1", roomState("coupons", "coupon_id", "3", "is_push"));
        assertTrue(Screens.find(Screens.row(coupons, "（钢材水泥专享券）"), "撤回") != null);
        // Withdrawing a coupon asks for confirmation first, and it is withdrawn only after the
        // confirm tap.
        Screens.tap(Screens.find(Screens.row(coupons, "（自营店铺券）"), "撤回"));
        Screens.tap(coupons, "确定");
        Screens.idle();
        assertEquals("0", roomState("coupons", "coupon_id", "2", "is_push"));
        // After withdrawal the row shows the 已推送 label and no 推送 button.
        assertTrue(Screens.find(Screens.row(coupons, "（自营店铺券）"), "已推送") != null);
        assertTrue(Screens.find(Screens.row(coupons, "（自营店铺券）"), "推送") == null);
    }

    @Test
    public void aJoinAnsweredWithAnotherCodeShowsItsMessageAndNoLiveView() {
        // For room 3, the join answer's message appears as a toast, the live layout is hidden and
        // the overlay text is shown.
        PushActivity host = host("3");
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, host.findViewById(R.id.live_ll).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.overlay_tv).getVisibility());
    }
}
