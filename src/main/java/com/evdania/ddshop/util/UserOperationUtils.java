package com.evdania.ddshop.util;

import android.app.Activity;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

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
                listener.onSuccessData(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseBean<CerConfigBean>> response) {
                super.onError(response);
                listener.onErrorData(response.getException());
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }
}
