/*
 * Lists a goods item's usage plan rows. Each row shows its time formatted as month and day, and a
 * line "计划使用 N unit". N is red, at size 15 in big-size mode and 12 otherwise, and an empty number
 * shows as 0. The unit is the same for every row, taken from the constructor.
 */
package com.evdania.ddshop.view.adapter.order;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class UsePlanAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan, BaseViewHolder> {
    public String unit;

    public UsePlanAdapter(List data, String unit) {
        super(LayoutRes.rv_item_use_play_item, data);
        this.unit = unit;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan item) {
        holder.setText(IdRes.tv_item_play_use_date, CommonUtils.timestampToString(item.getTime(), "MM月dd日"));
        holder.setText(IdRes.tv_item_play_use_details, new ColorTextBuilder()
                .append("计划使用 ")
                .appendStyled(TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber(), 0xFFF71111,
                        CommonUtils.isBigSizeMode() ? 15 : 12, true)
                .append(" " + unit).build());
    }
}
