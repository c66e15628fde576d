/*
 * Each row shows the goods thumbnail through GlideEngine.loadGoodsImage, with the goods_pattern
 * field as the text beneath it. Nothing else is bound.
 */
package com.evdania.ddshop.view.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 猜你喜欢: the goods recommended on the mine page, picture over name.
 */
public class NewUiOrderRecommendAdapter extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {

    public NewUiOrderRecommendAdapter(List<OrderRUGoodsBean> data) {
        super(LayoutRes.rv_public_mine_menu_recommend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRUGoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.getView(IdRes.goods_icon_iv));
        // The text under the picture comes from getGoods_pattern; change this getter to change
        // what the row shows.
        helper.setText(IdRes.title_tv, item.getGoods_pattern());
    }
}
