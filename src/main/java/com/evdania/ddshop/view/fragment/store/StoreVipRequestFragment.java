/*
 * A message dialog whose title, message, cancel visibility, confirm action and cancelability are
 * all set through the nested Builder, which copies them into the fragment's fields before it is
 * shown. The base class drives the lifecycle: initView fills the views from those fields, and
 * setListener wires the buttons through the binding that initView stored. onActivityCreated makes
 * the window background transparent and applies the dim level before the base dialog setup runs.
 */
package com.evdania.ddshop.view.fragment.store;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogStoreVipBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;

import unnamed.ColorRes2;
import unnamed.LayoutRes;

/**
 * The store membership's message dialog: a title, a message, a confirm button that closes it
 * before its listener runs, and a cancel button unless hidden.
 */
public class StoreVipRequestFragment extends BaseDialogFragment {
    /**
     * Assigned in initView; setListener relies on it, so initView has to run before setListener.
     */
    private DialogStoreVipBinding binding;
    /**
     * Defaults to showing the cancel button; build copies the Builder's own value, also true by
     * default, over it.
     */
    private boolean showCancel = true;
    private String title;
    private String message;
    private View.OnClickListener onConfirmListener;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_store_vip;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogStoreVipBinding) viewBinding;
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        // GONE rather than INVISIBLE, so a hidden cancel button takes no space in the layout.
        binding.tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListener(Bundle savedInstanceState) {
        // Cancel only closes the dialog; the confirm listener does not run.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            dialog.getWindow().setBackgroundDrawableResource(ColorRes2.transparent);
            dialog.getWindow().setDimAmount(getDimAmount());
        }
        // Runs after the window changes, with the same saved state.
        initDialog(savedInstanceState);
    }

    /**
     * Collects the dialog's settings, and each setter returns the builder so calls chain; build
     * with nothing set gives a cancelable dialog with a cancel button and null texts.
     */
    public static class Builder {
        private Activity context;
        private boolean cancelable = true;
        private boolean showCancel = true;
        private String title;
        private String message;
        private View.OnClickListener onConfirmListener;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener onConfirmListener) {
            this.onConfirmListener = onConfirmListener;
            return this;
        }

        public StoreVipRequestFragment build() {
            StoreVipRequestFragment fragment = new StoreVipRequestFragment();
            fragment.showCancel = showCancel;
            fragment.title = title;
            fragment.message = message;
            fragment.onConfirmListener = onConfirmListener;
            // Set on the fragment, so false keeps back presses and outside taps from closing the
            // dialog; the two buttons still close it.
            fragment.setCancelable(cancelable);
            return fragment;
        }
    }
}
