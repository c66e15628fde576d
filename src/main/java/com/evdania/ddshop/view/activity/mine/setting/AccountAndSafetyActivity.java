/*
 * Shows a read-only account screen titled 账号与安全 whose only data is the mobile number already saved
 * in preferences; no network request is made.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityAccountAndSafetyBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * The signed-in account and what it is bound to: its mobile number.
 */
public class AccountAndSafetyActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_account_and_safety;
    }

    @Override
    public void initView() {
        ActivityAccountAndSafetyBinding binding = (ActivityAccountAndSafetyBinding) viewBinding;
        initHeader(binding.headerLayout, "账号与安全");
        // The cast to String assumes the value saved under "mobile" is a String; "" is passed as
        // the second argument.
        binding.tvMobile.setText((String) PreferencesManger.getValue("mobile", ""));
    }
}
