package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvAddressLocationBinding;

import unnamed.LayoutRes;

/**
 * 地址搜索适配器
 */

public class AddressLocationAdapter extends BaseRvAdapter<AddressBean> {


    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_address_location;
    }

    public AddressBean getSelectedLocation() {
        // Returns the first selected item, or null when the list is empty or nothing is selected.
        if (getData() != null && getData().size() > 0) {
            for (AddressBean item:getData()){
                if (item.isSelected())return item;
            }
        }
        return null;
    }


    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        RvAddressLocationBinding rvAddressLocationBinding=(RvAddressLocationBinding)binding;
        rvAddressLocationBinding.tvAddress.setText(item.getAddress());
        // 距离为-1时只显示地址
        if (-1==item.getDistance()){
            rvAddressLocationBinding.tvLoationDesc.setText(item.getAddress());
        }else {
            rvAddressLocationBinding.tvLoationDesc.setText(item.getDistance()+"m |  "+item.getPoiSnippet());
        }
        boolean isSelected=item.isSelected();
        if (isSelected){
            rvAddressLocationBinding.ivSelectedIcon.setVisibility(View.VISIBLE);
        }else {
            rvAddressLocationBinding.ivSelectedIcon.setVisibility(View.GONE);
        }
    }
}
