/*
 * Drives the coupon screens end to end under Robolectric against a local ShopServer. Every test
 * starts the server and signs in before it runs, and stops the server afterwards, so each test
 * begins from the server's seeded data. Tests reach the coupon list either through MainActivity or
 * by opening CouponActivity directly. They then check visible texts, the latest toast and the
 * intents the screens start. The tests cover code redemption, the lock after repeated wrong codes,
 * the expandable goods-limit text, the links to the description and unusable pages, and the two
 * tabs of CouponUnusableActivity.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.assets.CouponUseDescActivity;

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
public class CouponActivityTest {
    /**
     * A new server is started for each test and stopped in tearDown, so redemptions and locks made
     * in one test never reach the next.
     */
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
     * Finds the input by its hint, types the code, then taps the redeem button. Callers read the
     * outcome from the latest toast, so each call has to be checked before the next call replaces
     * that toast.
     */
    private static void redeem(Activity list, String code) {
        Screens.type(list, "请输入10位兑换码", code);
        Screens.tap(list, "兑换");
    }

    @Test
    public void myCouponsListRedeemACodeOnceAndGoUseACoupon() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "我的优惠券");
        Activity list = Screens.next(main);
        List<String> texts = Screens.texts(list);
        // The list shows only usable coupons. 新人专享券 and 五金电料券 are left out here, and they turn up
        // in the unusable tabs in the last test.
        assertTrue(texts.containsAll(List.of("钢材水泥专享券", "自营店铺券", "平台通用券", "限商品：螺纹钢 HRB400 20mm、普通硅酸盐水泥 P.O 42.5")));
        assertFalse(texts.contains("新人专享券"));
        assertFalse(texts.contains("五金电料券"));

        // This code is nine characters, one short of the ten the hint asks for, and it draws a
        // different toast from the full-length unknown codes used in the lock test.
        redeem(list, "DD2026121");
        assertEquals("没有优惠券信息", ShadowToast.getTextOfLatestToast());
        redeem(list, "DD20261215");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // A successful redemption also empties the input field, and the new coupon joins the list
        // without the screen being reopened.
        assertEquals("", ((TextView) list.findViewById(R.id.et_no)).getText().toString());
        assertTrue(Screens.texts(list).contains("建材兑换券"));
        // Redeeming the same code a second time is refused, and the count of one proves the coupon
        // was not added twice.
        redeem(list, "DD20261215");
        assertEquals("该兑换码已被兑换", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Screens.texts(list).stream().filter("建材兑换券"::equals).count());

        // The use button of the redeemed coupon opens a goods search limited to that coupon. Goods
        // outside its range, such as the rebar, are absent from the grid.
        Screens.tap(Screens.find(Screens.row(list, "建材兑换券"), "去使用"));
        Activity goods = Screens.next(list);
        assertTrue(goods instanceof CouponSearchGoodsActivity);
        assertTrue(Screens.texts(goods).containsAll(List.of("以下商品可使用满300减30的优惠券", "中砂 机制砂", "镀锌钢管 DN50")));
        assertFalse(Screens.texts(goods).contains("螺纹钢 HRB400 20mm"));
        GridView grid = goods.findViewById(R.id.search_result_gv);
        int cell = grid.getPositionForView(Screens.find(goods, "镀锌钢管 DN50"));
        // The click goes through the grid's item listener, with the cell's position passed as both
        // position and id. The detail intent it starts carries goods_id "4" for that cell.
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        Intent detail = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("goods_id"));

        // The platform coupon's button restarts MainActivity and finishes the list instead. Only
        // the FLAG_ACTIVITY_CLEAR_TASK bit is checked, so other flags may also be set.
        Screens.tap(Screens.find(Screens.row(list, "平台通用券"), "去使用"));
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(list.isFinishing());
    }

    @Test
    public void fiveWrongCodesLockTheRedeemButtonAlsoOnTheNextVisit() {
        Activity list = Screens.open(CouponActivity.class, new Intent());
        // Appending 0 to 4 gives five distinct unknown codes, and each one draws the not-found
        // toast.
        for (int i = 0; i < 5; i++) {
            redeem(list, "XX0000000" + i);
            assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());
        }
        // After five failures the button still responds. The lock shows only on the sixth try,
        // when even the valid code is refused and the button stops being clickable.
        assertTrue(list.findViewById(R.id.btn_exchange).isClickable());
        redeem(list, "DD20261215");
        assertEquals("兑换码错误次数过多，暂不能兑换", ShadowToast.getTextOfLatestToast());
        assertFalse(list.findViewById(R.id.btn_exchange).isClickable());
        assertFalse(Screens.texts(list).contains("建材兑换券"));
        // A freshly opened list also starts with the button unclickable, so the lock is kept
        // outside the activity instance.
        assertFalse(Screens.open(CouponActivity.class, new Intent()).findViewById(R.id.btn_exchange).isClickable());
    }

    @Test
    public void theLimitTextExpandsAndTheLinksOpenTheirPages() throws Exception {
        Activity list = Screens.open(CouponActivity.class, new Intent());
        TextView limit = Screens.row(list, "钢材水泥专享券").findViewById(R.id.tv_limit_goods);
        // The limit text starts at one line. The row is looked up again after the tap rather than
        // reusing the old view, so the check reads whatever view the list now shows for that
        // coupon.
        assertEquals(1, limit.getMaxLines());
        Screens.tap(limit);
        limit = Screens.row(list, "钢材水泥专享券").findViewById(R.id.tv_limit_goods);
        assertTrue(limit.getMaxLines() > 1);

        // Screens.next is read right after each tap, so each check sees the page that tap started.
        Screens.tap(list, "使用说明");
        assertTrue(Screens.next(list) instanceof CouponUseDescActivity);
        Screens.tap(list, "不可用券");
        assertTrue(Screens.next(list) instanceof CouponUnusableActivity);
    }

    @Test
    public void unusableCouponsAreTheUsedAndTheExpiredOnesInTheirTabs() {
        Activity unusable = Screens.open(CouponUnusableActivity.class, new Intent());
        // The used tab is shown first. Its rows put 已使用 in the expiry field and hide the use
        // button. Tapping 已过期 switches to the expired coupons, and the usable 平台通用券 appears in
        // neither tab.
        assertTrue(Screens.texts(unusable).containsAll(List.of("已使用", "已过期", "五金电料券")));
        assertEquals("已使用", ((TextView) Screens.row(unusable, "五金电料券").findViewById(R.id.tv_expire)).getText());
        assertFalse(Screens.row(unusable, "五金电料券").findViewById(R.id.btn_use).isShown());
        Screens.tap(unusable, "已过期");
        assertEquals("已过期", ((TextView) Screens.row(unusable, "新人专享券").findViewById(R.id.tv_expire)).getText());
        assertFalse(Screens.texts(unusable).contains("平台通用券"));
    }
}
