/*
 * Base dialog that inflates its layout through data binding and keeps the host activity. Unlike
 * the bottom dialog, it runs no hooks by itself: the subclass styles its window and calls
 * initDialog. getDimAmount is a value for subclasses to read or override; this class does not
 * apply it. show(FragmentManager) tags the dialog with its class name.
 */
package com.evdania.ddshop.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog inflated through data binding. The subclass styles its window and then calls
 * initDialog, which runs initView and setListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected ViewDataBinding viewBinding;
    protected FragmentActivity activity;
    protected FragmentManager fragmentManager;

    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void setListener(Bundle savedInstanceState) {
    }

    /**
     * How dark the screen behind the dialog gets.
     */
    public float getDimAmount() {
        // Window dim amounts range from 0 (no dimming) to 1 (fully dark); 0.5 is halfway.
        return 0.5f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewBinding.getRoot();
    }

    /**
     * Shows the dialog, tagged with its class name.
     */
    public void show(FragmentManager manager) {
        // Every instance of a subclass gets the same tag, for example "BaseDialogFragment"
        // subclasses show under their own simple name.
        show(manager, getClass().getSimpleName());
    }

    /**
     * initView runs before setListener, so listeners can use views that initView has prepared.
     */
    public void initDialog(Bundle savedInstanceState) {
        initView(savedInstanceState);
        setListener(savedInstanceState);
    }
}
