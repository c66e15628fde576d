/*
 * Binds each coupon shown after payment: the amount through CommonUtils.formatAmount, the
 * description, limit and date texts, and a background chosen by the status flag.
 */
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

public class PaySuccessCouponAdapter extends BaseQuickAdapter<PaySuccessCouponBean, BaseViewHolder> {

    /**
     * Pattern with two fixed decimals, so 5 formats as "5.00".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    public PaySuccessCouponAdapter(List<PaySuccessCouponBean> data) {
        super(LayoutRes.item_pay_success_coupon_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PaySuccessCouponBean item) {

        CommonUtils.formatAmount((TextView) helper.getView(IdRes.tv_money), item.getPrice(), 10, 20, 12, 12);

        helper.setText(IdRes.tv_min_amount, item.getDesc())
                .setText(IdRes.tv_min_amount_limit, item.getLimitDesc())
                .setText(IdRes.tv_time, item.getDate());

        // A false status gets the red background and true gets the yellow one.
        if (!item.isStatus()) {
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_bg_coupon_red);
        } else {
            helper.setBackgroundResource(IdRes.ll_status, DrawableRes.icon_bg_coupon_yellow);
        }

    }
}
