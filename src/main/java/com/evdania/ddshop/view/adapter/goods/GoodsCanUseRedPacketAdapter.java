/*
 * Each row is built from a BonusListBean: the formatted money with a tick when chosen, the name
 * with a tag when stackable, and the threshold with the end time. selectedAdditivity is set from
 * outside and read on every bind to decide which unchosen rows turn grey.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.IdRes;

/**
 * The red packets an order can use: money, name and threshold, the chosen ones marked; while an
 * exclusive packet is chosen (selectedAdditivity other than "1") the others are greyed.
 */
public class GoodsCanUseRedPacketAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.BonusListBean, BaseViewHolder> {
    /**
     * An empty value means nothing is chosen. "1" means the chosen packet stacks; any other text
     * means an exclusive one is chosen.
     */
    private String selectedAdditivity = "";

    public GoodsCanUseRedPacketAdapter(List<GoodsOrderCheckoutDirectBean.BonusListBean> data) {
        super(R.layout.rv_item_goods_red_packet, data);
    }

    /**
     * Only stores the value. The caller must notify the adapter so the rows are recoloured.
     */
    public void setSelectedAdditivity(String selectedAdditivity) {
        this.selectedAdditivity = selectedAdditivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsOrderCheckoutDirectBean.BonusListBean item) {
        holder.setText(R.id.tv_red_packet_money, CommonUtils.formatAmount(item.getMoney()) + (item.isSelected() ? " ✓" : ""));
        holder.setText(R.id.tv_red_packet_name, item.getName() + ("1".equals(item.getIsAdditivity()) ? "（可叠加）" : ""));
        // Example: min_amount 100 and end_time 2030-01-01 read 满100可用，2030-01-01到期.
        holder.setText(R.id.tv_red_packet_limit, String.format("满%s可用，%s到期", item.getMin_amount(), item.getEnd_time()));
        // Example: with "0", an unchosen row is grey and a chosen row keeps the main colour. With
        // "1", null or "", no row is grey.
        boolean greyed = !item.isSelected() && selectedAdditivity != null && !selectedAdditivity.isEmpty() && !"1".equals(selectedAdditivity);
        holder.setTextColor(R.id.tv_red_packet_money, greyed ? Color.parseColor("#999999") : CommonUtils.getMainColor());
        // Always hidden here, although the shared layout has the goods link.
        holder.setGone(IdRes.tv_can_use_goods, true);
    }
}
