/*
 * Shows the coupon usage instructions. The text is in the layout, and the code only sets the
 * header titled "使用说明".
 */
package com.evdania.ddshop.view.activity.mine.assets;

import com.evdania.ddshop.databinding.ActivityCouponUseDescBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * How coupons are used: a page of text.
 */
public class CouponUseDescActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_coupon_use_desc;
    }

    @Override
    public void initView() {
        initHeader(((ActivityCouponUseDescBinding) viewBinding).headerLayout, "使用说明");
    }
}
