/*
 * Binds each category row through CustomActUtils.bindTab, the same helper that the session and
 * label tabs use, so all three kinds of tab look alike.
 */
package com.evdania.ddshop.view.adapter.customAct;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.util.CustomActUtils;

import java.util.List;

/**
 * The categories of an activity page's category block, the selected one ("active") in the app's
 * colour.
 */
public class CustomActCategoryHeaderAdapter extends BaseQuickAdapter<CustomActCategoryBean.CategoriesBean, BaseViewHolder> {
    public CustomActCategoryHeaderAdapter(List<CustomActCategoryBean.CategoriesBean> data) {
        super(R.layout.item_custom_act_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActCategoryBean.CategoriesBean item) {
        // Passes null for the second line and 0 for columns. "active".equals is also false for a
        // null classX, so such a category is drawn unselected.
        CustomActUtils.bindTab(helper, item.getCat_name(), null, "active".equals(item.getClassX()), 0);
    }
}
