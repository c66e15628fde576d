/*
 * Fills one cell of the nested category grid with a logo and a name. Each bind shows ll_cat and
 * hides tv_brand_name, so only the ll_cat part of the layout appears.
 */
package com.evdania.ddshop.view.adapter.category;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class RightCategorySecondAdapter extends BaseQuickAdapter<CateThreeLevelBean,
        BaseViewHolder> {

    public RightCategorySecondAdapter(List data) {
        super(LayoutRes.item_right_category_second_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setVisible(IdRes.ll_cat,true);
        helper.setGone(IdRes.tv_brand_name,true);
        // GlideEngine loads the logo URL, with app_nopic given as the placeholder.
        GlideEngine.loadImageWithPlaceHolder(getContext()
                ,item.getLogo(),(ImageView) helper.getView(IdRes.iv_logo),DrawableRes.app_nopic);
        helper.setText(IdRes.tv_cat_name,item.getName());

    }
}
