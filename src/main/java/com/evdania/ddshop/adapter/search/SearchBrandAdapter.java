/*
 * Binds brand filters from search results to item_search_brand_layout: a logo, a shortened name,
 * and a name color that marks the selected brand.
 */
package com.evdania.ddshop.adapter.search;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class SearchBrandAdapter extends BaseQuickAdapter<SearchResultEntity.BrandsBean, BaseViewHolder> {

    public SearchBrandAdapter(List<SearchResultEntity.BrandsBean> data) {
        super(LayoutRes.item_search_brand_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchResultEntity.BrandsBean item) {
        helper.getView(IdRes.ll_normal_category).setVisibility(View.VISIBLE);
        GlideEngine.loadImage(getContext(), item.getBrand_logo(), (ImageView) helper.getView(IdRes.iv_icon_item), 10.0F, ArrowIconResIds.ic_search_brand_error, null);
        String firstName = item.getBrand_name();
        if (firstName != null) {
            // Names longer than four characters keep their first four characters plus "...", so
            // "ABCDEF" shows "ABCD..."; a null name is passed on unchanged.
            if (firstName.length() > 4) {
                firstName = firstName.substring(0, 4) + "...";
            }
        }

        helper.setText(IdRes.tv_name, firstName);
        // Selection reads the public isSelected field directly: selected names use the main color
        // and all others use #333333, and both branches set a color so a reused row is reset.
        if (item.isSelected) {
            helper.setTextColor(IdRes.tv_name, CommonUtils.getMainColor());
        } else {
            helper.setTextColor(IdRes.tv_name, Color.parseColor("#333333"));
        }
    }
}
