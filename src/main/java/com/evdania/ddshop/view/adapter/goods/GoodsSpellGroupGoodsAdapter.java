/*
 * Each row is one shop: its name, then one goods line per item, inflated into the row's
 * LinearLayout. The setters only store values that convert reads, so a change shows only after the
 * rows are rebound. A line gets its own nested RecyclerView, run by UsePlanAdapter, when showPlan
 * is on and the goods carry a plan.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.UsePlanAdapter;

import java.util.List;

/**
 * The goods of an order, shop by shop: each line's name, price and number, and its use plan when
 * the checkout shows plans. regionLimitType "1" marks every line as out of the delivery area.
 */
public class GoodsSpellGroupGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX, BaseViewHolder> {
    private final boolean showPlan;
    private boolean showDeliveryInfo;
    private boolean defaultDelivery;
    /**
     * Starts empty, so no line is marked until setRegionLimitType passes "1".
     */
    private String regionLimitType = "";

    public GoodsSpellGroupGoodsAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> data, boolean showPlan) {
        super(R.layout.rv_item_checkout_goods, data);
        this.showPlan = showPlan;
    }

    public void setShowDeliveryInfo(boolean showDeliveryInfo) {
        this.showDeliveryInfo = showDeliveryInfo;
    }

    public void setDefaultDelivery(boolean defaultDelivery) {
        this.defaultDelivery = defaultDelivery;
    }

    public void setRegionLimitType(String regionLimitType) {
        this.regionLimitType = regionLimitType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsOrderCheckoutDirectBean.GoodsBeanX item) {
        holder.setText(R.id.tv_shop_name, item.getShop_name());
        LinearLayout lines = holder.getView(R.id.ll_goods);
        // A recycled row still holds the last shop's lines. Clearing them first stops lines from
        // piling up.
        lines.removeAllViews();
        for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goods : item.getGoods()) {
            // Inflated with the row as parent but not attached (false), so the layout params suit
            // a LinearLayout. addView below attaches the line.
            View line = LayoutInflater.from(getContext()).inflate(R.layout.rv_item_checkout_goods_line, lines, false);
            ((TextView) line.findViewById(R.id.tv_goods_name)).setText(goods.getGoods_name());
            ((TextView) line.findViewById(R.id.tv_goods_price)).setText(String.format("%s/%s ×%s", CommonUtils.formatAmount(goods.getGoods_price()), goods.getUnit(), goods.getGoods_number()));
            // Applies to every line of every shop alike. A null type counts as not "1".
            line.findViewById(R.id.tv_region_limit).setVisibility("1".equals(regionLimitType) ? View.VISIBLE : View.GONE);
            RecyclerView plans = line.findViewById(R.id.rv_use_plan);
            // When showPlan is off or there is no plan, the list is left without an adapter. Each
            // line is freshly inflated, so it never shows a stale plan.
            if (showPlan && goods.getUse_plan() != null) {
                // A new layout manager and a new UsePlanAdapter are created for each line on every
                // bind.
                plans.setLayoutManager(new LinearLayoutManager(getContext()));
                plans.setAdapter(new UsePlanAdapter(goods.getUse_plan(), goods.getUnit()));
            }
            lines.addView(line);
        }
    }
}
