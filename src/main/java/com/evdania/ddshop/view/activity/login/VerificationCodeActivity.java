/*
 * Shows the screen where the SMS verification code is typed, with its header and a line telling
 * where the code was sent.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.databinding.ActivityLoginCodeBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * 输入验证码: the code that the shop server sent by SMS to mobile (extras mobile, type, validate,
 * area_code, area) is typed here.
 */
public class VerificationCodeActivity extends BaseBindingActivity {
    public ActivityLoginCodeBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_login_code;
    }

    @Override
    public void initView() {
        binding = (ActivityLoginCodeBinding) viewBinding;
        initHeader(binding.headerLayout, "输入验证码");
        // The area code and the masked mobile are shown; for area code "86" the line starts
        // "验证码已发送至 +86 " and is followed by the masked number.
        binding.tvMobile.setText("验证码已发送至 +" + getIntent().getStringExtra("area_code") + " "
                + CommonUtils.hidePhone(getIntent().getStringExtra("mobile")));
    }
}
