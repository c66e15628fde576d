/*
 * Binds one pay-type balance to a row, showing its name and usable balance in yuan. It fills the
 * nested list built by BalanceRvAdapter.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalancePayTypeBean;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class BalanceTypeRvAdapter extends BaseQuickAdapter<BalancePayTypeBean, BaseViewHolder> {

    public BalanceTypeRvAdapter(List<BalancePayTypeBean> data) {
        super(LayoutRes.item_balance_type,data);
    }

    @Override
    public void convert(BaseViewHolder helper, BalancePayTypeBean item) {

        if (item != null) {

            TextView tvTypeName = helper.getView(IdRes.tv_type_name);
            TextView tvMoney = helper.getView(IdRes.tv_money);

            tvTypeName.setText(TextUtils.isEmpty(item.getName()) ? "" :item.getName());
            // An empty balance shows as 0 yuan; other values are shown as given with the yuan
            // suffix.
            tvMoney.setText(TextUtils.isEmpty(item.getUse_balance_app()) ? "0元" : item.getUse_balance_app()+"元");
        }
    }
}
