/*
 * Shares the chain list's item layout but changes only the text colour and gravity, never the
 * background. The chosen child is marked by colour alone.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * The children of SelectMyInfoDialog's chosen chain, the chosen one in the main colour. Beside
 * the chains (withParent) the rows start at the left; alone they fill the sheet, centred.
 */
public class MyInfoTwoAdapter extends BaseQuickAdapter<IndustryChainBean.IndustryChainChildBean, BaseViewHolder> {
    /**
     * Fixed at construction; it decides the gravity of every row.
     */
    private final boolean withParent;

    /**
     * The one-argument form assumes the list sits beside the chains.
     */
    public MyInfoTwoAdapter(List<IndustryChainBean.IndustryChainChildBean> data) {
        this(data, true);
    }

    public MyInfoTwoAdapter(List<IndustryChainBean.IndustryChainChildBean> data, boolean withParent) {
        super(R.layout.item_my_info, data);
        this.withParent = withParent;
    }

    @Override
    protected void convert(BaseViewHolder holder, IndustryChainBean.IndustryChainChildBean item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getName());
        // CENTER_VERTICAL keeps the text at the left edge, in line with the chains beside it.
        // CENTER also centres it across the row.
        name.setGravity(withParent ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        // The colour is set on every bind in both states, so a recycled row never keeps an earlier
        // selection's colour.
        name.setTextColor(item.isSelected() ? CommonUtils.getMainColor() : Color.parseColor("#333333"));
    }
}
