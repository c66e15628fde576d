/*
 * Renders a list of categories where each row shows its name and, beneath it, a nested
 * three-column grid of its all_children drawn by CateProductChildrenAdapter. Tapping a grid cell
 * first asks the optional DismissCallback to dismiss, then hands that child's url_h5 to
 * NavigateUtils.navigate. A row with a null or empty child list hides its grid and gets no nested
 * adapter. The callback field is read when a cell is tapped, not when the row is bound, so
 * setListener only has to run before the user taps.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.util.NavigateUtils;

import java.util.List;

import unnamed.IdRes;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.LayoutRes;

public class CateProductParentAdapter extends BaseQuickAdapter<IndexCateBean, BaseViewHolder> {

    /**
     * May stay null, in which case a tap navigates without dismissing anything.
     */
    public DismissCallback listener;

    public CateProductParentAdapter(List<IndexCateBean> data) {
        super(LayoutRes.item_rv_cate_product_parent, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IndexCateBean item) {
        holder.setText(IdRes.tv_cate_children_name,item.getName());

        RecyclerView rv = holder.getView(IdRes.recyclerview_child_data);

        // Visibility is set in both branches because a recycled row may still be hidden or shown
        // from its previous item.
        if (item.getAll_children()!=null&&item.getAll_children().size()>0){
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
        }else {
            rv.setVisibility(View.GONE);
            return;
        }

          // This grid manager is the one the nested list keeps; children fill three per row, so
          // seven children lay out as rows of 3, 3 and 1.
          GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

          rv.setLayoutManager(gridLayoutManager);
          CateProductChildrenAdapter childrenAdapter =new CateProductChildrenAdapter(item.getAll_children());
          rv.setAdapter(childrenAdapter);

           childrenAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (null!=listener)   listener.dismissDialog();
                    // The position comes from the nested adapter, so it indexes this row's child
                    // list rather than the parent list.
                    IndexCateBean googsData = (IndexCateBean)childrenAdapter.getData().get(position);
                    NavigateUtils.navigate(getContext(),googsData.getUrl_h5());
                }
            });
    }

    public void setListener(DismissCallback listener) {
        this.listener = listener;
    }

    public interface DismissCallback {
        void dismissDialog();
    }
}
