/*
 * Binds one industry child entry to a row, showing its name in a colour that depends on the bean's
 * selected flag. The flag is set by ArticleIndustryAdapter.selectChild, which then refreshes this
 * adapter.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class ArticleIndutryChildShowAdapter extends BaseQuickAdapter<ArticleIndustryCategoryBean.AIndustryShowData, BaseViewHolder> {

    public ArticleIndutryChildShowAdapter(List<ArticleIndustryCategoryBean.AIndustryShowData> data) {
        super(LayoutRes.rv_item_indytry_show_item_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleIndustryCategoryBean.AIndustryShowData item) {
        helper.setText(IdRes.tv_title, item.getChildName());

        // Both branches set a colour, so a recycled row never keeps the highlight of the item it
        // showed before.
        if (item.isSelected()) {
            helper.setTextColor(IdRes.tv_title, Color.parseColor("#5556FF"));
        } else {
            helper.setTextColor(IdRes.tv_title, Color.parseColor("#333333"));
        }

    }

}
