/*
 * The selection is read from each bean's isSelected on every bind. The flags must therefore
 * change, followed by a notify, to move the highlight; every bean flagged as selected is
 * highlighted.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

/**
 * The industry chains of SelectMyInfoDialog's left list; the chosen one in the main colour on
 * white.
 */
public class MyInfoOneAdapter extends BaseQuickAdapter<IndustryChainBean, BaseViewHolder> {

    public MyInfoOneAdapter(List<IndustryChainBean> data) {
        super(R.layout.item_my_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndustryChainBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // Unselected rows get dark grey text on a transparent ground, so the list's own background
        // shows through.
        holder.setTextColor(R.id.tv_name, item.isSelected() ? CommonUtils.getMainColor() : Color.parseColor("#333333"));
        holder.setBackgroundColor(R.id.tv_name, item.isSelected() ? Color.WHITE : Color.TRANSPARENT);
    }
}
