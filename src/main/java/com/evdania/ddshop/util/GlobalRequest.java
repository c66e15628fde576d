/*
 * Requests about the signed-in session that several screens share. tryToFastLogin posts an empty
 * parameter map and, on success, saveLogin copies the returned data object into preferences. The
 * other methods make no request and answer locally, through the caller's callback or a toast.
 * checkLogin reports to its callback first and then to its consumer.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Requests that several screens share.
 */
public class GlobalRequest {

    /**
     * Stand-in for the one-tap sign-in service (not rebuilt): signs the shop server's own user in
     * and keeps its token, mobile (which is also its account) and user id, and that the user
     * accepted the privacy policy.
     */
    public static void tryToFastLogin(Context context, Activity activity, boolean showLoading) {
        // With showLoading, a DialogCallback bound to the activity is used; otherwise a plain
        // JsonCallback. Both success paths end in saveLogin, so the stored result is the same
        // either way.
        JsonCallback<JsonObject> callback = showLoading ? new DialogCallback<JsonObject>(activity) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                saveLogin(response.body());
            }
        } : new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                saveLogin(response.body());
            }
        };
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/fastLogin", context, new HashMap<>(), callback);
    }

    static void saveLogin(JsonObject body) {
        // The body must hold a data object with token, mobile and user_id. If a key is missing,
        // get returns null and getAsString throws, and any keys saved before it stay saved.
        JsonObject data = body.getAsJsonObject("data");
        PreferencesManger.saveValue("token", data.get("token").getAsString());
        PreferencesManger.saveValue("mobile", data.get("mobile").getAsString());
        PreferencesManger.saveValue("account", data.get("mobile").getAsString());
        PreferencesManger.saveValue("user_id", data.get("user_id").getAsString());
        // Signing in takes the user's consent to the privacy policy.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
    }

    /**
     * Stand-in for confirming a sign-in on the web by a scanned code (part of the sign-in
     * service, not rebuilt): the confirmation can't be made here, so it reports a failure.
     */
    public static void scanToLogin(Activity activity, String redirectUrl, String status, CallbackUtils.NormalCallback callback) {
        callback.onFailed(-1, "扫码登录不可用");
    }

    /**
     * Hands on whether a user is signed in, telling the callback too.
     */
    public static void checkLogin(Activity activity, CallbackUtils.NormalCallback callback, Consumer<Boolean> result) {
        // Reads the stored sign-in state once, so the callback and the consumer see the same
        // value.
        boolean loggedIn = PreferencesManger.isLogin();
        if (loggedIn) {
            // The codes follow HTTP's 200 and 401, and the success message is empty.
            callback.onSuccess(200, "");
        } else {
            callback.onFailed(401, "请先登录");
        }
        // The consumer runs after the callback in both cases and receives the same boolean.
        result.accept(loggedIn);
    }

    /**
     * An order's logistics: the shop server keeps no shipments, so there is nothing to track yet.
     */
    public static void checkOrderLogistics(Activity activity, String orderId) {
        ToastUtils.show("暂无物流信息");
    }

    /**
     * Stand-in for the customer-service chat (a service not rebuilt): no chat can be opened here,
     * so it reports a failure.
     */
    public static void startChat(String shopName, String source, Activity activity, CallbackUtils.NormalCallback callback, String goodsId, String shopId) {
        // The user sees the toast, while the callback gets the same text with code -1.
        ToastUtils.show("在线客服暂不可用");
        callback.onFailed(-1, "在线客服暂不可用");
    }
}
