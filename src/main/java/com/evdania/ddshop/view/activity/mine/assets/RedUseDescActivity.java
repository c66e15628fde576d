/*
 * Shows the red packet usage instructions. The text is in the layout, and the code only sets the
 * header titled "使用说明".
 */
package com.evdania.ddshop.view.activity.mine.assets;

import com.evdania.ddshop.databinding.ActivityRedUseDescBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * How red packets are used: a page of text.
 */
public class RedUseDescActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_red_use_desc;
    }

    @Override
    public void initView() {
        initHeader(((ActivityRedUseDescBinding) viewBinding).headerLayout, "使用说明");
    }
}
