/*
 * Binds one filter chip per CategoryAndBrandBean in the search filter bar, using the
 * search_other_attr_item layout. Each bind picks the chip label, shortens it, then applies one of
 * two complete style sets, so a recycled row never keeps the previous item's arrow or colors.
 */
package com.evdania.ddshop.adapter.search;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.CategoryAndBrandBean;
import com.evdania.ddshop.databinding.SearchOtherAttrItemBinding;
import com.evdania.ddshop.util.CommonUtils;

import unnamed.ArrowIconResIds;
import unnamed.LayoutRes;

public class SearchOtherAttrAdapter extends BaseRvAdapter<CategoryAndBrandBean> {
    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.search_other_attr_item;
    }

    public SearchOtherAttrAdapter() {
    }

    @Override
    public void onBindItem(BaseViewHolder helper, ViewDataBinding bind, CategoryAndBrandBean item) {
        SearchOtherAttrItemBinding binding = (SearchOtherAttrItemBinding)bind;
        String showTitle;
        // A chosen attribute replaces the group title, so the chip shows the current pick; with
        // nothing chosen the title is shown.
        if(item.getSelectedAttribute()==null){
            showTitle = item.getTitle();
        }else{
            showTitle = item.getSelectedAttribute().getName();
        }

        // Labels longer than four characters keep the first four plus an ellipsis, so "abcdefg"
        // becomes "abcd..."; a null label is passed to setText unchanged.
        if(showTitle != null && showTitle.length()>4){
            showTitle = showTitle.substring(0, 4).concat("...");
        }
        binding.attrTv.setText(showTitle);
        // The selected state uses the main color, a 0.3 alpha tint of it and the up arrow; the
        // other branch sets fixed colors and the down arrow.
        if(item.isSelected()){
            binding.ivAttrIcon.setImageResource(ArrowIconResIds.icon_filter_attr_up);
            binding.ivAttrIcon.setColorFilter(CommonUtils.getMainColor());
            binding.sllAttrLayout.setSolid(CommonUtils.getMainAlphaColor(0.3f));
            binding.attrTv.setTextColor(CommonUtils.getMainColor());
        }else {
            binding.attrTv.setTextColor(Color.parseColor("#333333"));
            binding.ivAttrIcon.setColorFilter(Color.parseColor("#333333"));
            binding.sllAttrLayout.setSolid(Color.parseColor("#FFF3F4F6"));
            binding.ivAttrIcon.setImageResource(ArrowIconResIds.icon_attr_filter_dowm);
        }
    }
}
