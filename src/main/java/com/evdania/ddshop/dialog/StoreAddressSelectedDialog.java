/*
 * Shows a bottom sheet for choosing a pickup store. The Builder writes straight into one dialog
 * instance, and build returns that same instance. onViewCreated fills a StoreAddressAdapter from
 * the stores in order and marks the selected id. A tap closes the sheet and hands the store at the
 * tapped position to the listener.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.StoreAddressAdapter;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.DialogSelectedStoreAddressBinding;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutRes;

/**
 * Chooses the seller's store where an order is picked up, the current one marked; a tap hands it
 * to the listener.
 */
public class StoreAddressSelectedDialog extends BaseBottomSheetDialogFragment {
    /**
     * Given to the adapter, which uses it to mark the current store; null marks none.
     */
    private String selectedStoreId;
    /**
     * Starts empty, so without setStores the list shows no rows.
     */
    private List<GoodsOrderCheckoutDirectBean.SellerStoreBean> stores = new ArrayList<>();
    private OnStoreSelectedListener listener;

    public interface OnStoreSelectedListener {
        void onStoreSelected(GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStoreBean);
    }

    public static class Builder {
        /**
         * Made once when the Builder is made. Each setter writes into it, so one Builder yields
         * one dialog, and calling build again returns the same object.
         */
        private final StoreAddressSelectedDialog dialog = new StoreAddressSelectedDialog();

        /**
         * Ignores the activity and only returns the builder for chaining.
         */
        public Builder with(Activity activity) {
            return this;
        }

        public Builder setSelectedStoreId(String storeId) {
            dialog.selectedStoreId = storeId;
            return this;
        }

        public Builder setStores(List<GoodsOrderCheckoutDirectBean.SellerStoreBean> stores) {
            // Stored by reference; the adapter receives these entries in the same order, so a
            // tapped index maps back to this list.
            dialog.stores = stores;
            return this;
        }

        public Builder setOnStoreSelectedListener(OnStoreSelectedListener listener) {
            dialog.listener = listener;
            return this;
        }

        public StoreAddressSelectedDialog build() {
            return dialog;
        }
    }

    public void show(FragmentManager manager) {
        // Always uses the same tag.
        show(manager, "StoreAddressSelectedDialog");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_selected_store_address;
    }

    /**
     * Builds the list here and not in initView, so it runs every time the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogSelectedStoreAddressBinding binding = (DialogSelectedStoreAddressBinding) viewBinding;
        binding.tvTitle.setText("选择自提门店");
        StoreAddressAdapter adapter = new StoreAddressAdapter();
        adapter.setSelectedStoreId(selectedStoreId);
        adapter.getData().addAll(stores);
        // setOnStoreSelectedListener must have been called, because this lambda calls the listener
        // without a null check. The sheet is closed before the listener runs.
        adapter.setItemClickListener((v, index) -> {
            dismiss();
            listener.onStoreSelected(stores.get(index));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
