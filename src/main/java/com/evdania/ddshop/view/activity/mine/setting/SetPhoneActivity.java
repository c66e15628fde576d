/*
 * Shows the registered phone number under a header titled by the opening intent; the number comes
 * from the intent first and from preferences only when the intent has none.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivitySetPhoneBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutRes;

/**
 * Changing the account's phone, in its shortest form: the title it is opened with (extra
 * "title") and the phone it changes (extra "mobile_phone", else the signed-in one).
 */
public class SetPhoneActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_set_phone;
    }

    @Override
    public void initView() {
        ActivitySetPhoneBinding binding = (ActivitySetPhoneBinding) viewBinding;
        initHeader(binding.headerLayout, getIntent().getStringExtra("title"));
        String phone = getIntent().getStringExtra("mobile_phone");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so either
        // falls back to the saved "mobile" value.
        if (TextUtils.isEmpty(phone)) {
            phone = (String) PreferencesManger.getValue("mobile", "");
        }
        // The number always goes through CommonUtils.hidePhone before display and follows the
        // fixed label 当前注册手机：.
        binding.tvContent.setText("当前注册手机：" + CommonUtils.hidePhone(phone));
    }
}
