/*
 * Fetches the common configuration through OkUtil.getRequestMD5, tagged with this class, and
 * stores two of its fields in preferences before the optional callback hears the result. On error
 * nothing is stored, and the callback gets a generic network failure with code 0.
 */
package com.evdania.ddshop.util;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

/**
 * The shop's settings that the app keeps.
 */
public class MainIconUtils {

    /**
     * Loads the shop's settings again and keeps whether sending a code needs the captcha and the
     * shop's name; the
     * callback, when given, hears how it went.
     */
    public static void getShopConfig(CallbackUtils.NormalCallback callback) {
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", MainIconUtils.class, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                // Both values are saved before the callback runs, so a caller reading preferences
                // inside onSuccess already sees them. A body without data throws here, before the
                // callback.
                PreferencesManger.saveValue("net_east_is_check", response.body().getData().getNet_east_is_check());
                PreferencesManger.saveValue("shop_name", response.body().getData().getShop_name());
                if (callback != null) {
                    // The server's own code and message are passed on, not a fixed success code.
                    callback.onSuccess(response.body().getCode(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResponseBean<ConfigBean>> response) {
                if (callback != null) {
                    callback.onFailed(0, "网络连接失败，请稍后重试");
                }
            }
        });
    }
}
