/*
 * Base bottom sheet that inflates its layout through data binding, falling back to plain inflation
 * when the layout has no binding. onStart applies isCancelableOnTouchOutside to the dialog every
 * time the sheet starts, once the dialog exists.
 */
package com.evdania.ddshop.view.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet inflated through data binding; whether a touch outside closes it is
 * isCancelableOnTouchOutside.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    protected ViewDataBinding viewBinding;
    protected FragmentActivity activity;

    public abstract int getLayoutId();

    /**
     * Subclasses return false to keep the sheet open on outside touches. The value is unboxed in
     * onStart, so it must not be null.
     */
    public Boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A layout that is not a data-binding one has no binding; its views are looked up.
        return viewBinding != null ? viewBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        // The dialog is created and shown by the time super.onStart returns, so the setting is
        // applied to a live dialog on every start.
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then there is nothing
        // to configure.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        }
    }
}
