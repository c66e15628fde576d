/*
 * Shows the personal real-name certification page. It sets the "个人实名认证" header and a fixed prompt
 * asking for the real name and ID number.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import com.evdania.ddshop.databinding.ActivityAuthenticationPersonalEditBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * The personal real-name certification, in its shortest form: a checkout that needs it (codes 1001, 1007, 1010, 1012) sends the user here.
 */
public class AuthenticationPersonalEditActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_authentication_personal_edit;
    }

    @Override
    public void initView() {
        ActivityAuthenticationPersonalEditBinding binding = (ActivityAuthenticationPersonalEditBinding) viewBinding;
        initHeader(binding.headerLayout, "个人实名认证");
        // The prompt is fixed text; nothing here reads or sends the name or ID number.
        binding.tvContent.setText("请填写真实姓名和身份证号完成实名认证");
    }
}
