/*
 * Lists pickup addresses for a delivery order and colours the chosen one with the app's main
 * colour, others with a fixed dark colour. The choice comes from selectedPosition once a caller
 * sets it, otherwise from each item's own picker flag.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.databinding.RvBottomTihuoAddressLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;

import unnamed.LayoutRes;

public class TiHuoAddressSelectedAdapter extends BaseRvAdapter<OrderApplyDeliveryBean.orderTihuoAddressBean> {

    /**
     * 当前选择的位置
     */
    public int selectedPosition = Integer.MAX_VALUE;

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_bottom_tihuo_address_layout;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, OrderApplyDeliveryBean.orderTihuoAddressBean item) {
        RvBottomTihuoAddressLayoutBinding addressLayoutBinding = (RvBottomTihuoAddressLayoutBinding) holder.getBinding();
        addressLayoutBinding.tvSelectedMsg.setText(item.getAddr());
        addressLayoutBinding.tvDesc.setText(item.getFullAddress());

        // A null or empty full address hides the detail line with GONE, so it takes no space in
        // the row.
        if (TextUtils.isEmpty(item.getFullAddress())) {
            addressLayoutBinding.tvDesc.setVisibility(View.GONE);
        } else {
            addressLayoutBinding.tvDesc.setVisibility(View.VISIBLE);
        }

        // Integer.MAX_VALUE means no position was set; after setSelectedPosition(2), for example,
        // only the row at layout position 2 is highlighted and the items' picker flags are
        // ignored.
        if (selectedPosition != Integer.MAX_VALUE) {
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition == selectedPosition) {
                addressLayoutBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
                addressLayoutBinding.tvDesc.setTextColor(CommonUtils.getMainColor());
            } else {
                addressLayoutBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
                addressLayoutBinding.tvDesc.setTextColor(Color.parseColor("#1D2129"));
            }
        } else {
            if (item.isPickerSelected()) {
                addressLayoutBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
                addressLayoutBinding.tvDesc.setTextColor(CommonUtils.getMainColor());
            } else {
                addressLayoutBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
                addressLayoutBinding.tvDesc.setTextColor(Color.parseColor("#1D2129"));
            }
        }
    }

    /**
     * Rows pick up the new value only when they rebind, so callers refresh the list after calling
     * this.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

}
