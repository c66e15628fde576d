/*
 * Base for date-grouped goods lists: it treats each element of the data list as a
 * StoreNewDateBean, counts one group per element and one child per goods entry in that element's
 * list, and returns the layout ids given to the constructor. Headers appear only for non-empty
 * dates, and footers never appear.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.view.adapter.group.GroupedRecyclerViewAdapter;

import java.util.List;

/**
 * Describe : 店铺上新商品的adapter基类
 */

public abstract class StoreNewGoodsGroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Raw list shared with subclasses; every element is cast to StoreNewDateBean when read.
     */
    public List mDataList;
    public int headerLayoutId;
    public int footerLayoutId;
    public int childLayoutId;


    public StoreNewGoodsGroupedListAdapter(Context context, List dataList, int headerLayoutId, int footerLayoutId, int childLayoutId) {
        super(context);
        mDataList = dataList;
        this.headerLayoutId = headerLayoutId;
        this.footerLayoutId = footerLayoutId;
        this.childLayoutId = childLayoutId;
    }

    @Override
    public int getGroupCount() {
        // A null data list means no groups rather than an error.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<StoreNewGoodsBean> lists = ((StoreNewDateBean) mDataList.get(groupPosition)).getList();
        // A group whose goods list is null counts as having no children.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // A header is shown only when the group's date is neither null nor empty.
        return !TextUtils.isEmpty(((StoreNewDateBean) mDataList.get(groupPosition)).getDate()) ;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;

    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return headerLayoutId;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return childLayoutId;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return footerLayoutId;
    }
}
