/*
 * Gives screens a data-binding content view and a fixed start-up sequence of overridable hooks.
 * onCreate builds viewBinding from getLayoutId, makes the activity its lifecycle owner and then
 * runs the hooks, which subclasses override while casting viewBinding to their own layout's
 * binding class. initHeader wires the shared header layout.
 */
package com.evdania.ddshop.view.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding;

/**
 * A screen inflated through data binding: its layout's binding is viewBinding, then the hooks run
 * in this order: initView, registerAdapterListener, initListeners, initData.
 */
public abstract class BaseBindingActivity extends BasePersonActivity {
    /**
     * Assigned in onCreate before any hook runs, so every hook may read it; it is null before
     * onCreate.
     */
    protected ViewDataBinding viewBinding;

    public abstract int getLayoutId();

    public void initView() {
    }

    /**
     * Hands the screen's listeners to the adapters that initView made.
     */
    public void registerAdapterListener() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    /**
     * Loads again what failed to load.
     */
    public void onRetry() {
    }

    /**
     * Hides the soft keyboard; a screen with a text field does it.
     */
    public void hideKeyboard() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initView, because the hooks look up views through
        // this binding.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        viewBinding.setLifecycleOwner(this);
        initView();
        registerAdapterListener();
        initListeners();
        initData();
    }

    /**
     * Shows the title in the shared header, whose back button closes the screen.
     */
    public void initHeader(LayoutDefaultHeaderBinding headerLayout, String title) {
        headerLayout.titleTitle.setText(title);
        // Back only finishes this activity; it does not navigate anywhere else.
        headerLayout.titleBack.setOnClickListener(v -> finish());
    }
}
