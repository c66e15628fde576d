/*
 * Binds each session tab through CustomActUtils.bindTab with two lines, the title and the status
 * title. The column count given at construction is passed unchanged on every bind.
 */
package com.evdania.ddshop.view.adapter.customAct;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CustomActUtils;

import java.util.List;

/**
 * The sessions of an activity block, the selected one ("active") in the app's colour; with columns
 * above 0 they share one row.
 */
public class CustomActHeaderTimeAdapter extends BaseQuickAdapter<CustomActivityInfoData, BaseViewHolder> {
    private final int columns;

    public CustomActHeaderTimeAdapter(List<CustomActivityInfoData> data, CustomActStyleParamsBean styleParams, int columns) {
        super(R.layout.item_custom_act_tab, data);
        this.columns = columns;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomActivityInfoData item) {
        // Selection comes from the data itself: the row whose classX is "active" is drawn
        // selected. To change the session, the items must be updated and the adapter notified,
        // since there is no setter here.
        CustomActUtils.bindTab(helper, item.getTitle(), item.getStatus_title(), "active".equals(item.getClassX()), columns);
    }
}
