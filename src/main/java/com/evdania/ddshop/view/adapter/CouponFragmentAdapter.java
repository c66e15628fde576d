/*
 * Styles coupon rows from plain string items by checking which status phrase each string contains.
 * The phrase for available coupons gives a red card with the action button and no message. The
 * phrase for usable but not stackable gives a grey card with a message and divider instead of the
 * button. Any other string gives a red card with the message and divider and no button.
 */
package com.evdania.ddshop.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class CouponFragmentAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CouponFragmentAdapter(List<String> data) {
        super(LayoutRes.rv_conpon_fragment_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        LinearLayout llCoupon = (LinearLayout)helper.getView(IdRes.ll_coupon_img);
        TextView tvCouponType = (TextView)helper.getView(IdRes.tv_coupon_type);
        TextView tvClickBtn = (TextView)helper.getView(IdRes.tv_click_btn);

        TextView tvMsg = (TextView)helper.getView(IdRes.tv_coupon_unused_msg);
        View lineView = (View) helper.getView(IdRes.view_divider_line);

        // Checks are substring matches in order, so a string holding both phrases takes this first
        // branch.
        if (item.contains("可用优惠券")) {
            llCoupon.setBackgroundResource(ArrowIconResIds.bg_red_used);
            tvCouponType.setBackgroundResource(DrawableRes.radius_red_11dp);
            tvMsg.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            tvClickBtn.setVisibility(View.VISIBLE);
        } else if (item.contains("可用但不可叠加使用")) {
            llCoupon.setBackgroundResource(ArrowIconResIds.bg_gray_unused);
            tvCouponType.setBackgroundResource(DrawableRes.radius_gray_11dp);
            tvMsg.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            tvClickBtn.setVisibility(View.GONE);
        } else {
            llCoupon.setBackgroundResource(ArrowIconResIds.bg_red_used);
            tvCouponType.setBackgroundResource(DrawableRes.radius_red_11dp);
            // Each branch sets all three views, so a recycled row never keeps visibility from a
            // different coupon type.
            tvClickBtn.setVisibility(View.GONE);
            tvMsg.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }

    }

}
