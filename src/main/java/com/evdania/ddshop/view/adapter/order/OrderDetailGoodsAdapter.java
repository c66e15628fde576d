/*
 * Binds one goods line per row: the thumbnail through GlideEngine.loadGoodsImage, then the name,
 * the attributes and the formatted unit price, and the count with its unit after an x.
 */
package com.evdania.ddshop.view.adapter.order;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The goods lines of an order: picture, name, specification, unit price and number.
 */
public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {
    private String orderId;

    public OrderDetailGoodsAdapter(List<OrderDetailBean.GoodsBean> data) {
        super(R.layout.rv_item_order_detail_goods, data);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailBean.GoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) holder.getView(R.id.iv_goods_image));
        holder.setText(R.id.tv_goods_name, item.getGoods_name());
        holder.setText(R.id.tv_goods_attr, item.getGoods_attr());
        // The price goes through formatAmount, the same as in the checkout lists.
        holder.setText(R.id.tv_goods_price, CommonUtils.formatAmount(item.getGoods_price()));
        // Example: number 3 with unit kg gives x3kg. A null unit gives x3, because plain
        // concatenation would otherwise append the word null.
        holder.setText(R.id.tv_goods_number, "x" + item.getGoods_number() + (item.getUnit() == null ? "" : item.getUnit()));
    }
}
