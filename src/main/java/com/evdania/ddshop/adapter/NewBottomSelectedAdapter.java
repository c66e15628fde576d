/*
 * Binds picker rows from PickerItem data and colours each row's text with the main colour if
 * selected, or #1D2129 if not. Two modes decide what "selected" means: while selectedPosition
 * holds its Integer.MAX_VALUE sentinel, each item's own isPickerSelected flag is used; once a
 * position is set, only the row at that layout position is highlighted.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.databinding.RvBottomSelectedLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;

import unnamed.LayoutRes;
import unnamed.PickerItem;

public class NewBottomSelectedAdapter<T> extends BaseRvAdapter<T>{
    /**
     * Integer.MAX_VALUE means no position has been chosen, so the per-item flags decide the
     * highlight.
     */
    public int selectedPosition = Integer.MAX_VALUE;

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_bottom_selected_layout;
    }

    @Override
    public void onBindItem(BaseViewHolder holder,  ViewDataBinding binding, Object data) {
        RvBottomSelectedLayoutBinding viewHolderBinding = (RvBottomSelectedLayoutBinding) holder.getBinding();
        viewHolderBinding.tvSelectedMsg.setText(((PickerItem) data).getPickerViewText());


        // Every data object must be a PickerItem; both the text and the flag-based branch cast to
        // it.
        if(selectedPosition != Integer.MAX_VALUE){
            if(holder.getLayoutPosition() == selectedPosition){
                viewHolderBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
            }else {
                viewHolderBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        }else {
            if(((PickerItem) data).isPickerSelected()){
                viewHolderBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
            }else {
                viewHolderBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        }

    }

    /**
     * Only stores the value; rows already on screen keep their colours until they are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
