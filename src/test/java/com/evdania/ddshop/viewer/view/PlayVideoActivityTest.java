/*
 * Opens PlayVideoActivity by room alias against a local ShopServer with a signed-in user, and
 * checks what a viewer sees. This covers room texts, stream URL, the swap between video and the
 * anchor-away panel, the ended state, coupon claims and chat. Server data is read back after taps
 * to confirm that claims and chat lines were stored.
 */
package com.evdania.ddshop.viewer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.google.gson.JsonObject;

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
public class PlayVideoActivityTest {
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
     * Opens the room for this alias, then lets one second of main-looper time pass so the room's
     * first loads and posted work settle.
     */
    private static PlayVideoActivity watch(String alias) {
        PlayVideoActivity activity = Screens.open(PlayVideoActivity.class, new Intent().putExtra("alias", alias));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static int shown(PlayVideoActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Counts the user_coupons entries for this coupon id, so a refused repeat claim leaves the
     * count at 1.
     */
    private long heldCoupons(String couponId) {
        return server.data.getAsJsonArray("user_coupons").asList().stream()
                .filter(e -> ((JsonObject) e).get("coupon_id").getAsString().equals(couponId)).count();
    }

    @Test
    public void watchALiveRoomWhoseAnchorStepsAwayAndClaimACoupon() {
        PlayVideoActivity room = watch("building-live");
        assertTrue(Screens.texts(room).containsAll(List.of("建材直播间 · 华东建材专营店", "¥30 建材兑换券 满300元可用",
                "1 中砂 机制砂 ¥120.00/吨", "建材小王：欢迎来到直播间")));
        // For the alias building-live, the player gets a URL ending in /live/building-live, so the
        // stream path ends with the alias.
        assertEquals("rtmp://live.shop.example/live/building-live", PlayVideoActivity.getPlayer(room).getUrl());
        assertEquals(View.VISIBLE, shown(room, R.id.trtc_tc_cloud_view_main));
        assertEquals(View.GONE, shown(room, R.id.rl_no_body));

        // Feeding this event code through the player makes the room hide the video view and show
        // the anchor-away panel; tapping its reload text swaps them back.
        PlayVideoActivity.getPlayer(room).reportEvent(-2301);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, shown(room, R.id.rl_no_body));
        assertEquals(View.GONE, shown(room, R.id.trtc_tc_cloud_view_main));
        Screens.tap(room, "主播暂时离开，点击重新加载");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, shown(room, R.id.rl_no_body));
        assertEquals(View.VISIBLE, shown(room, R.id.trtc_tc_cloud_view_main));

        Screens.tap(room, "领取");
        Screens.idle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, heldCoupons("6"));
        // A second claim of the same coupon is refused with a toast and stores no second entry.
        Screens.tap(room, "领取");
        Screens.idle();
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals(1, heldCoupons("6"));
    }

    @Test
    public void anEndedRoomShowsTheEndNotTheAnchorAway() {
        PlayVideoActivity room = watch("hardware-live");
        // An extra second lets the ended state settle: the end image is shown and the anchor-away
        // panel stays hidden.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, shown(room, R.id.iv_zbjs));
        assertEquals(View.GONE, shown(room, R.id.rl_no_body));
        assertTrue(Screens.texts(room).contains("直播已结束"));
    }

    @Test
    public void aTypedChatLineGoesToTheRoom() {
        PlayVideoActivity room = watch("building-live");
        Screens.tap(room, "说点什么...");
        Screens.type(room, "说点什么...", "钢管还有货吗");
        Screens.tap(room, "发送");
        Screens.idle();
        assertTrue(Screens.texts(room).contains("ddshop：钢管还有货吗"));
        // On the server, the typed line becomes message 1 of live_rooms entry 1, after the message
        // already there.
        assertEquals("钢管还有货吗", server.data.getAsJsonArray("live_rooms").get(1).getAsJsonObject()
                .getAsJsonArray("messages").get(1).getAsJsonObject().get("content").getAsString());

        // Sending with the field empty gives a toast that asks for chat text.
        Screens.tap(room, "说点什么...");
        Screens.tap(room, "发送");
        Screens.idle();
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
    }
}
