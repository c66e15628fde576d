/*
 * Renders each CateThreeLevelBean as a single text chip styled by its selected flag. Selected
 * chips use the main colour for text and stroke and the selected variant for the fill. Others get
 * #333333 text on a white stroke and fill.
 */
package com.evdania.ddshop.view.adapter.category;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class CategoryTopAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    public CategoryTopAdapter(List data) {
        super(LayoutRes.item_category_top_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        ShapeTextView tvCon = (ShapeTextView) helper.getView(IdRes.tv_condition);
        // Text colour, stroke and fill are set on both branches, so a reused chip never keeps an
        // earlier selection style.
        if (item.isSelected()){
            tvCon.setTextColor(CommonUtils.getMainColor());
            tvCon.setMStroke(CommonUtils.getMainColor());
            tvCon.setMSolid(CommonUtils.getMainSelectedColor(true));
        }else {
            tvCon.setTextColor(Color.parseColor("#333333"));
            tvCon.setMStroke(Color.parseColor("#ffffff"));
            tvCon.setMSolid(Color.parseColor("#ffffff"));
        }
        tvCon.setText(item.getName());
    }
}
