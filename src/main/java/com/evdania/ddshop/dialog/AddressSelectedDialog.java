/*
 * Shows a bottom sheet listing the user's addresses. The builder stores the current address id and
 * a listener; onCreateView inflates the sheet, starts the address request and adds each address as
 * a row when the answer arrives. Tapping a row closes the sheet first and then reports that
 * address. Rows exist only after the request succeeds, so a failed request leaves the list empty,
 * with the error toast from JsonCallback.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * Chooses the address an order goes to among the user's addresses (address/list), the current
 * one marked; a tap hands it to the listener.
 */
public class AddressSelectedDialog extends BottomSheetDialogFragment {
    /**
     * Compared with each address id to place the tick; null ticks no row.
     */
    private String selectedAddressId;
    /**
     * May stay null; the tap handler checks it.
     */
    private OnAddressSelectedListener listener;

    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressBean item);
    }

    /**
     * Fills the fields of one dialog instance directly, so build returns that same object every
     * time.
     */
    public static class Builder {
        private final AddressSelectedDialog dialog = new AddressSelectedDialog();

        public Builder setSelectedAddressId(String addressId) {
            dialog.selectedAddressId = addressId;
            return this;
        }

        public Builder with(Activity activity) {
            return this;
        }

        public Builder setOnAddressSelectedListener(OnAddressSelectedListener listener) {
            dialog.listener = listener;
            return this;
        }

        public AddressSelectedDialog build() {
            return dialog;
        }
    }

    /**
     * Uses a fixed tag, so the manager can find the sheet by it.
     */
    public void show(FragmentManager manager) {
        show(manager, "AddressSelectedDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_address_selected, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择收货地址");
        // Rows are added to this container in the order of the answer.
        LinearLayout options = view.findViewById(R.id.ll_options);
        HashMap<String, String> params = new HashMap<>();
        // Asks for page 1 of the list.
        params.put("page", "1");
        // Tagging with this dialog lets the request be cancelled through OkUtil.cancelTag with the
        // dialog as tag; DialogCallback shows its loading dialog only when getActivity returns an
        // Activity.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, params, new DialogCallback<ResponseListBean<AddressBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                // Each address becomes one text row: consignee and mobile, a tick when its id
                // equals selectedAddressId, then a new line with province, city, district and
                // street joined without spaces. Example: with selectedAddressId "7", only the row
                // of address "7" ends its first line with " ✓".
                for (AddressBean address : response.body().getData()) {
                    TextView row = (TextView) inflater.inflate(R.layout.item_checkout_option, options, false);
                    row.setText(String.format("%s %s%s\n%s%s%s%s", address.getConsignee(), address.getMobile(),
                            address.getAddress_id().equals(selectedAddressId) ? " ✓" : "", address.getProvince(),
                            address.getCity(), address.getDistrict(), address.getAddress()));
                    // Dismisses before notifying, so the sheet is already closing when the
                    // listener runs.
                    row.setOnClickListener(v -> {
                        dismiss();
                        if (listener != null) {
                            listener.onAddressSelected(address);
                        }
                    });
                    options.addView(row);
                }
            }
        });
        // Returned at once with an empty list; the rows arrive when the request finishes.
        return view;
    }
}
