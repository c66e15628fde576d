/*
 * Base fragment with an optional data-binding layout and an initData that can be deferred until
 * the fragment is first shown. onCreateView inflates with or without binding, as isBindingEnabled
 * decides. onViewCreated runs initView and initListener every time a view is built, and runs
 * initData at once unless isLazyLoad is true. onResume runs initData if it has not run yet. The
 * loaded flag keeps initData to one run per instance, even when the view is rebuilt.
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
 * A fragment whose layout is inflated through data binding when isBindingEnabled says so. initView
 * and initListener run once its view exists; initData then too, or the first time it is shown when
 * isLazyLoad says so.
 */
public abstract class BaseRxFragment extends Fragment {
    protected ViewDataBinding viewBinding;
    protected FragmentActivity activity;
    /**
     * Set just before the first initData; never cleared, so a rebuilt view does not load again.
     */
    private boolean loaded;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * Return false for a layout that is not a data-binding one; viewBinding then stays null and
     * views must be looked up on the root.
     */
    public Boolean isBindingEnabled() {
        return true;
    }

    /**
     * With the default false, initData runs in onViewCreated. With true, it waits for the first
     * onResume, which follows onViewCreated.
     */
    public Boolean isLazyLoad() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        if (isBindingEnabled()) {
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding.setLifecycleOwner(this);
            return viewBinding.getRoot();
        }
        // Plain inflation, again not attached, because the fragment manager adds the root itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        // Eager case: loaded becomes true here, so the following onResume skips initData.
        if (!isLazyLoad()) {
            loaded = true;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lazy case: the first resume finds loaded false and runs initData; later resumes skip it.
        if (!loaded) {
            loaded = true;
            initData();
        }
    }
}
