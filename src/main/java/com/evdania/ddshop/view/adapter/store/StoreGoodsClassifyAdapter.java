/*
 * Binds header names and child category cells for StoreCateListAdapter, rounding the bottom
 * corners of two child cells per group.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;

import unnamed.DrawableRes;
import unnamed.IdRes;

public class StoreGoodsClassifyAdapter extends StoreCateListAdapter {

    @Override
    public void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        StoreCateBean groupItem = (StoreCateBean) groups.get(groupPosition);
        holder.setText(IdRes.tv_cate_name, groupItem.getCat_name());
    }

    @Override
    public void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        StoreCateBean groupItem = (StoreCateBean) groups.get(groupPosition);
        StoreCateBean item = groupItem.getChild().get(childPosition);
        holder.setText(IdRes.stv_item_content, TextUtils.isEmpty(item.getCat_name()) ? "" : item.getCat_name());
        // The plain background is set first so recycled cells drop an earlier corner shape.
        holder.setBackgroundRes(IdRes.rl_item_layout, DrawableRes.bg_white);
        //左下角+背景圆角角
        if(childPosition == groupItem.getChild().size()-3){
            holder.setBackgroundRes(IdRes.rl_item_layout, DrawableRes.bg_contact_white_10_lb);
        }
        //右下角+背景圆角
        if(childPosition == groupItem.getChild().size()-1){
            holder.setBackgroundRes(IdRes.rl_item_layout, DrawableRes.bg_contact_white_10_rb);
        }
    }
}
