/*
 * Abstract grouped-list base that treats each StoreCateBean in groups as a group and its child
 * list as that group's rows. A group gets a header only when its cat_name is non-empty, and no
 * group has a footer. Every view type uses the layout id held in the three public layout fields.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;

import java.util.List;

public abstract class StoreCateListAdapter extends GroupedRecyclerViewAdapter{
    public int headerLayoutRes;
    public int footerLayoutRes;
    public int childLayoutRes;

    /**
     * A raw list whose elements are cast to StoreCateBean; null counts as zero groups.
     */
    public List groups;

    protected StoreCateListAdapter() {
        super(null);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero rows, but groups itself is read without a null check
        // here.
        List<StoreCateBean> data = ((StoreCateBean) groups.get(groupPosition)).getChild();
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        StoreCateBean groupItem = (StoreCateBean) groups.get(groupPosition);
        return TextUtils.isEmpty(groupItem.getCat_name()) ? false : true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return headerLayoutRes;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return footerLayoutRes;
    }

    @Override
    public int getChildLayout(int viewType) {
        return childLayoutRes;
    }
}
