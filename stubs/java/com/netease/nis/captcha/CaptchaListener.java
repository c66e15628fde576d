package com.netease.nis.captcha;

/**
 * Stand-in for the NetEase captcha's listener: hears that the captcha is ready, its outcome (a
 * validate token), an error, and its closing.
 */
public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String msg);

    void onError(int code, String message);

    void onClose(Captcha.CloseType closeType);
}
