package com.evdania.ddshop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * Coupons listed after a payment. The background of each item follows its status flag.
 */
public class PaySuccessCouponAdapter extends BaseQuickAdapter<PaySuccessCouponBean, BaseViewHolder> {

    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    public PaySuccessCouponAdapter(List<PaySuccessCouponBean> data) {
        super(LayoutRes.item_pay_success_coupon_layout, data);
    }

    @Override
    public void r(BaseViewHolder helper, PaySuccessCouponBean item) {

        CommonUtils.formatAmount((TextView) helper.c(IdRes.tv_money), item.getPrice(), 10, 20, 12, 12);

        helper.j(IdRes.tv_min_amount, item.getDesc())
                .j(IdRes.tv_min_amount_limit, item.getLimitDesc())
                .j(IdRes.tv_time, item.getDate());

        // A false status gets the red background and a true one the yellow. Both branches set it,
        // because views are reused.
        if (!item.isStatus()) {
            helper.f(IdRes.ll_status, DrawableRes.icon_bg_coupon_red);
        } else {
            helper.f(IdRes.ll_status, DrawableRes.icon_bg_coupon_yellow);
        }

    }
}
