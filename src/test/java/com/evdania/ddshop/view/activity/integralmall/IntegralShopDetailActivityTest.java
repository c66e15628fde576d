/*
 * Robolectric tests for the points-mall goods detail screen and its spec bottom sheet. They cover
 * choosing packing and material to fix a SKU, the quantity limits set by stock and by the user's
 * points, and moving on to IntegralSubmitOrderActivity. The sheet is reached through the fragment
 * manager by its "integral_specs" tag, and its binding is driven directly to type quantities the
 * plus button would not allow. Every confirm goes through submit, which waits out the double-tap
 * timeout so that each tap counts as a new one.
 */
package com.evdania.ddshop.view.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewConfiguration;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;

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
public class IntegralShopDetailActivityTest {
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
     * Returns null when no sheet is showing, and a different instance each time the sheet is
     * opened again, so callers fetch it again after reopening.
     */
    private static IntegralShopDetailBottomSheetDialogFragment sheet(Activity detail) {
        return (IntegralShopDetailBottomSheetDialogFragment) ((IntegralShopDetailActivity) detail)
                .getSupportFragmentManager().findFragmentByTag("integral_specs");
    }

    /**
     * Taps 确定 as a user would, after more than a double tap's time since the last tap.
     */
    private static void submit(Activity detail) throws InterruptedException {
        // A real wall-clock sleep, not a looper advance, so each submit adds roughly the
        // double-tap timeout to the test's run time.
        Thread.sleep(ViewConfiguration.getDoubleTapTimeout() + 50);
        Screens.tap(detail, "确定");
    }

    @Test
    public void specsChooseTheSkuWhoseStockAndTheUsersPointsLimitTheQuantity() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "积分商城商品");
        Activity detail = Screens.next(main);
        assertTrue(Screens.texts(detail).containsAll(List.of("不锈钢螺栓 M12", "1000积分", "请选择规格")));

        Screens.tap(detail, "立即兑换");
        submit(detail);
        // Confirming before choosing any spec is refused with a toast asking for the packing
        // first.
        assertEquals("请选择包装", ShadowToast.getTextOfLatestToast());
        Screens.tap(detail, "10个装");
        Screens.tap(detail, "304不锈钢");
        assertTrue(Screens.texts(detail).contains("已选：10个装 304不锈钢"));
        IntegralShopDetailBottomSheetDialogFragment sheet = sheet(detail);
        // Two plus taps raise the quantity from 1 to 3, and the plus button then turns off because
        // 3 is the most this SKU can supply.
        Screens.tap(detail, "＋");
        Screens.tap(detail, "＋");
        assertEquals("3", sheet.binding.etNum.getText().toString());
        assertFalse(sheet.binding.tvPlus.isEnabled());
        // Typing 4 goes around the disabled plus button; confirming then fails the stock check
        // with a toast, and the sheet stays open.
        sheet.binding.etNum.setText("4");
        submit(detail);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());

        sheet.binding.etNum.setText("3");
        submit(detail);
        Activity order = Screens.next(detail);
        assertTrue(order instanceof IntegralSubmitOrderActivity);
        // Packing and material together select SKU "501", which is passed on, and the order page
        // totals 3 × 1000 = 3000 points.
        assertEquals("501", order.getIntent().getStringExtra("sku_id"));
        assertTrue(Screens.texts(order).containsAll(List.of("规格：10个装 304不锈钢", "数量：3", "合计：3000积分")));
    }

    @Test
    public void moreThanThePointsReachIsRefused() throws Exception {
        Activity detail = Screens.open(IntegralShopDetailActivity.class, new Intent().putExtra("goods_id", "5"));
        Screens.tap(detail, "请选择规格");
        Screens.tap(detail, "50个装");
        Screens.tap(detail, "304不锈钢");
        assertTrue(Screens.texts(detail).contains("库存充裕"));
        IntegralShopDetailBottomSheetDialogFragment sheet = sheet(detail);
        // At 5 the confirm button stays usable, while 6 after the plus tap goes beyond the user's
        // points, so the button changes its label to the shortage text and turns off.
        sheet.binding.etNum.setText("5");
        assertTrue(sheet.binding.tvSubmit.isEnabled());
        Screens.tap(detail, "＋");
        assertEquals("积分不足", sheet.binding.tvSubmit.getText().toString());
        assertFalse(sheet.binding.tvSubmit.isEnabled());

        // Choosing specs alone closes the sheet and keeps the choice on the page, with no order.
        sheet.binding.etNum.setText("2");
        submit(detail);
        assertFalse(sheet.isAdded());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        assertTrue(Screens.texts(detail).contains("已选：50个装 304不锈钢"));

        // The sheet counts the chosen SKU's points price, as the server does: 3 x 2000 > 5000.
        Screens.tap(detail, "立即兑换");
        Screens.tap(detail, "316不锈钢");
        assertTrue(Screens.texts(detail).containsAll(List.of("库存紧张", "2000", "已选：50个装 316不锈钢")));
        // Reopening the sheet through the buy button created a new fragment, so the reference is
        // fetched again before its fields are used.
        sheet = sheet(detail);
        sheet.binding.etNum.setText("3");
        assertEquals("积分不足", sheet.binding.tvSubmit.getText().toString());
        assertFalse(sheet.binding.tvSubmit.isEnabled());
    }
}
