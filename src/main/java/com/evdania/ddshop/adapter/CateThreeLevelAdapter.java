/*
 * Binds the top level of a three-level category list: each row shows a name and a vertical nested
 * list of its children drawn by CateThreeLevelSecondAdapter. The DismissCallback given to
 * setListener is copied into each nested adapter while the row binds, so it must be set before
 * rows bind; rows bound earlier keep no callback until they are bound again.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class CateThreeLevelAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    public CateProductParentAdapter.DismissCallback listener;

    public CateThreeLevelAdapter(List<CateThreeLevelBean> categoryBeans) {
        super(LayoutRes.item_rv_cate_three_level_parent, categoryBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, CateThreeLevelBean item) {
        holder.setText(IdRes.tv_cate_name, item.getName());
        RecyclerView rv = holder.getView(IdRes.recyclerview_child_data);

        // Null or empty children hide the nested list, leaving only the name.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));

            CateThreeLevelSecondAdapter cateThreeLevelSecondAdapter = new CateThreeLevelSecondAdapter(item.getChildren());
            rv.setAdapter(cateThreeLevelSecondAdapter);
            // With no callback set, the nested adapter's own field stays null and its taps
            // navigate without dismissing.
            if (null!=listener) cateThreeLevelSecondAdapter.setListener(listener);
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.GONE);
        }
    }

    public void setListener(CateProductParentAdapter.DismissCallback listener) {
        this.listener = listener;
    }
}
