/*
 * Opens the phone-setting screen from a dialog raised while submitting an order, using the
 * submitting callback's activity as the launch context.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;

public class BindPhoneNavigateListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public BindPhoneNavigateListener(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // The extras carry empty phone and country-code strings and a modifyPhoneType of "phone".
        ActivityUtil.create(parent.activity).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
    }
}
