/*
 * Shows the user's addresses as a selectable list and reports taps through AddressActionListener.
 * selectAddressById picks the selected entry by address_id and redraws all rows; onBindItem then
 * marks the matching row, masks the phone number, shows the default tag and assembles the address
 * text. Each tappable part (whole row, set-default action, delete, edit) forwards the bound item
 * and the holder's layout position to the listener, and does nothing when no listener is set.
 */
package com.evdania.ddshop.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvChangeAddressBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;

import unnamed.ArrowIconResIds;
import unnamed.LayoutRes;

public class ChangeAddressAdapter extends BaseRvAdapter<AddressBean> {
    public interface AddressActionListener {
        void onDefaultClick(AddressBean item, int position);

        void onEditClick(AddressBean item, int position);

        void onDeleteClick(AddressBean item, int position);

        void onItemClick(AddressBean item, int position);
    }

    public ChangeAddressAdapter.AddressActionListener actionListener;

    /**
     * While null, isSelected is false for every row, so no row shows the checked icon.
     */
    public AddressBean selectedAddress;

    public AddressBean getSelectedAddress() {
        return this.selectedAddress;
    }

    /**
     * Compares by address_id, so a different AddressBean instance with the same id still counts as
     * selected.
     */
    private boolean isSelected(AddressBean item) {
        return getSelectedAddress() != null && item.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }

    @Override
    public int getLayoutId(int position) {
        return LayoutRes.rv_change_address;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        RvChangeAddressBinding itemBinding = (RvChangeAddressBinding) binding;


        // Both branches set an image so a recycled row never keeps the previous item's icon; only
        // the selected icon is tinted with CommonUtils.getMainColor().
        if (isSelected(item)) {
            itemBinding.ivChecked.setImageResource(ArrowIconResIds.icon_selected);
            Drawable drawable = itemBinding.ivChecked.getDrawable();
            drawable.setTint(CommonUtils.getMainColor());
        } else {
            itemBinding.ivChecked.setImageResource(ArrowIconResIds.iv_add_report_gray_circle);
        }

        itemBinding.ivChecked.setVisibility(View.VISIBLE);
        itemBinding.tvName.setText(CommonUtils.formatStringInMaxLength(item.getConsignee(),4));
        StringBuilder stringBuilder = new StringBuilder();
        // Characters at indices 3 to 6 become '*' and the rest are kept: "12345678901" becomes
        // "123****8901", and a five-character value "12345" becomes "123**". An empty mobile
        // clears the phone text.
        if (item.getMobile().length() > 0) {
            // 隐藏手机号中间四位
            for (int i = 0; i < item.getMobile().length(); i++) {
                char digit = item.getMobile().charAt(i);
                if (i >= 3 && i <= 6) {
                    stringBuilder.append('*');
                } else {
                    stringBuilder.append(digit);
                }
            }
            itemBinding.tvPhone.setText(stringBuilder.toString());
        } else {

            itemBinding.tvPhone.setText("");
        }
        // The type tag shows only for a non-empty address_type; otherwise it is hidden so a
        // recycled row loses its old tag.
        if(!TextUtils.isEmpty(item.getAddress_type())){
            itemBinding.tvTagAddress.setVisibility(View.VISIBLE);
            itemBinding.tvTagAddress.setText(TextUtils.isEmpty(item.getAddress_type()) ? "" : item.getAddress_type());
        }else {
            itemBinding.tvTagAddress.setVisibility(View.GONE);
        }

        // A missing used value counts as "0"; only "1" shows the default tag and hides the
        // set-default action, and any other value does the reverse.
        String usedStr = TextUtils.isEmpty(item.getUsed()) ? "0" : item.getUsed();
        if (usedStr.equals("1")){
            itemBinding.tvDefault.setVisibility(View.VISIBLE);
            itemBinding.tvActionDefault.setVisibility(View.GONE);
        }else {
            itemBinding.tvDefault.setVisibility(View.GONE);
            itemBinding.tvActionDefault.setVisibility(View.VISIBLE);
        }

        String province = TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince();
        String city = TextUtils.isEmpty(item.getCity()) ? "" : item.getCity();
        String district = TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict();
        String street = TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress();
        // Province, city and district are joined with no separator and a space precedes the
        // street, e.g. "P", "C", "D" and "12 Road" give "PCD 12 Road"; missing parts become empty
        // strings.
        itemBinding.tvAddress.setText(province + city + district + " " + street);

        itemBinding.tvActionDefault.setOnClickListener(v -> notifyDefaultClick(item, holder, v));
        itemBinding.tvActionDelete.setOnClickListener(v -> notifyDeleteClick(item, holder, v));
        itemBinding.ivEdit.setVisibility(View.GONE);
        itemBinding.ivEdit.setOnClickListener(v -> notifyEditClick(item, holder, v));
        itemBinding.clView.setOnClickListener(v -> notifyItemClick(item, holder, v));

        // Items flagged isEnd get ScreenUtil.dip2px(60.0F) pixels of bottom padding and no
        // divider; others get zero padding and a divider, so recycled rows are reset either way.
        if (item.isEnd()){
            itemBinding.clContent.setPadding(0,0,0,ScreenUtil.dip2px(60.0F));
            itemBinding.viewDividerLine.setVisibility(View.GONE);
        }else {
            itemBinding.clContent.setPadding(0,0,0,0);
            itemBinding.viewDividerLine.setVisibility(View.VISIBLE);

        }
    }

    /**
     * getLayoutPosition is read when the click happens, so the position reflects the list as laid
     * out then rather than when the row was bound.
     */
    private void notifyItemClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onItemClick(item, holder.getLayoutPosition());
        }
    }

    private void notifyEditClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onEditClick(item, holder.getLayoutPosition());
        }
    }

    private void notifyDefaultClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onDefaultClick(item, holder.getLayoutPosition());
        }
    }

    private void notifyDeleteClick(AddressBean item, BaseViewHolder holder, View v) {
        if (actionListener != null) {
            actionListener.onDeleteClick(item, holder.getLayoutPosition());
        }
    }

    public void setActionListener(ChangeAddressAdapter.AddressActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Scans every item and keeps the last whose address_id equals select; with ids ["a","b"] and
     * select "b" the second item is chosen. With no match, selectedAddress becomes a new
     * AddressBean instead of null. notifyDataSetChanged rebinds all rows so the checked icon
     * moves.
     */
    public void selectAddressById(String select) {
        AddressBean mSelectAddress = new AddressBean();
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getAddress_id().equals(select)) {
                    mSelectAddress = getData().get(i);
                }
            }
        }
        this.selectedAddress = mSelectAddress;
        notifyDataSetChanged();

    }

}
