/*
 * Second level of the three-level category list: each row shows a category name, an optional
 * three-column grid of its children drawn by CateThreeLevelThirdAdapter, and a tappable ll_rank
 * area. Both a grid-cell tap and an ll_rank tap first dismiss through the optional DismissCallback
 * and then start SearchActivity with a "catId" extra. The grid passes the tapped child's cat_id,
 * while ll_rank passes this row's own cat_id. The callback is looked up at click time, so it only
 * needs to be in place before the user taps.
 */
package com.evdania.ddshop.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.view.activity.SearchActivity;

import java.util.List;

import unnamed.IdRes;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.LayoutRes;

public class CateThreeLevelSecondAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CateProductParentAdapter.DismissCallback listener;

    public CateThreeLevelSecondAdapter(List<CateThreeLevelBean> data) {
        super(LayoutRes.item_rv_cate_three_level_second, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CateThreeLevelBean item) {
        holder.setText(IdRes.tv_cate_children_name,item.getName());

        RecyclerView rv = holder.getView(IdRes.recyclerview_child_data);

        if (item.getChildren()!=null&&item.getChildren().size()>0){
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));

          // The three-column grid replaces the linear manager set just above, so children lay out
          // three per row.
          GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

          rv.setLayoutManager(gridLayoutManager);
          CateThreeLevelThirdAdapter childrenAdapter =new CateThreeLevelThirdAdapter(item.getChildren());
          rv.setAdapter(childrenAdapter);

           childrenAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (null!=listener)   listener.dismissDialog();

                    // The child is fetched from the nested adapter's data at the tapped position,
                    // so the extra carries that child's cat_id.
                    getContext().startActivity(new Intent(getContext(),SearchActivity.class).putExtra("catId", ((CateThreeLevelBean)childrenAdapter.getData().get(position)).getCat_id()));
                }
            });
        }else {
            rv.setVisibility(View.GONE);
        }
           // Attached whether or not the row has children, so every row can open a search for its
           // own category; item is captured per bind, and rebinding a recycled holder replaces the
           // listener.
           holder.getView(IdRes.ll_rank).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if (null!=listener)   listener.dismissDialog();

                   getContext().startActivity(new Intent(getContext(),SearchActivity.class).putExtra("catId", item.getCat_id()));
               }
           });

    }

    public void setListener(CateProductParentAdapter.DismissCallback listener) {
        this.listener = listener;
    }
}
