package com.netease.nis.captcha;

/**
 * Stand-in for the NetEase captcha service (not served, not rebuilt): validate() passes at once
 * and hands the listener a token made from the captcha's id.
 */
public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaListener listener = configuration.listener;
        listener.onReady();
        listener.onValidate("true", "validate-" + configuration.captchaId, "");
        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }
}
