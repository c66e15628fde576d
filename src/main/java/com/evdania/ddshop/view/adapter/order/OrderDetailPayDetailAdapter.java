/*
 * Each row sets its title and value text first, then switches visibility by isRefundCertificates.
 * A certificates row hides both texts and shows only the link view.
 */
package com.evdania.ddshop.view.adapter.order;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.order.OrderDetailBean;

import java.util.List;

/**
 * The lines of an order's payment, title and amount; the refund-certificates line shows only its
 * link.
 */
public class OrderDetailPayDetailAdapter extends BaseQuickAdapter<OrderDetailBean.PayDetailsBean, BaseViewHolder> {

    public OrderDetailPayDetailAdapter(List<OrderDetailBean.PayDetailsBean> data) {
        super(R.layout.rv_item_pay_order_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailBean.PayDetailsBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_value, item.getValue());
        // All three views are set on every bind, because a recycled row may have been either kind
        // before.
        holder.setGone(R.id.tv_title, item.isRefundCertificates());
        holder.setGone(R.id.tv_value, item.isRefundCertificates());
        holder.setGone(R.id.tv_refund_certificates, !item.isRefundCertificates());
    }
}
