/*
 * Opens the coupon sheet from MainActivity's entry, finds its view pager and the goods and store
 * tab labels, and works out which pager page is the goods page. It then pulls each page's list to
 * load it and checks the row count and each row's usable or unusable state. It ends by checking
 * that tapping a tab changes which label is bold and that the help link raises a toast. No server
 * is started for this test, and it keeps no state between runs.
 */
package com.evdania.ddshop.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.Screens;
import com.evdania.ddshop.view.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CouponDialogTest {

    /**
     * Pulls the page's list down and waits for it to settle.
     */
    private static void pull(View page) {
        ((SmartRefreshLayout) page.findViewById(R.id.content_view)).autoRefresh();
        // Advances the main looper by three seconds of clock time so the work posted by
        // autoRefresh runs before the caller reads the list.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    /**
     * Whether the row at this place shows the text.
     */
    private static boolean shows(View page, int row, String text) {
        // getChildAt uses the index among laid-out child views, not the adapter position, so row 0
        // is the first row on screen; the tall screen in @Config keeps the first rows laid out.
        return Screens.find(list(page).getChildAt(row), text) != null;
    }

    @Test
    public void theCouponSheetFillsItsGoodsAndStoreTabsAndSwitchesBetweenThem() {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "优惠券面板");
        ViewGroup pager = Screens.roots(main).get(0).findViewById(R.id.viewpager);
        TextView goodsTab = (TextView) Screens.find(main, "商品");
        TextView storeTab = (TextView) Screens.find(main, "店铺");
        View goods = pager.getChildAt(0);
        View store = pager.getChildAt(1);
        // The pager's page order is not assumed: if the first child hides tv_selected_coupon, the
        // two are swapped, so goods always names the page that shows that label.
        if (!goods.findViewById(R.id.tv_selected_coupon).isShown()) {
            goods = store;
            store = pager.getChildAt(0);
        }
        assertFalse(store.findViewById(R.id.tv_selected_coupon).isShown());
        // Before any pull the sheet still shows its loading text.
        assertTrue(Screens.texts(main).contains("加载中…"));

        pull(goods);
        // One pull fills six rows: goods row 0 can be used at once and row 1 does not meet its
        // condition, while store row 0 does not meet its condition.
        assertEquals(6, list(goods).getAdapter().getItemCount());
        assertTrue(shows(goods, 0, "立即使用") && !shows(goods, 0, "不满足使用条件"));
        assertTrue(shows(goods, 1, "不满足使用条件") && !shows(goods, 1, "立即使用"));

        pull(store);
        assertEquals(6, list(store).getAdapter().getItemCount());
        assertTrue(shows(store, 0, "不满足使用条件") && !shows(store, 0, "立即使用"));
        Screens.tap(storeTab);
        // The tapped store label turns bold and the goods label goes back to normal.
        assertEquals(Typeface.BOLD, storeTab.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, goodsTab.getTypeface().getStyle());
        // The help link only raises a toast carrying its own label.
        Screens.tap(main, "使用说明");
        assertEquals("使用说明", ShadowToast.getTextOfLatestToast());
    }
}
