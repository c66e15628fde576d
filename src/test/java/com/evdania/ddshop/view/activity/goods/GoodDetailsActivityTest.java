/*
 * Checks two parts of goods details against a fresh shop server with a signed-in user. The first
 * is the service-terms sheet. Its entries are the terms of the goods' shop plus those common to
 * every shop. The second is the group-buy section. It shows countdowns for open groups, joining
 * one leads to checkout, and inviting friends to a ladder group opens that group's page. Details
 * are reached either through MainActivity's entry or directly with a goods_id extra.
 */
package com.evdania.ddshop.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class GoodDetailsActivityTest {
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

    @Test
    public void theServiceTermsOfTheGoodsShopAreListed() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "商品服务说明");
        // The activity started by the entry, goods details here.
        Activity goods = Screens.next(main);
        // The summary row joins term names with " · "; tapping it opens a sheet listing each term
        // with its description.
        Screens.tap(goods, "服务：正品保障 · 七天无理由退货 · 送货上门");
        assertTrue(Screens.texts(goods).containsAll(List.of("服务说明", "正品保障", "平台严选商家，所售商品均为正品，假一赔十",
                "七天无理由退货", "签收后七天内，商品完好未使用可申请退货", "送货上门", "自营商品由平台配送到收货地址")));
        Screens.tap(goods, "关闭");
        assertFalse(Screens.texts(goods).contains("服务说明"));

        // A shop that offers none of its own has only the terms of every shop.
        Activity other = Screens.open(GoodDetailsActivity.class, new Intent().putExtra("goods_id", "3"));
        Screens.tap(other, "服务：正品保障");
        assertTrue(Screens.texts(other).contains("平台严选商家，所售商品均为正品，假一赔十"));
        assertFalse(Screens.texts(other).contains("七天无理由退货"));
    }

    @Test
    public void anOpenGroupIsJoinedAtCheckoutAndALadderGroupIsOpened() throws Exception {
        Activity goods = Screens.open(GoodDetailsActivity.class, new Intent().putExtra("goods_id", "1"));
        List<String> shown = Screens.texts(goods);
        // The group that has ended is not listed.
        assertEquals(1, Collections.frequency(shown, "去参团"));
        assertTrue(shown.containsAll(List.of("限浙江省", "邀请好友")));
        // The open group ends five hours after the shop server's start, so no day part is shown;
        // the ladder group ends in five days.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("剩余4:59:\\d+")));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("剩余5天\\d+:\\d+:\\d+")));

        Screens.tap(goods, "去参团");
        Intent checkout = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodsBuyNowActivity.class.getName(), checkout.getComponent().getClassName());
        // Joining passes group 11 and is_group "1" to checkout as string extras.
        assertEquals("11", checkout.getStringExtra("group_id"));
        assertEquals("1", checkout.getStringExtra("is_group"));

        // Moves the looper clock on a second so the next tap is not dropped as a repeat.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(goods, "邀请好友");
        Activity group = Screens.next(goods);
        assertTrue(Screens.texts(group).contains("拼团编号：12"));
        // Closes the details page so it does not stay open after the test.
        goods.finish();
    }
}
