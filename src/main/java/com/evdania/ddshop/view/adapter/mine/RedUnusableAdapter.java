/*
 * Binds each card as RedAdapter does and then overrides parts of it. The order matters: run after
 * these lines, the base bind would undo them.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

import unnamed.IdRes;

/**
 * The red packet cards of the unusable lists, greyed: no 去使用 button, and a label that says why
 * (tab 0 used, tab 1 expired).
 */
public class RedUnusableAdapter extends RedAdapter {
    private final int tabIndex;

    public RedUnusableAdapter(List<RedBean.RedListBean> data, int tabIndex) {
        super(data);
        this.tabIndex = tabIndex;
    }

    @Override
    public void convert(BaseViewHolder holder, RedBean.RedListBean item) {
        super.convert(holder, item);
        holder.setGone(IdRes.btn_use, true);
        holder.setVisible(IdRes.tv_expire, true);
        // Any tab other than 0 reads 已过期.
        holder.setText(IdRes.tv_expire, tabIndex == 0 ? "已使用" : "已过期");
        // Redraws the amount through formatAmountWithoutUnit in grey, #909399, replacing what
        // RedAdapter drew there.
        CommonUtils.formatAmountWithoutUnit((TextView) holder.getView(IdRes.tv_price), item.getType_money(), 18, 12, 12, Color.parseColor("#909399"));
    }
}
