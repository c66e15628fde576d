/*
 * Binds search category filters to item_search_category_layout, switching each row between an icon
 * block and a normal block that shows a name, a logo and a selection color. The constructor sets
 * showIconCategory and layoutStyle as public fields, but binding reads only showIconCategory, and
 * setShowIconCategory changes it without refreshing any rows.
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

public class SearchCategoryAdapter extends BaseQuickAdapter<SearchResultEntity.FiltersBean.CategoriesBean, BaseViewHolder> {

    public boolean showIconCategory;
    public int layoutStyle;

    public SearchCategoryAdapter(List<SearchResultEntity.FiltersBean.CategoriesBean> data, boolean showIconCategory, int layoutStyle) {
        super(LayoutRes.item_search_category_layout, data);
        this.showIconCategory = showIconCategory;
        this.layoutStyle = layoutStyle;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchResultEntity.FiltersBean.CategoriesBean item) {
        // getItemPosition gives the item's index in the data list, so itemType holds a position,
        // not a view type; for example, the fifth item has position 4.
        int itemType = getItemPosition(item);
        // The icon layout is used only when getItemPosition(item) returns 4 and showIconCategory is set; every
        // other case uses the normal layout.
        if (itemType == 4 && showIconCategory) {
            // In the icon case only the two blocks' visibility changes; the name, logo and color
            // are not bound.
            helper.getView(IdRes.ll_icon_category).setVisibility(View.VISIBLE);
            helper.getView(IdRes.ll_normal_category).setVisibility(View.GONE);
        } else {
            helper.getView(IdRes.ll_icon_category).setVisibility(View.GONE);
            helper.getView(IdRes.ll_normal_category).setVisibility(View.VISIBLE);
            String name = item.getCat_name();
            if (name != null) {
                // Names longer than four characters are cut to four plus "...", so "ABCDEF" shows
                // "ABCD..."; null stays null.
                if (name.length() > 4) {
                    name = name.substring(0, 4) + "...";
                }
            }
            helper.setText(IdRes.tv_name, name);
            GlideEngine.loadImage(getContext(), item.getCat_logo(), (ImageView) helper.getView(IdRes.iv_icon_item), 10.0F, ArrowIconResIds.ic_search_brand_error, null);
            if (item.isSelected()) {
                helper.setTextColor(IdRes.tv_name,CommonUtils.getMainColor());
            } else {
                helper.setTextColor(IdRes.tv_name, Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Only the flag changes here; rows already on screen keep their layout until the adapter binds
     * them again.
     */
    public void setShowIconCategory(boolean showIconCategory) {
        this.showIconCategory = showIconCategory;
    }
}
