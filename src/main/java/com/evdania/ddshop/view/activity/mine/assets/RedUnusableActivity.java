/*
 * Shows the unusable red packets in the same two-tab pager as CouponUnusableActivity. It only
 * overrides the title and gives each tab a RedUnusableFragment for that position, so tab 0 is
 * "已使用" and tab 1 is "已过期".
 */
package com.evdania.ddshop.view.activity.mine.assets;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.activity.mine.coupon.CouponUnusableActivity;
import com.evdania.ddshop.view.fragment.RedUnusableFragment;

/**
 * The red packets that can't be used, in the same two tabs as the coupons: used (tab 0) and
 * expired (tab 1).
 */
public class RedUnusableActivity extends CouponUnusableActivity {

    @Override
    protected String title() {
        return "不可用红包";
    }

    @Override
    protected Fragment tab(int position) {
        return RedUnusableFragment.newInstance(position);
    }
}
