package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's answer to a share (the SDK is not served).
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
