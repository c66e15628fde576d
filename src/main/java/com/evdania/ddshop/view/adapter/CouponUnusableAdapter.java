/*
 * Reuses ConponAdapter's coupon card and overrides parts of it for coupons that can no longer be
 * used.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.ConponAdapter;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.IdRes;

/**
 * The coupon cards of the unusable lists, greyed: no 去使用 button, and a label that says why
 * (tab 0 used, tab 1 expired).
 */
public class CouponUnusableAdapter extends ConponAdapter {
    private final int tabIndex;

    public CouponUnusableAdapter(List<CouponBean.CouponListBean> list, int tabIndex) {
        super(list);
        this.tabIndex = tabIndex;
    }

    @Override
    public void convert(BaseViewHolder holder, CouponBean.CouponListBean bean) {
        // The parent binds first so the lines below overwrite its button, label and price styling.
        super.convert(holder, bean);
        holder.setGone(IdRes.btn_use, true);
        holder.setVisible(IdRes.tv_expire, true);
        // Any tabIndex other than 0 shows 已过期.
        holder.setText(IdRes.tv_expire, tabIndex == 0 ? "已使用" : "已过期");
        // Redraws the amount in grey #909399 over what the parent drew.
        CommonUtils.formatAmountWithoutUnit((TextView) holder.getView(IdRes.tv_price), bean.getMoney(), 18, 12, 12, Color.parseColor("#909399"));
    }
}
