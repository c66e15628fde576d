/*
 * Binds each top-level category as a section with a title, an optional ll_rank row and a nested
 * three-column grid of its children. Child taps and rl_rank taps go to two listener fields set by
 * setItemClickListener and setCategoryClickListener. The click lambdas read those fields when the
 * tap happens. A listener set after binding still works, and a null one makes the tap do nothing.
 * Hot brand sections report brand ids, and all other sections report category ids.
 */
package com.evdania.ddshop.view.adapter.category;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class RightCategoryAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public OnChildItemClickListener itemClickListener;
    public OnCategoryClickListener categoryClickListener;

    public RightCategoryAdapter(List data) {
        super(LayoutRes.item_right_category_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(IdRes.tv_cat_name, item.getName());
        // Sections of type is_trend_cate or is_hot_brands hide ll_rank; any other type, null
        // included, shows it.
        if ("is_trend_cate".equals(item.getType()) || "is_hot_brands".equals(item.getType())) {
            helper.setGone(IdRes.ll_rank, true);
        } else {
            helper.setVisible(IdRes.ll_rank, true);
        }

        RecyclerView recyclerly = (RecyclerView) helper.getView(IdRes.recyclerView);
        // A new layout manager and child adapter are built on every bind, so the grid always
        // reflects the bound item's current children.
        recyclerly.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RightCategorySecondAdapter categorySecondAdapter =
                new RightCategorySecondAdapter(item.getChildren());
        // Null or empty children hide the grid; the adapter is attached either way.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            recyclerly.setVisibility(View.VISIBLE);
        } else {
            recyclerly.setVisibility(View.GONE);
        }
        recyclerly.setAdapter(categorySecondAdapter);
        categorySecondAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (itemClickListener != null) {
                // hot brand children are identified by brand id, other children by category id
                if ("is_hot_brands".equals(item.getType())) {
                    // The last argument tells the listener which id it got: 2 with a brand id
                    // here, 1 with a category id below.
                    itemClickListener.onChildItemClick(position,
                            ((CateThreeLevelBean) categorySecondAdapter.getItem(position)).getBrand_id(),
                            ((CateThreeLevelBean) categorySecondAdapter.getItem(position)).getName(), 2);
                } else {
                    itemClickListener.onChildItemClick(position,
                            ((CateThreeLevelBean) categorySecondAdapter.getItem(position)).getCat_id(),
                            ((CateThreeLevelBean) categorySecondAdapter.getItem(position)).getName(), 1);
                }
            }

        });

        //设置跳转分类页面
        helper.getView(IdRes.rl_rank).setOnClickListener(v -> {
            if (categoryClickListener != null) {
                // The name argument is always empty when this adapter reports a category tap.
                categoryClickListener.onCategoryClick(item.getCat_id(), "");
            }
        });

    }

    public void setItemClickListener(OnChildItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnChildItemClickListener {
        void onChildItemClick(int position, String catId, String catName, int type);
    }

    public void setCategoryClickListener(OnCategoryClickListener listener) {
        this.categoryClickListener = listener;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(String ids, String name);
    }

}
