/*
 * Tests a store's membership page, reached from StoreActivity through 会员中心, against a signed-in
 * ShopServer. Stores "1", "2" and "3" answer an application in different ways: at once, after
 * review, or with a plain acknowledgement. Between taps, MembershipApi.review changes the server's
 * state to stand for the store's decision. An approved application finishes the page and opens the
 * card page StoreVipInfoActivity.
 */
package com.evdania.ddshop.view.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.MembershipApi;
import com.evdania.ddshop.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class StoreVipActivityTest {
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
     * Opens a store by id and follows 会员中心, failing at once if the started page is not
     * StoreVipActivity.
     */
    private static Activity vipOf(String storeId) throws Exception {
        Activity store = Screens.open(StoreActivity.class, new Intent().putExtra("storeId", storeId));
        Screens.tap(store, "会员中心");
        Activity vip = Screens.next(store);
        assertTrue(vip instanceof StoreVipActivity);
        return vip;
    }

    @Test
    public void anApplicationStaysPendingUntilTheStoreApprovesItThenOpensTheCard() throws Exception {
        Activity vip = vipOf("2");
        assertTrue(Screens.texts(vip).containsAll(List.of("普通会员", "对应权益：全店商品享会员价", "对应权益：暂无")));

        Screens.tap(vip, "申请加入会员");
        // The first application to store "2" shows a pending-review dialog.
        assertTrue(Screens.texts(vip).contains("请等待商家审核。如有疑问，请联系商家处理。"));
        Screens.tap(vip, "确定");
        Screens.tap(vip, "申请加入会员");
        // Applying again while the application is pending only raises a toast and keeps the page
        // open.
        assertEquals("您已提交成功，请等待商家审核。如有疑问，请联系商家处理。", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());

        // Approves the pending application at store "2" on the server; the next tap on the same
        // page picks up the new state.
        MembershipApi.review(server, "2", "1", true, null);
        Screens.tap(vip, "申请加入会员");
        assertTrue(Screens.texts(vip).contains("您现在是店铺的‘普通会员’"));
        Screens.tap(vip, "确定");
        // Confirming the approval closes the page and then starts the card.
        assertTrue(vip.isFinishing());
        Activity card = Screens.next(vip);
        assertTrue(card instanceof StoreVipInfoActivity);
        assertTrue(Screens.texts(card).containsAll(List.of("普通会员", "Hi!  ddshop")));
    }

    @Test
    public void aStoreThatApprovesAtOnceShowsTheCardWithRankNameAndRules() throws Exception {
        Activity vip = vipOf("1");
        Screens.tap(vip, "申请加入会员");
        assertTrue(Screens.texts(vip).containsAll(List.of("恭喜您！申请加入会员成功", "您现在是店铺的‘普通会员’")));
        Screens.tap(vip, "确定");
        Activity card = Screens.next(vip);
        assertTrue(card instanceof StoreVipInfoActivity);
        List<String> texts = Screens.texts(card);
        // Indexes 2 and 3 of the card's texts hold the rank name and then the greeting.
        assertEquals(List.of("普通会员", "Hi!  ddshop"), texts.subList(2, 4));
        assertTrue(texts.containsAll(List.of("金卡会员", "对应权益：全店商品享会员价，专属客服，免费送货上门")));

        Activity other = vipOf("3");
        Screens.tap(other, "申请加入会员");
        // Store "3" only acknowledges the application.
        assertTrue(Screens.texts(other).contains("申请提交成功！"));
    }

    @Test
    public void aRejectedApplicationShowsTheStoresCommentAndStaysRejected() throws Exception {
        Activity vip = vipOf("2");
        Screens.tap(vip, "申请加入会员");
        Screens.tap(vip, "确定");
        MembershipApi.review(server, "2", "1", false, "请先完成企业认证");
        // A rejection is shown again on every tap, with the store's comment; it never falls back
        // to pending.
        for (int i = 0; i < 2; i++) {
            Screens.tap(vip, "申请加入会员");
            assertTrue(Screens.texts(vip).containsAll(List.of("很抱歉！您没通过店铺的会员申请!", "商家反馈:请先完成企业认证")));
            Screens.tap(vip, "确定");
        }
        // Dismissing the rejection leaves the page open.
        assertFalse(vip.isFinishing());
    }
}
