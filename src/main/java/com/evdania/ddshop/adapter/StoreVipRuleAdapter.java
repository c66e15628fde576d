/*
 * Shows each store membership level as a title plus a rights line, where the line starts with a
 * coloured label and falls back to "暂无" when the level has no rights text.
 */
package com.evdania.ddshop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.databinding.RvItemStoreVipRuleBinding;

import unnamed.LayoutRes;
import unnamed.SpanTextBuilder;

public class StoreVipRuleAdapter extends BaseRvAdapter<StoreVipBean.ListBean> {


    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_item_store_vip_rule;
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, ViewDataBinding binding, StoreVipBean.ListBean item) {
        RvItemStoreVipRuleBinding storeVipRuleBinding = (RvItemStoreVipRuleBinding) binding;
        // TextUtils.isEmpty covers both null and "", so either case shows the fallback rather than
        // leaving nothing after the label.
        storeVipRuleBinding.tvRuleContent.setText(new SpanTextBuilder()
                .append("对应权益：", -13421773)
                .append(TextUtils.isEmpty(item.getRights()) ? "暂无" : item.getRights())
                .build());
        storeVipRuleBinding.tvRuleTitle.setText(item.getName());
        if (item.isLastDate()) {
            storeVipRuleBinding.viewDottenLine.setVisibility(View.INVISIBLE);
        } else {
            storeVipRuleBinding.viewDottenLine.setVisibility(View.INVISIBLE);
        }
    }
}
