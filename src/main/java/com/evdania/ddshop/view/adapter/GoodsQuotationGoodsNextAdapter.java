/*
 * Binds each goods line of a quotation checkout with its name and one price line, and hides the
 * region-limit label on every row.
 */
package com.evdania.ddshop.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * The goods lines of one shop of a quotation order: name, and price per unit times the number.
 * isEditable and sourceTag tell whether the order can still be changed and where it was opened from.
 */
public class GoodsQuotationGoodsNextAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean, BaseViewHolder> {
    public boolean isEditable;
    /**
     * Starts as "" rather than null and, being public, can also be assigned directly besides
     * setSourceTag.
     */
    public String sourceTag = "";

    public GoodsQuotationGoodsNextAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> data, boolean isEditable) {
        super(R.layout.rv_item_checkout_goods_line, data);
        this.isEditable = isEditable;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goods) {
        holder.setText(R.id.tv_goods_name, goods.getGoods_name());
        // The price reads amount/unit ×number: formatted price P, unit "箱" and number 2 give "P/箱
        // ×2".
        holder.setText(R.id.tv_goods_price, String.format("%s/%s ×%s", CommonUtils.formatAmount(goods.getGoods_price()), goods.getUnit(), goods.getGoods_number()));
        // Hidden on every bind, so a recycled row never shows it.
        holder.setGone(R.id.tv_region_limit, true);
    }
}
