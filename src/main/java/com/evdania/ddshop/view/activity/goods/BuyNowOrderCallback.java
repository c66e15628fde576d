/*
 * Turns the server's answer to a buy-now order submission into navigation, dialogs or a
 * resubmission on the hosting ShoppingCarGoodsBuyNowActivity. convertResponse parses every body
 * into a ResponseBean, so onSuccess switches on the body's code, while onError handles transport
 * or exception failures. Success tells the activity the order id and posts cart refresh events. It
 * then opens the cashier desk or the activity's success screen. Other codes show a toast or a
 * modal dialog, reload the checkout, resubmit the order, or ask for a security code.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.List;

import unnamed.MessageDialogBuilder;

/**
 * Handles the result of submitting a buy-now order from {@link ShoppingCarGoodsBuyNowActivity}.
 *
 * <p>Holds an explicit outer reference to the hosting activity.
 */
class BuyNowOrderCallback extends DialogCallback<ResponseBean<GoodsOrderDownBean>> {

    /**
     * Target of every dialog, event-driven finish and callback; dialogs are built on it rather
     * than on the context passed to the superclass.
     */
    final ShoppingCarGoodsBuyNowActivity activity;
    /**
     * Kept so the 2013 "continue" choice can resubmit with the same code the first submission
     * used.
     */
    final String verificationCode;

    public BuyNowOrderCallback(ShoppingCarGoodsBuyNowActivity activity,
                               Context context, String verificationCode) {
        super(context);
        this.activity = activity;
        this.verificationCode = verificationCode;
    }

    /**
     * The answer is routed by its code in onSuccess, so every code reaches it with its data.
     */
    @Override
    public ResponseBean<GoodsOrderDownBean> convertResponse(okhttp3.Response response) throws Throwable {
        // A body that is not valid JSON makes Gson throw, and that exception leaves this method
        // instead of reaching onSuccess.
        return new Gson().fromJson(response.body().string(), new TypeToken<ResponseBean<GoodsOrderDownBean>>() {
        }.getType());
    }

    @Override
    public void onError(Response<ResponseBean<GoodsOrderDownBean>> response) {
        // A non-MyException failure fails the cast, and a MyException without an error bean fails
        // the dereference. Either way the catch hands the response to DialogCallback's default
        // handling and stops here.
        try {
            // Falls back to the default handling when the failure carries no error bean
            ((MyException) response.getException()).getErrorBean().getCode();
        } catch (Exception e) {
            e.printStackTrace();
            super.onError(response);
            return;
        }
        int code = ((MyException) response.getException()).getErrorBean().getCode();
        String message = ((MyException) response.getException()).getErrorBean().getMessage();
        // A 403 error code is dropped silently, with no dialog and no finish.
        if (403 == code) return;
        // The dialog cannot be cancelled, so the user has to confirm, which refreshes the cart tab
        // and closes the activity.
        new MessageDialogBuilder(activity).init().setCancelable(false).setMessage(message)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveEventBus.get("refresh_tab_content").post("cart");
                        activity.finish();
                    }
                }).show();
    }

    @Override
    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
        int code = response.body().getCode();
        String message = response.body().getMessage();
        // Each case below reads getData() only where it needs it, so the success, 1002 and 4032
        // cases rely on the server sending data with those codes.
        switch (code) {
            case 200:
                GoodsOrderDownBean data = response.body().getData();
                // Reports the new order to the activity before the refresh events go out and
                // before any navigation.
                activity.onPayResult(10009, data.getOrder_id());
                LiveEventBus.get("refreshCar").post("");
                LiveEventBus.get("add_cart_event").post("");
                // The cashier desk opens only when isCanUseWechatPay() is true, because the group
                // clause also requires it. For example, a group order with that flag false goes to
                // openOrderSuccess.
                if (data.isCanUseWechatPay() || (data.getGroup_info() != null && 1 == data.getGroup_info().getIs_group() && data.isCanUseWechatPay())) {
                    activity.startActivity(new Intent(activity, CashierDeskActivity.class)
                            .putExtra("orderId", data.getOrder_id()));
                    // The buy-now screen is closed only on the cashier path; openOrderSuccess
                    // leaves it to the activity.
                    activity.finish();
                } else {
                    activity.openOrderSuccess(data.getOrder_id());
                }
                break;
            case 1002:
                List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods =
                        response.body().getData().getDeleteGoods();
                List<GoodsOrderDownBean.SoldOutBean> soldOut =
                        response.body().getData().getSoldOut();
                // Passes both item lists and the canDone flag so the activity's error dialog can
                // show which goods blocked the order.
                activity.showFillOrderErrorDialog(deleteGoods, soldOut,
                        response.body().getData().isCanDone());
                break;
            case 1003:
            case 1004:
                ToastUtils.show(message);
                break;
            case 4001:
                new MessageDialogBuilder(activity).init().setCancelable(false).setMessage(message)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {}
                        }).show();
                break;
            case 2007:
                new MessageDialogBuilder(activity).init().setCancelable(false).setMessage(message)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.reloadCheckout();
                            }
                        }).show();
                break;
            case 2013:
                new MessageDialogBuilder(activity).init().setMessage(message)
                        .setNegativeButton("取消")
                        .setPositiveButton("继续购买", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resubmits with the stored code and true, unlike the first
                                // attempt, which this callback did not make.
                                activity.submitOrder(verificationCode, true);
                            }
                        }).show();
                break;
            case 4032: {
                // For this code the phone number comes from the nested data field rather than from
                // the message.
                String phone = response.body().getData().getData();
                new SecurityVerificationDialog.Builder()
                        .setPhone(phone)
                        .setCallback(new SecurityVerificationDialog.VerifyCallback() {
                            @Override
                            public void onVerify(String code) {
                                // Resubmits with the freshly entered code, not the one stored in
                                // this callback.
                                activity.submitOrderWithCode(code);
                            }
                        })
                        .build()
                        .show(activity.getSupportFragmentManager());
                break;
            }
            case 4019:
                // Refetches the shop configuration with no callback before showing a fixed
                // network-retry message in place of the server's message.
                MainIconUtils.getShopConfig(null);
                new MessageDialogBuilder(activity).init().setCancelable(false).setMessage("网络有问题，请重试")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                activity.finish();
                            }
                        }).show();
                break;
            default:
                // Mirrors onError, so a 403 body code is also ignored; any other unknown code
                // shows the server message and closes the screen.
                if (403 == code) return;
                new MessageDialogBuilder(activity).init().setCancelable(false).setMessage(message)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                activity.finish();
                            }
                        }).show();
                break;
        }
    }
}
