/*
 * Fills each row with the name and code from a BankBean and nothing else. Choosing a row is left
 * to click listeners set on the adapter.
 */
package com.evdania.ddshop.view.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.BankBean;

import java.util.List;

/**
 * The banks or branches found by SearchBankActivity: each one's name and code.
 */
public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    public BankAdapter(List<BankBean> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_code, item.getCode());
    }
}
