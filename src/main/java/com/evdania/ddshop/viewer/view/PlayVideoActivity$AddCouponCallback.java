package com.evdania.ddshop.viewer.view;

import android.content.Context;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

/**
 * 领取优惠券的回调
 */
class PlayVideoActivity$AddCouponCallback extends DialogCallback<BaseMessageBean> {
    final PlayVideoActivity activity;

    public PlayVideoActivity$AddCouponCallback(PlayVideoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseMessageBean> response) {
        // Only the channel name ADD_COUPON_SUCCESS identifies this event; the payload is an empty
        // string.
        LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
        ToastUtils.show("领取成功");
    }
}
