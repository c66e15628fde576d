/*
 * Base dialog that inflates its layout through data binding and pins the window to the bottom
 * edge. onCreateView keeps the context and binding. onActivityCreated styles the dialog's window
 * and only then runs initView and setListener, so both hooks see the final window. showDialog
 * shows the dialog under its class-name tag.
 */
package com.evdania.ddshop.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog inflated through data binding that spans the bottom of the screen. Once it exists,
 * initView and setListener run.
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {
    /**
     * The simple name of the runtime subclass, for example "AiAssisstantBottomDialogFragment". It
     * is used as the show tag, so each subclass has its own tag.
     */
    protected final String TAG = getClass().getSimpleName();
    protected ViewDataBinding viewBinding;
    protected Context mContext;

    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void setListener(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireContext();
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is styled here, after the inflated view has become the dialog's content; the
        // dialog must exist, because getWindow is called on it without a check.
        Window window = getDialog().getWindow();
        // With a transparent window background, only the layout's own background is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, with a height that wraps the content, so the dialog grows upward from
        // the bottom edge as far as its layout needs.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(savedInstanceState);
        setListener(savedInstanceState);
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }
}
