/*
 * Passed by the bottom-sheet fragment to GlobalRequest.checkLogin; both callbacks are empty, so
 * the login result reaches the fragment only through its separate lambda.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import com.evdania.ddshop.di.CallbackUtils;

/**
 * 积分登录校验回调
 */
public class LoginCheckCallback implements CallbackUtils.NormalCallback {

    public final IntegralShopDetailBottomSheetDialogFragment fragment;

    public LoginCheckCallback(IntegralShopDetailBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int requestCode, String tag) {
    }

    @Override
    public void onFailed(int requestCode, String tag) {
    }
}
