/*
 * Binds each recommended goods item to one rv_item_order_detail_recommend row. The row shows the
 * picture through GlideEngine, the name, the price formatted by CommonUtils followed by a slash
 * and the unit, and the shop name. The screen registers an OnShopClickListener with
 * setOnShopClickListener, and a tap on the shop name hands that listener the item's seller_id.
 */
package com.evdania.ddshop.view.adapter.order;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The goods recommended under an order, two a row; a tap on the shop name opens the shop.
 */
public class OrderDetailRecommendAdapter extends BaseQuickAdapter<OrderDetailRecommendBean, BaseViewHolder> {
    /**
     * Null until setOnShopClickListener is called; while it stays null, a tap on a shop name does
     * nothing.
     */
    private OnShopClickListener onShopClickListener;

    public interface OnShopClickListener {
        void onShopClick(String shopId);
    }

    public OrderDetailRecommendAdapter(List<OrderDetailRecommendBean> data) {
        super(R.layout.rv_item_order_detail_recommend, data);
    }

    public void setOnShopClickListener(OnShopClickListener onShopClickListener) {
        this.onShopClickListener = onShopClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailRecommendBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getImage(), (ImageView) holder.getView(R.id.iv_goods_image));
        holder.setText(R.id.tv_goods_name, item.getGoods_name());
        // The unit is appended after the formatted amount with a "/" between them, so the row
        // reads "<amount>/<unit>".
        holder.setText(R.id.tv_goods_price, CommonUtils.formatAmount(item.getShop_price()) + "/" + item.getUnit());
        holder.setText(R.id.tv_shop_name, item.getShop_name());
        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still receives taps on rows already shown.
        holder.getView(R.id.tv_shop_name).setOnClickListener(v -> {
            if (onShopClickListener != null) {
                onShopClickListener.onShopClick(item.getSeller_id());
            }
        });
    }
}
