/*
 * Gathers account and certification steps: getCerConfigBean fetches the certification settings and
 * reports them through its listener, showCertificationDialog offers the certification screen when
 * the server turns away an uncertified account, and zizhiJudgeEnterprise opens the qualifications
 * screen. Every screen change goes through ActivityUtil, starting from the activity that was
 * passed in.
 */
package com.evdania.ddshop.util;

import android.app.Activity;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.lzy.okgo.model.Response;

import unnamed.MessageDialogBuilder;

/**
 * Steps around the user's account and certification that several screens share.
 */
public class UserOperationUtils {

    /**
     * Hears how enterprise certification runs, read from the app's settings.
     */
    public interface GetCerConfigBeanListener {
        void onSuccessData(CerConfigBean config);

        void onErrorData(Object data);

        void onFinish();
    }

    public static void getCerConfigBean(Activity activity, GetCerConfigBeanListener listener) {
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", activity, new JsonCallback<ResponseBean<CerConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                // Only the data part of the response body reaches the listener; the rest of the
                // envelope is dropped here.
                listener.onSuccessData(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseBean<CerConfigBean>> response) {
                // super.onError runs first, so JsonCallback's own handling happens before the
                // listener is given the exception.
                super.onError(response);
                listener.onErrorData(response.getException());
            }

            @Override
            public void onFinish() {
                // onFinish is forwarded after success and after error alike, so a caller can end
                // its loading state in one place.
                listener.onFinish();
            }
        });
    }

    /**
     * For codes 1001, 1010 and 1012 (the account is not certified): the server's message, with
     * 去认证 opening the certification screen; showCancel adds 取消, closeOnCancel makes it close the
     * screen too, and cancelable decides whether a tap outside closes the dialog.
     */
    public static void showCertificationDialog(int code, Activity activity, String message, boolean showCancel, boolean closeOnCancel, boolean cancelable) {
        MessageDialogBuilder builder = new MessageDialogBuilder(activity).builder()
                .setTitle(message)
                .setCancelable(cancelable)
                .setPositiveButton("去认证", v -> ActivityUtil.create(activity).go(AuthenticationPersonalEditActivity.class).start());
        // Without showCancel the dialog has only 去认证, so it can be left only through that button
        // or, when cancelable, by cancelling it.
        if (showCancel) {
            builder.setNegativeButton("取消", v -> {
                if (closeOnCancel) {
                    activity.finish();
                }
            });
        }
        builder.show();
    }

    /**
     * 资质认证: the account's qualifications, where they are added or changed.
     */
    public static void zizhiJudgeEnterprise(Activity activity) {
        // Opens the screen straight away; nothing about the account is checked here.
        ActivityUtil.create(activity).go(MyQualificationsActivity.class).start();
    }
}
