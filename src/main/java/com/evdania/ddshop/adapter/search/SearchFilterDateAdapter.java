/*
 * Shows date filter choices as chips in search_filter_date_item and styles each chip from its
 * bean's selected flag, with the label as the chip text.
 */
package com.evdania.ddshop.adapter.search;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.databinding.SearchFilterDateItemBinding;
import com.evdania.ddshop.util.CommonUtils;

import unnamed.LayoutRes;

public class SearchFilterDateAdapter extends BaseRvAdapter<FilterDateBean> {
    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.search_filter_date_item;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding dataBinding, FilterDateBean bean) {
        SearchFilterDateItemBinding binding = (SearchFilterDateItemBinding) dataBinding;
        binding.stvDate.setText(bean.getLabel());
        // Selected chips get a getMainAlphaColor(0.1f) fill with a main color stroke and main
        // color text, while unselected chips get fixed fill, stroke and text colors. Each bind
        // sets all three values, so a reused chip never keeps its old style.
        if (bean.isSelected()) {
            binding.stvDate.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
            binding.stvDate.setMStroke(CommonUtils.getMainColor());
            binding.stvDate.setTextColor(CommonUtils.getMainColor());
        } else {
            binding.stvDate.setMSolid(CommonUtils.getColor("#FFF3F4F6"));
            binding.stvDate.setMStroke(CommonUtils.getColor("#FFD1D5DC"));
            binding.stvDate.setTextColor(CommonUtils.getColor("#333333"));
        }
    }
}
