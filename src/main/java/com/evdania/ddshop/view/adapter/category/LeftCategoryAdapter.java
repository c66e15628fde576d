package com.evdania.ddshop.view.adapter.category;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class LeftCategoryAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public LeftCategoryAdapter(List data) {
        super(LayoutRes.item_left_category_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(IdRes.tv_cat_name, item.getName());
        // Called for rl_is_selected on every row whatever the selection; only the name colour
        // depends on isSelected.
        helper.setGone(IdRes.rl_is_selected, true);
        if (item.isSelected()) {
            TextView textView = (TextView) helper.getView(IdRes.tv_cat_name);
            textView.setTextColor(CommonUtils.getMainColor());
        } else {
            TextView textView = (TextView) helper.getView(IdRes.tv_cat_name);
            textView.setTextColor(Color.parseColor("#FF666666"));
        }
    }

    /**
     * Returns the index of the first selected bean. It returns 0 when nothing is selected, the
     * list is empty or getData() is null, so callers cannot tell "first item selected" from "no
     * selection".
     */
    public int getSelectedPosition() {
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (((CateThreeLevelBean) getData().get(i)).isSelected())
                    return i;
            }
        }
        return 0;
    }
}
