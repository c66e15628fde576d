package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvAddressBinding;
import com.evdania.ddshop.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrowIconResIds;
import unnamed.LayoutRes;

/**
 * 地址管理列表适配器
 */

public class AddressAdapter extends BaseRvAdapter<AddressBean> {

    public int selectLimit;
    public String keyword;
    public AddressBean selectedAddress;//选中的地址
    public boolean editMode;//是否是批量选择模式
    public OnAddressActionListener listener;


    /**
     * 设置选择限制
     */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Only sets the flag. The caller has to refresh the adapter for rows to change.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.rv_address;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        RvAddressBinding rvAddressBinding = (RvAddressBinding) binding;
        // Consignee and mobile are parsed as HTML, so markup in them is rendered rather than shown
        // literally.
        rvAddressBinding.tvName.setText(Html.fromHtml(item.getConsignee()));
        if (isSelectedAddress(item)) {
            rvAddressBinding.ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            rvAddressBinding.ivItemSelected.setVisibility(View.GONE);
        }
        // Requires a non-null mobile. An empty one clears any text left by a recycled row.
        if (item.getMobile().length() > 0) {
            rvAddressBinding.tvPhone.setText(Html.fromHtml(item.getMobile()));
        } else {
            rvAddressBinding.tvPhone.setText("");
        }
        //如果地址标签不为空标签类型，根据标签类型显示地址标签
        if (!TextUtils.isEmpty(item.getAddress_type())) {
            CommonUtils.setAddressTagTheme(item.getAddress_type(), rvAddressBinding.tvTagAddress);
        } else {
            // Only the empty case hides the tag here. For a non-empty type the tag's look is left
            // to setAddressTagTheme.
            rvAddressBinding.tvTagAddress.setVisibility(View.GONE);
        }
        // A missing used flag counts as "0". Only exactly "1" marks the default address.
        String useString = TextUtils.isEmpty(item.getUsed()) ? "0" : item.getUsed();
        boolean isDefault = useString.equals("1");
        if (isDefault) {
            rvAddressBinding.tvIsMr.setText("已设为默认");
            rvAddressBinding.tvIsMr.setTextColor(CommonUtils.getMainColor());
            rvAddressBinding.ivDefault.setColorFilter(CommonUtils.getMainColor());
        } else {
            rvAddressBinding.tvIsMr.setText("设为默认");
            rvAddressBinding.tvIsMr.setTextColor(Color.parseColor("#797979"));
            rvAddressBinding.ivDefault.setColorFilter(CommonUtils.getColor("#dddddd"));
        }
        rvAddressBinding.tvAddress.setText(TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
        // 显示标题地址详情
        rvAddressBinding.tvTitleAddress.setText((TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince()) +
                (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity()) + (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict()));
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
        // This block runs after the selected-address marker is set above, so in edit mode it can
        // hide that marker again.
        if (editMode) {
            if (item.isSelected()) {
                rvAddressBinding.ivItemDeleteSelected.setImageResource(ArrowIconResIds.iv_address_selected);
            } else {
                getData().get(holder.getLayoutPosition()).setSelected(false);
                rvAddressBinding.ivItemDeleteSelected.setImageResource(ArrowIconResIds.iv_address_unselected);
            }
            rvAddressBinding.ivItemDeleteSelected.setOnClickListener(v -> {
                onSelectToggle(holder, rvAddressBinding, v);
            });
            rvAddressBinding.ivItemDeleteSelected.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space, so the row layout doesn't shift between
            // modes.
            rvAddressBinding.tvActionDefault.setVisibility(View.INVISIBLE);
            rvAddressBinding.tvItemEdit.setTextColor(Color.parseColor("#999999"));
            rvAddressBinding.tvItemDelete.setTextColor(Color.parseColor("#999999"));
            // While choosing addresses in bulk, taps on the row, edit and delete are disabled, so
            // they only act outside edit mode.
            rvAddressBinding.clView.setEnabled(false);
            rvAddressBinding.ivEdit.setEnabled(false);
            rvAddressBinding.tvActionDelete.setEnabled(false);
            rvAddressBinding.ivItemSelected.setVisibility(View.GONE);

        } else {
            // Restores the normal-mode state, since a recycled row may still carry the edit-mode
            // settings.
            rvAddressBinding.tvActionDefault.setVisibility(View.VISIBLE);
            rvAddressBinding.ivItemDeleteSelected.setVisibility(View.GONE);
            rvAddressBinding.tvItemEdit.setTextColor(Color.parseColor("#666666"));
            rvAddressBinding.tvItemDelete.setTextColor(Color.parseColor("#666666"));
            rvAddressBinding.clView.setEnabled(true);
            rvAddressBinding.ivEdit.setEnabled(true);
            rvAddressBinding.tvActionDelete.setEnabled(true);
        }
    }

    public final void onSetDefaultClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {
            listener.onSetDefaultClick(item, holder.getLayoutPosition());
        }
    }

    public final void onDeleteClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {
            listener.onDeleteClick(item, holder.getLayoutPosition());
        }
    }

    public final void onEditClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {
            listener.onEditClick(item, holder.getLayoutPosition());
        }
    }

    public final void onContentClick(AddressBean item, BaseViewHolder holder, View v) {

        if (listener != null) {
            listener.onContentClick(item, holder.getLayoutPosition());
        }
    }

    public final void onSelectToggle(BaseViewHolder holder, RvAddressBinding rvAddressBinding, View v) {
        if (listener != null) {
            // Flips the flag of the row at its current position and updates only this icon,
            // without rebinding. With no listener set, the tap does nothing.
            boolean checked = getData().get(holder.getLayoutPosition()).isSelected();
            getData().get(holder.getLayoutPosition()).setSelected(!checked);
            rvAddressBinding.ivItemDeleteSelected.setImageResource(!checked ? ArrowIconResIds.iv_address_selected :
                    ArrowIconResIds.iv_address_unselected);
            listener.onSelectionChanged();
        }
    }

    public void setListener(OnAddressActionListener listener) {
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
     * 去除所有选中
     */
    public void clearSelection() {
        // Does not refresh the list, so rows keep their old icons until rebound.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
    }

    /**
     * 是否为选中的地址
     */
    public final boolean isSelectedAddress(AddressBean item) {
        // Compares by address id, not identity, so a reloaded list still marks the same address.
        return getSelectedAddress() != null && item.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }

    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * 获取已选择的地址
     */
    public List<AddressBean> getSelectedAddresses() {
        // Returns a new list in display order. It is empty if nothing is ticked.
        List<AddressBean> list = new ArrayList<>();
        for (AddressBean item : getData()) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }


    public boolean isEditMode() {
        return editMode;
    }

    /**
     * 地址管理事件
     */
    public interface OnAddressActionListener {

        void onSetDefaultClick(AddressBean addressBean, int position);

        void onDeleteClick(AddressBean addressBean, int position);

        void onEditClick(AddressBean addressBean, int position);

        void onContentClick(AddressBean addressBean, int position);

        void onSelectionChanged();
    }
}
