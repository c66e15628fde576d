/*
 * Full-screen dialog that gets an SMS code sent to a phone number and passes the code the user
 * types to VerifyCallback. Builder sets phone, type, callback and the dismiss flag directly on the
 * instance rather than through arguments. Tapping get-code fetches a common config: either message
 * 1 goes straight to the handler, or a captcha runs first and its validate token is stored before
 * message 1 is sent. The handler then calls sendVerificationCode, which posts phone, type, token
 * and national code and starts the resend countdown. The verify button stays disabled until
 * updateButtonState sees a code, and a LiveEventBus event can close the dialog from elsewhere.
 */
package com.evdania.ddshop.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogSecurityVerificationBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtilsVerify;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.LayoutIds;

/**
 * 安全验证抽屉弹窗控件
 */
public class SecurityVerificationDialog extends BaseDialogFragment {

    public DialogSecurityVerificationBinding binding;

    // Region: Parameters
    public String nationalCode = "86";//手机号前缀默认＋86
    public VerifyCallback callback;
    public boolean dismissAfterVerify = true; // 控制验证后是否隐藏弹窗
    /**
     * Default sent as the "type" request parameter; Builder overwrites it only with a non-empty
     * value.
     */
    public String type = "26";
    /**
     * When empty, the user types a number into phonePhone; otherwise this number is sent and only
     * shown masked as the hint.
     */
    public String phone;//注册手机号
    /**
     * Set only by a captcha whose validate result is non-empty; while empty, sendVerificationCode
     * sends a fixed placeholder instead.
     */
    public String validateToken;//易盾返回参数

    /**
     * Message 1 is the only case handled, and it is the single entry to sendVerificationCode from
     * both the no-captcha path and the captcha success path, so the request is always started from
     * this handler's thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    sendVerificationCode();
                    break;
            }
        }
    };

    /**
     * Builder 构造器
     */
    public static class Builder {
        public VerifyCallback callback;
        /**
         * No setter exists for this, so every built dialog is non-cancelable and can only be
         * closed by its close button, the verify flow or the bus event.
         */
        public boolean cancelable = false;
        public String phone;
        public boolean dismissAfterVerify = true;
        public String type;

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setCallback(VerifyCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setDismissAfterVerify(boolean dismiss) {
            this.dismissAfterVerify = dismiss;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * A null or empty type keeps the dialog's default, while callback and phone are copied as
         * given, even when null.
         */
        public SecurityVerificationDialog build() {
            final SecurityVerificationDialog mDialog = new SecurityVerificationDialog();
            mDialog.callback = callback;
            mDialog.phone = phone;
            if (!TextUtils.isEmpty(type)) {
                mDialog.type = type;
            }
            mDialog.dismissAfterVerify = dismissAfterVerify;
            mDialog.setCancelable(cancelable);
            return mDialog;
        }
    }

    /**
     * 安全校验回调接口
     */
    public interface VerifyCallback {
        void onVerify(String code);
    }

    // Region: Lifecycle
    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_security_verification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogSecurityVerificationBinding) viewBinding;

        //关闭按钮点击事件
        binding.ivVerifyDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //获取验证码
        binding.phoneGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //易盾验证码
                fetchCommonConfig();
            }
        });

        //验证按钮点击事件
        binding.btnVerifyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when CommonUtils.isClickEnable allows it; with no callback the tap
                // does nothing and the dialog stays open. The code is passed untrimmed, although
                // the enabling check trims it.
                if (CommonUtils.isClickEnable()) {
                    if (callback != null) {
                        callback.onVerify(binding.phoneCode.getText().toString());
                        if (dismissAfterVerify) {
                            dismiss();
                        }
                    }
                }
            }
        });
        // Without a stored phone, the number input is enabled and given a white fill; with one,
        // the masked number is shown only as a hint.
        if (TextUtils.isEmpty(phone)) {
            binding.phonePhone.setEnabled(true);
            binding.tvPhoneVeriftMsg.setText("*您未设置注册手机，安全验证通过后，此手机号将作为您在商城的注册手机使用");
            binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
        } else {
            binding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的注册手机号");
            //显示时对手机号进行脱敏处理
            binding.phonePhone.setHint(CommonUtils.hidePhone(phone));
        }
        // The button starts disabled; only typing in the code field re-runs updateButtonState, so
        // edits to the phone field alone do not change it.
        binding.btnVerifyPhone.setClickable(false);
        binding.btnVerifyPhone.setBackgroundResource(DrawableIds.btn_unenable_4d333333_40dp);
        binding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //更新验证按钮状态
                updateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //使用 LiveEventBus 订阅事件
        LiveEventBus.get("dismiss_security_verification_dialog", String.class).observe(this, (data) -> {
            onDismissEvent(data);
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        // The window fills the screen, anchored at the bottom, and a translucent black background
        // replaces the system dim, whose amount is set to zero.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(ColorIds.black_percent_80); // 淡透明黑色背景
            window.setDimAmount(0f); // 不让背景变暗
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initDialog(savedInstanceState);
    }

    // Region: UI Logic
    private void onDismissEvent(String data) {
        dismiss();
    }


    // Region: Captcha / Business Logic
    private void fetchCommonConfig() {
        final String url = "https://api.mall.example/api/app/v4/common_config";
        OkUtil.getRequestMD5(url, this, new DialogCallback<ResponseBean<ConfigBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                final ConfigBean bean = response.body().getData();
                // A null data object ends the flow silently with no message to the user.
                if (bean != null) {
                    // Only the value "0" skips the captcha; any other value, including an empty
                    // one, takes the captcha path, which needs a non-empty captcha id.
                    if (!TextUtils.isEmpty(bean.getNet_east_is_check()) && "0".equals(bean.getNet_east_is_check())) {
                        //不用进行易盾验证码验证，直接发送请求
                        handler.sendEmptyMessage(1);
                    } else {
                        String captchaId = bean.getCaptcha_id();
                        if (TextUtils.isEmpty(captchaId)) {
                            ToastUtils.show("未获取到验证信息");
                            return;
                        }
                        showCaptcha(captchaId);
                    }
                }
            }
        });
    }

    /**
     * Only a non-empty validate string leads to sending; an empty result or an error just shows a
     * toast, and closing or readiness does nothing.
     */
    private void showCaptcha(String captchaId) {
        CaptchaListener listener = new CaptchaListener() {
            //验证码关闭回调（用户行为）
            @Override
            public void onClose(Captcha.CloseType type) {
            }

            //验证结果回调
            @Override
            public void onValidate(String result, String validate, String msg) {
                if (!TextUtils.isEmpty(validate)) {
                    //使用一次性有效的validate发起服务调用
                    validateToken = validate;
                    handler.sendEmptyMessage(1);
                } else {
                    ToastUtils.show("验证失败");
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show("验证出错");
            }

            @Override
            public void onReady() {
                //验证码已准备好可以执行验证时回调
            }
        };
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(listener)
                .build(getContext());
        // init applies the configuration to the shared Captcha instance, and validate then starts
        // the challenge.
        Captcha.getInstance().init(configuration).validate();
    }

    /**
     * Enabled when the trimmed code is non-empty and either a stored phone exists or the typed
     * phone is non-blank; with no stored phone, an empty phone input and code "1234", it stays
     * disabled.
     */
    public final void updateButtonState() {
        // 控制验证按钮状态
        if ((TextUtils.isEmpty(phone) && TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) || TextUtils.isEmpty(binding.phoneCode.getText().toString().trim())) {
            binding.btnVerifyPhone.setClickable(false);
            binding.btnVerifyPhone.setBackgroundResource(DrawableIds.btn_unenable_4d333333_40dp);
        } else {
            binding.btnVerifyPhone.setClickable(true);
            binding.btnVerifyPhone.setBackgroundResource(DrawableIds.btn_normal_40dp);
        }
    }

    public final void sendVerificationCode() {
        final Map<String, String> params = new HashMap<>(3);
        String phoneNum = binding.phonePhone.getText().toString().trim();
        // The stored phone takes priority, so the typed number is sent only when no phone was
        // supplied through Builder.
        params.put("mobile_phone", TextUtils.isEmpty(phone) ? phoneNum : phone);
        params.put("type", type);
        params.put("validate", TextUtils.isEmpty(validateToken) ? "noyidun" : validateToken);
        params.put("national_code", nationalCode);
        final String url = "https://api.mall.example/api/app/v3/user/sendCode";
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success the get-code view is handed to SmsTimeUtilsVerify for its countdown
                // after the check call.
                ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                SmsTimeUtilsVerify.check(1, false);
                SmsTimeUtilsVerify.startCountdown(binding.phoneGetCode);
            }
        });
    }
}
