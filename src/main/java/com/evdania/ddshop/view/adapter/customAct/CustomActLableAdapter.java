/*
 * Label tabs are bound through CustomActUtils.bindTab. Unlike the session tabs, the selection
 * lives in this adapter as a position, not in the data, so the page moves it with
 * setSelectedPosition.
 */
package com.evdania.ddshop.view.adapter.customAct;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CustomActUtils;

import java.util.List;

/**
 * The labels of an activity page, which take the page to their block; the selected one is in the
 * app's colour.
 */
public class CustomActLableAdapter extends BaseQuickAdapter<CustomActStyleParamsBean.LabelListBean, BaseViewHolder> {
    private final int columns;
    /**
     * Starts at 0, so the first label is drawn selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public CustomActLableAdapter(List<CustomActStyleParamsBean.LabelListBean> data, CustomActStyleParamsBean styleParams, int columns) {
        super(R.layout.item_custom_act_tab, data);
        this.columns = columns;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActStyleParamsBean.LabelListBean item) {
        // A label is selected when its position in the data equals selectedPosition. A position
        // outside the list selects none.
        CustomActUtils.bindTab(helper, item.getName(), null, getItemPosition(item) == selectedPosition, columns);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is redrawn, because both the old and the new selected tab change look.
        notifyDataSetChanged();
    }
}
