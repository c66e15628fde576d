/*
 * Shows balances grouped by company: each row has the company name and a nested vertical list of
 * that company's pay-type balances. Each bind creates a new BalanceTypeRvAdapter over an empty
 * list, attaches it, then fills it from the bean's pay types.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class BalanceRvAdapter extends BaseQuickAdapter<BalanceCompanyBean, BaseViewHolder> {

    public BalanceRvAdapter( List<BalanceCompanyBean> data) {
        super(LayoutRes.rv_item_balance,data);
    }

    @Override
    public void convert(BaseViewHolder helper, BalanceCompanyBean item) {
        RecyclerView rv = helper.getView(IdRes.rv);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new inner adapter per bind means the nested list never carries rows left from another
        // company.
        BalanceTypeRvAdapter adapter = new BalanceTypeRvAdapter(new ArrayList<>());

        rv.setAdapter(adapter);

        if (item != null) {
            TextView tvName = helper.getView(IdRes.tv_name);
            tvName.setText(TextUtils.isEmpty(item.getCompany()) ? "" :item.getCompany());
            // With null pay types the inner list stays empty. Otherwise it is cleared, filled and
            // refreshed, so it shows exactly this company's entries.
            if (item.getPay_types() != null) {
                adapter.getData().clear();
                adapter.addData(item.getPay_types());
                adapter.notifyDataSetChanged();
            }
        }
    }
}
