package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's error (the SDK is not served).
 */
public class UiError {
}
