/*
 * Base fragment that inflates its layout through data binding and runs subclass hooks at fixed
 * points. onCreateView keeps the host activity and the binding. onViewCreated runs the setup hooks
 * each time a view is built. onResume uses the shown flag so that onFirstVisible and lazyLoad run
 * once for the life of the fragment instance. The flag is never reset when the view is destroyed
 * and rebuilt, so a rebuilt view repeats initData but not lazyLoad.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment inflated through data binding. Once its view exists the hooks run in this order:
 * initView, initListeners, observeLiveEvents, initData; the first time it is shown, onFirstVisible
 * and lazyLoad run.
 */
public abstract class BaseBindingFragment extends Fragment {
    protected ViewDataBinding viewBinding;
    protected FragmentActivity activity;
    /**
     * False until the first onResume; it belongs to the instance and outlives view recreation.
     */
    private boolean shown;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initListeners() {
    }

    public void observeLiveEvents() {
    }

    public void initData() {
    }

    public void onFirstVisible() {
    }

    public void lazyLoad() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        // Inflated without attaching (false), because the fragment manager adds the returned root
        // to the container itself.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The fragment itself, not its view lifecycle, owns the binding here.
        viewBinding.setLifecycleOwner(this);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListeners();
        observeLiveEvents();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume flips the flag, so later resumes (returning from another screen, for
        // example) skip both hooks.
        if (!shown) {
            shown = true;
            onFirstVisible();
            lazyLoad();
        }
    }
}
