/*
 * Binds one cell of a category grid: the entry's name goes into tv_cat_name and its icon URL is
 * loaded into iv_logo through GlideEngine.loadImage. Instances are created per row by
 * CateProductParentAdapter, which also handles the taps.
 */
package com.evdania.ddshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class CateProductChildrenAdapter extends BaseQuickAdapter<IndexCateBean, BaseViewHolder> {

    public CateProductChildrenAdapter(List<IndexCateBean> data) {
        super(LayoutRes.item_rv_cate_product_children, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IndexCateBean item) {
        holder.setText(IdRes.tv_cat_name,item.getName());

        GlideEngine.loadImage(getContext(),item.getIcon(),holder.getView(IdRes.iv_logo),10.0F);

    }
}
