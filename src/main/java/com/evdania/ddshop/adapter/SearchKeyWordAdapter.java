/*
 * Shows search keyword strings, hiding the divider view on the keyword at index 0.
 */
package com.evdania.ddshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class SearchKeyWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchKeyWordAdapter(List<String> data) {
        super(LayoutRes.search_keywords_rv_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(IdRes.name_tv, item);
        // The index is found by looking the string up in the data list, so a string equal to the
        // first keyword also counts as index 0.
        if (getItemPosition(item) == 0) {
            helper.setGone(IdRes.v_divide_line, true);
        } else {
            helper.setVisible(IdRes.v_divide_line, true);
        }
    }
}
