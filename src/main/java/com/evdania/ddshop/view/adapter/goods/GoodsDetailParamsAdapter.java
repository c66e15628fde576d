/*
 * Fills the goods specification table, one row per attribute name and value. Each name is padded
 * with copies of the space_like_a_chinese_word string until it reaches maxNameLength, so the
 * values line up in one column. The first row hides its divider.
 */
package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.StringRes;

/**
 * 商品详情页面规格表格
 */
public class GoodsDetailParamsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsAttrBean.StandardBean, BaseViewHolder> {


    public int maxNameLength;

    public GoodsDetailParamsAdapter(List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> data, int maxNameLength) {
        super(LayoutRes.item_goods_detail_params_layout, data);
        this.maxNameLength = maxNameLength;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.GoodsAttrBean.StandardBean item) {
        // With maxNameLength 4 and a name of "产地" (2 characters), two padding strings are added. A
        // name longer than the maximum gives a negative count, so the loop adds nothing.
        int count = maxNameLength - item.getAttr_name().length();
        StringBuffer nameBuffer = new StringBuffer();
        nameBuffer.append(item.getAttr_name());
        for (int i = 0; i < count; i++) {
            nameBuffer.append(getContext().getResources().getString(StringRes.space_like_a_chinese_word));
        }
        helper.setText(IdRes.tv_name, nameBuffer.toString());
        helper.setText(IdRes.tv_content, item.getAttr_value());

        // getItemPosition finds the item in the data, so only the first attribute has no divider
        // above it.
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.divide_view, true);
        } else {
            helper.setGone(IdRes.divide_view, false);
        }
    }
}
