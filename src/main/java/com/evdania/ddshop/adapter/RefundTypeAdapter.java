/*
 * Lists refund options, one label and one description per row, with a divider on every row except
 * the first.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.databinding.ItemRvRefundTypeBinding;

import unnamed.LayoutRes;

public class RefundTypeAdapter extends BaseRvAdapter<RefundTypeDetailsBean.RefundTypeBean> {

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.item_rv_refund_type;
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, ViewDataBinding binding, RefundTypeDetailsBean.RefundTypeBean item) {
        ItemRvRefundTypeBinding rvRefundTypeBinding = (ItemRvRefundTypeBinding) binding;
        // Decided on every bind, because a holder recycled from position 0 has its divider hidden
        // and must show it again at any other position.
        if (baseViewHolder.getLayoutPosition() == 0) {
            rvRefundTypeBinding.dividerLineView.setVisibility(View.GONE);
        } else {
            rvRefundTypeBinding.dividerLineView.setVisibility(View.VISIBLE);
        }
        rvRefundTypeBinding.tvRefundLabel.setText(item.getLabel());
        rvRefundTypeBinding.tvRefundDesc.setText(item.getDesc());

    }
}
