/*
 * Binds each goods item of one order card into a row with a thumbnail and text fields; the order
 * given to the constructor is kept beside the item list.
 */
package com.evdania.ddshop.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The goods of an order card: picture, name, price and number.
 */
public class OrderImageRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.GoodsBean, BaseViewHolder> {
    private final OrderBean.OrderListBean.DataBean order;

    public OrderImageRvAdapter(List<OrderBean.OrderListBean.DataBean.GoodsBean> data, OrderBean.OrderListBean.DataBean order) {
        super(R.layout.rv_item_order_detail_goods, data);
        this.order = order;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean.GoodsBean item) {
        // The image goes through GlideEngine.loadGoodsImage with the adapter's context and the
        // row's ImageView.
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) holder.getView(R.id.iv_goods_image));
        holder.setText(R.id.tv_goods_name, item.getGoods_name());
        holder.setText(R.id.tv_goods_price, CommonUtils.formatAmount(item.getGoods_price()));
        // A null unit becomes "", so number 3 without a unit shows "x3", and with unit "袋" shows
        // "x3袋".
        holder.setText(R.id.tv_goods_number, "x" + item.getGoods_number() + (item.getUnit() == null ? "" : item.getUnit()));
    }
}
