package com.evdania.ddshop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvLimitAddressBinding;

import unnamed.LayoutRes;

/**
 * 地址管理列表适配器
 */

public class AddressLimitAdapter extends BaseRvAdapter<AddressBean> {


    public AddressBean selectedAddress;//选中的地址
    public OnAddressLimitActionListener listener;


    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_limit_address;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        RvLimitAddressBinding rvAddressBinding = (RvLimitAddressBinding) binding;

        if (isSelectedAddress(item)) {
            rvAddressBinding.ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            rvAddressBinding.ivItemSelected.setVisibility(View.GONE);
        }
        rvAddressBinding.tvName.setText(item.getConsignee());
        // Requires a non-null mobile. An empty one clears any text left by a recycled row.
        if (item.getMobile().length() > 0) {
            // 手机号中间四位打码
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.getMobile().length(); i++) {
                char p = item.getMobile().charAt(i);
                // Characters at indexes 3 to 6 are masked, so "13812345678" becomes "138****5678".
                // A shorter number masks only what it has, so "12345" becomes "123**".
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(p);
                }
            }
            rvAddressBinding.tvPhone.setText(builder.toString());
        } else {
            rvAddressBinding.tvPhone.setText("");
        }
        // The tag is always hidden in this list.
        rvAddressBinding.tvTagAddress.setVisibility(View.GONE);
        String useString = TextUtils.isEmpty(item.getUsed()) ? "0" : item.getUsed();
        boolean isDefault = useString.equals("1");
        // In this list the default button only appears on the default address. Only exactly "1" in
        // used counts, and an empty value counts as "0".
        if (isDefault) {
            rvAddressBinding.tvActionDefault.setVisibility(View.VISIBLE);
        } else {
            rvAddressBinding.tvActionDefault.setVisibility(View.GONE);
        }
        // Province, city and district are joined with no separator, then one space comes before
        // the street address, e.g. "ProvinceCityDistrict Street 1".
        rvAddressBinding.tvAddress.setText((TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) +
                (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict())
                + " " + (TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress()));
        // 默认按钮
        rvAddressBinding.tvActionDefault.setOnClickListener(v -> {
            onSetDefaultClick(item, holder, v);
        });
        // 删除按钮
        rvAddressBinding.tvActionDelete.setOnClickListener(v -> {
            onDeleteClick(item, holder, v);
        });
        // 编辑按钮
        rvAddressBinding.ivEdit.setOnClickListener(v -> {
            onEditClick(item, holder, v);
        });
        // 地址条目
        rvAddressBinding.clView.setOnClickListener(v -> {
            onContentClick(item, holder, v);
        });
    }

    private void onSetDefaultClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {
            listener.onSetDefaultClick(item, holder.getLayoutPosition());
        }
    }

    private void onDeleteClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {
            listener.onDeleteClick(item, holder.getLayoutPosition());
        }
    }

    private void onEditClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {
            listener.onEditClick(item, holder.getLayoutPosition());
        }
    }

    private void onContentClick(AddressBean item, BaseViewHolder holder, View v) {

        if (listener != null) {
            listener.onContentClick(item, holder.getLayoutPosition());
        }
    }


    public void setListener(OnAddressLimitActionListener listener) {
        this.listener = listener;
    }

    /**
     * 选择某个地址
     */
    public void selectAddress(String addressId) {
        AddressBean updateItem = new AddressBean();
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getAddress_id().equals(addressId)) {
                    updateItem = getData().get(i);
                }

            }
        }
        // selectedAddress is never null after this call. With no match it is a new empty
        // AddressBean, and with several matches the last one wins. Every item needs a non-null
        // address id.
        selectedAddress = updateItem;
    }


    /**
     * 是否为选中的地址
     */
    private boolean isSelectedAddress(AddressBean item) {
        // Compares by address id, so the same address stays marked after the list is reloaded.
        return getSelectedAddress() != null && item.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }

    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }



    /**
     * 地址管理事件
     */
    public interface OnAddressLimitActionListener {

        void onSetDefaultClick(AddressBean addressBean, int position);

        void onDeleteClick(AddressBean addressBean, int position);

        void onEditClick(AddressBean addressBean, int position);

        void onContentClick(AddressBean addressBean, int position);

    }
}
