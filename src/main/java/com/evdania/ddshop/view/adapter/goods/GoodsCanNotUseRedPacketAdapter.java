/*
 * Shares its row layout with the usable-packet list. Each bind fills in the money, name and limit
 * text, and hides the goods link when the packet carries no goods.
 */
package com.evdania.ddshop.view.adapter.goods;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.IdRes;

/**
 * The red packets an order can't use, each with why (limitTitle) and, when it names goods, a link
 * to them.
 */
public class GoodsCanNotUseRedPacketAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean, BaseViewHolder> {

    public GoodsCanNotUseRedPacketAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> data) {
        super(R.layout.rv_item_goods_red_packet, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CannotUseBonusListBean item) {
        // The money goes through CommonUtils.formatAmount, the same formatter the usable list
        // uses, so both lists read alike.
        holder.setText(R.id.tv_red_packet_money, CommonUtils.formatAmount(item.getMoney()));
        holder.setText(R.id.tv_red_packet_name, item.getName());
        holder.setText(R.id.tv_red_packet_limit, item.getLimitTitle());
        // Hidden for a null or an empty goods list. The null check comes first, so isEmpty is
        // never called on null.
        holder.setGone(IdRes.tv_can_use_goods, item.getGoods() == null || item.getGoods().isEmpty());
    }
}
