/*
 * Binds each recommended goods row from the order-done response. The name is shown as given, the
 * shop price goes through CommonUtils.formatAmount, and the thumbnail is loaded through
 * GlideEngine.loadImage.
 */
package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * The goods recommended after an order is placed: picture, name and price.
 */
public class GoodsOrderDownRecommendAdapter extends BaseQuickAdapter<GoodsOrderDoneSuccessBean.RecommendBean, BaseViewHolder> {

    public GoodsOrderDownRecommendAdapter(List<GoodsOrderDoneSuccessBean.RecommendBean> list) {
        super(LayoutRes.layout_goods_shop_recommend_item, list);
    }

    /**
     * Only text and the image are set. Clicks are left to listeners set on the adapter.
     */
    @Override
    protected void convert(BaseViewHolder holder, GoodsOrderDoneSuccessBean.RecommendBean item) {
        holder.setText(IdRes.tv_goods_name, item.getGoods_name());
        holder.setText(IdRes.tv_price, CommonUtils.formatAmount(item.getShop_price()));
        GlideEngine.loadImage(getContext(), item.getGoods_thumb(), holder.getView(IdRes.iv_goods_thumb), 10);
    }
}
