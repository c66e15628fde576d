/*
 * Shows the saved user id and mobile number under a 个人信息 header; both are read once in initView,
 * so values saved while the screen is open appear only after it is recreated.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivitySetUserInfoBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * The signed-in user's own information: the user id and the account's mobile number.
 */
public class SetUserInfoActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_set_user_info;
    }

    @Override
    public void initView() {
        ActivitySetUserInfoBinding binding = (ActivitySetUserInfoBinding) viewBinding;
        initHeader(binding.headerLayout, "个人信息");
        // Both reads cast to String, so each key must hold a String value.
        binding.tvUserId.setText((String) PreferencesManger.getValue("user_id", ""));
        binding.tvMobile.setText((String) PreferencesManger.getValue("mobile", ""));
    }
}
