package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShareBean;
import com.evdania.ddshop.databinding.RvItemShareBinding;

import unnamed.LayoutRes;

public class ShareAdapter extends BaseRvAdapter<ShareBean> {

    /**
     * Holds only the binding stored by the most recent onBindItem call.
     */
    public RvItemShareBinding binding;

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_item_share;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int index) {
        super.onBindViewHolder(baseViewHolder, index);
        // Reads the binding field left by the last onBindItem. Only the row at index 0 hides its
        // divider.
        if (index == 0) {
           binding.divideView.setVisibility(View.GONE);
        } else {
            binding.divideView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, ShareBean item) {
        this.binding = (RvItemShareBinding) binding;
        this.binding.tvShareType.setText(item.getName());
        this.binding.ivShareIcon.setImageResource(item.getIcon());
    }
}
