/*
 * Starts a password reset for the mobile number saved in preferences, shown masked and locked. On
 * submit it checks the number, fetches common config, and either requests an SMS code at once when
 * net_east_is_check is "0" or first runs a NetEase captcha with the configured captcha_id. A
 * successful captcha stores its token in validate, and both the SMS request and the next screen
 * send that token, or the literal "noyidun" when none was obtained. Once the code is sent it opens
 * VerificationCodeActivity with the same number, type, token and area code, then finishes itself.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityForgetPwdBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import unnamed.LayoutRes;

/**
 * 重置密码
 */
public class SetPasswordActivity extends BaseBindingActivity {

    public ActivityForgetPwdBinding binding;
    public String mobile;
    public String areaCode;
    public String validate;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_forget_pwd;
    }

    @Override
    public void initView() {
        binding = (ActivityForgetPwdBinding) viewBinding;
        // The number comes from preferences, not the intent; an empty value leaves the field
        // blank.
        mobile = (String) PreferencesManger.getValue("mobile", "");
        areaCode = getIntent().getStringExtra("national_code");
        // Falls back to "86" when the caller passes no national_code extra.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = "86";
        }
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText("设置新密码");
        binding.layoutAgreement.setVisibility(View.GONE);
        binding.tvAreaCode.setText("+" + areaCode);
        // Both the area code and the number are disabled, and the picker drawable is removed, so
        // the user cannot change which number receives the code.
        binding.tvAreaCode.setEnabled(false);
        binding.tvAreaCode.setCompoundDrawables(null, null, null, null);
        binding.etMobile.setText(TextUtils.isEmpty(mobile) ? "" : CommonUtils.hidePhone(mobile));
        binding.etMobile.setEnabled(false);
        binding.etMobile.setTextColor(android.graphics.Color.parseColor("#B8BDC7"));

    }

    @Override
    public void initListeners() {
        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        binding.btnSubmit.setOnClickListener(this::onNextClick);
    }

    /**
     * 发送验证码
     */
    private void onNextClick(View view) {
        if (!CommonUtils.checkPhone(mobile)) {
            ToastUtils.show("手机号错误");
            return;
        }
        checkCaptchaConfig();
    }

    //检查验证配置
    private void checkCaptchaConfig() {
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                // With no config data nothing happens, and the user gets no message.
                if (bean == null) return;
                // Only the exact string "0" skips the captcha; any other value, including null,
                // requires a non-empty captcha_id.
                if ("0".equals(bean.getNet_east_is_check())) {
                    requestSmsCode();
                } else {
                    if (TextUtils.isEmpty(bean.getCaptcha_id())) {
                        ToastUtils.show("未获取到验证信息");
                    } else {
                        startCaptchaValidation(bean.getCaptcha_id());
                    }
                }
            }
        });
    }

    //启动网易易盾验证
    private void startCaptchaValidation(String captchaId) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        if (TextUtils.isEmpty(validate)) {
                            ToastUtils.show("验证失败");
                        } else {
                            // Stored in the field so requestSmsCode and openVerificationCode both
                            // send the same token.
                            SetPasswordActivity.this.validate = validate;
                            //执行实际业务逻辑
                            requestSmsCode();
                        }
                    }
                }).build(this);
        // Shows the captcha; because onClose and onReady are empty, closing it without validating
        // ends the flow with no feedback.
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", mobile);
        // Type "17" is also passed to VerificationCodeActivity, and the two values must stay in
        // step.
        params.put("type", "17");
        params.put("validate", TextUtils.isEmpty(this.validate) ? "noyidun" : this.validate);
        params.put("national_code", areaCode);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/user/sendCode", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                openVerificationCode();
            }
        });
    }


    /**
     * 打开验证码输入界面
     */
    private void openVerificationCode() {
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("type", "17");
        // Uses the same "noyidun" fallback as requestSmsCode, so the next screen sends the same
        // validate value.
        intent.putExtra("validate", TextUtils.isEmpty(this.validate) ? "noyidun" : this.validate);
        intent.putExtra("area_code", areaCode);
        // The area label is fixed to 中国 whatever areaCode holds.
        intent.putExtra("area", "中国");
        startActivity(intent);
        // Finishing here takes this screen out of the back stack once the code screen opens.
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }
}
