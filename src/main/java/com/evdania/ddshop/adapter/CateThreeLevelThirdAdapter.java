/*
 * Binds one third-level category cell for the grid built by CateThreeLevelSecondAdapter: the name
 * goes into tv_cat_name and the logo URL is loaded into iv_logo with GlideEngine.loadImage. Taps
 * are handled by the parent adapter, not here.
 */
package com.evdania.ddshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class CateThreeLevelThirdAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CateThreeLevelThirdAdapter(List<CateThreeLevelBean> data) {
        super(LayoutRes.item_rv_cate_three_level_children_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CateThreeLevelBean item) {
        holder.setText(IdRes.tv_cat_name,item.getName());

        GlideEngine.loadImage(getContext(),item.getLogo(),holder.getView(IdRes.iv_logo),10.0F);

    }
}
