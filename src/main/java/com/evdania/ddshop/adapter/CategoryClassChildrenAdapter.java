/*
 * Lists integral-mall class entries, writing each item's label into tv_category_lable.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class CategoryClassChildrenAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralClass, BaseViewHolder> {

    public CategoryClassChildrenAdapter(List<IntegralMallNewIndexBean.IntegralClass> data) {
        super(LayoutRes.rv_category_class_children, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralMallNewIndexBean.IntegralClass item) {
        // getItemPosition finds the item in the adapter data; position 0 and every other position
        // get the same #666666 text colour and the label, and setting the colour on each bind also
        // resets recycled holders.
        if (getItemPosition(item)==0){
            holder.setTextColor(IdRes.tv_category_lable,Color.parseColor("#666666"))
                    .setText(IdRes.tv_category_lable,item.getLabel());
        }else {
            holder.setTextColor(IdRes.tv_category_lable,Color.parseColor("#666666"))
                    .setText(IdRes.tv_category_lable,item.getLabel());
        }

    }
}
