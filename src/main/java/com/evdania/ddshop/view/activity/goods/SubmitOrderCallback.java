/*
 * Parses the reply to an order submission and routes on its code. Code 200 records the order and
 * opens either the success page or the cashier desk. The other codes show toasts or non-cancelable
 * dialogs. Most dialog buttons are the small listener classes that hold this callback and reach
 * the order screen and verificationCode through it. Code 4032 opens a security verification
 * dialog, and the code entered there comes back through VerificationCodeCallback so the order can
 * be resubmitted.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Context;
import android.content.Intent;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.List;

import unnamed.MessageDialogBuilder;

class SubmitOrderCallback extends DialogCallback<ResponseBean<GoodsOrderDownBean>> {
    /**
     * The order screen that every branch and every button listener acts on.
     */
    final GoodsBuyNowActivity activity;
    /**
     * The code sent with this submission, kept so that "continue buying" can resubmit with the
     * same code.
     */
    final String verificationCode;
    public SubmitOrderCallback(GoodsBuyNowActivity goodsBuyNowActivity, Context context, String verificationCode) {
        super(context);
        this.verificationCode = verificationCode;
        activity = goodsBuyNowActivity;
    }



    /**
     * The answer is routed by its code below, so every code reaches onSuccess with its data.
     */
    @Override
    public ResponseBean<GoodsOrderDownBean> convertResponse(okhttp3.Response response) throws Throwable {
        // Reads the whole body as a string and parses it through a TypeToken, so the generic
        // GoodsOrderDownBean type is kept for Gson.
        return new Gson().fromJson(response.body().string(), new TypeToken<ResponseBean<GoodsOrderDownBean>>() {
        }.getType());
    }

    @Override
    public void onSuccess(final Response<ResponseBean<GoodsOrderDownBean>> response) {
        // response.body() must be non-null; code and message are read once here and used by every
        // branch below.
        int code = response.body().getCode();
        String message = response.body().getMessage();
        if(code == 200){
            GoodsOrderDownBean data = response.body().getData();
            // Event 10009 is reported with the new order id before any screen change.
            activity.onEvent(10009, data.getOrder_id());
            // A deposit presale always goes to the success page, even when the order could use
            // WeChat pay.
            if (!TextUtils.isEmpty(activity.preSaleBuyType) && activity.preSaleBuyType.equals("buy_type_deposit")) {
                activity.openSuccessPage(data.getOrder_id(), data.getService_id());
            } else if (data.isCanUseWechatPay()) {
                // The cashier desk receives the order id, and the order screen finishes so that
                // going back does not return to it.
                activity.startActivity(new Intent(activity, CashierDeskActivity.class).putExtra("orderId", data.getOrder_id()));
                activity.finish();
            } else {
                activity.openSuccessPage(data.getOrder_id(), data.getService_id());
            }
            // The observer is bound to the activity's lifecycle, and each later "704" event opens
            // the success page for this order; one observer is added per successful reply.
            LiveEventBus.get("704").observe(activity, new Observer<Object>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Object obj) {
                    activity.openSuccessPage(data.getOrder_id(), data.getService_id());
                }
            });
        }else if (code == 4001) {
            // Code 4001 only shows the server message; its button does nothing else.
            new MessageDialogBuilder(activity).create().setCancelable(false).setMessage(message).setPositiveButton("确定", new NoOpClickListener(this)).show();
        } else if (code == 4032) {
            // The inner data string is passed to the verification dialog as the phone value.
            String data = response.body().getData().getData();
            new SecurityVerificationDialog.Builder().setPhone(data).setCallback(new VerificationCodeCallback(this)).build().show(activity.getSupportFragmentManager());
        } else if (code == 4019) {
            // Code 4019 refreshes the shop config, then shows a fixed retry message whose button
            // refreshes the cart and closes the screen.
            MainIconUtils.getShopConfig(null);
            new MessageDialogBuilder(activity).create().setCancelable(false).setMessage("网络有问题，请重试").setPositiveButton("确定", new RefreshCartAndFinishListener(this)).show();
        } else if (code == 1012 || code == 1010 || code == 1001) {
            // Codes 1012, 1010 and 1001 are passed with the server message to the shared
            // certification dialog.
            UserOperationUtils.showCertificationDialog(code, activity, response.body().getMessage(), true, true, false);
        } else if (code == 3003) {
            // Code 3003 offers two buttons: one closes the screen, the other opens phone binding.
            new MessageDialogBuilder(activity).create().setTitle(message).setCancelable(false).setNegativeButton("确定", new CloseActivityThirdListener(this)).setPositiveButton("去绑定", new BindPhoneNavigateListener(this)).show();
        } else if (code == 2002) {
            // Code 2002 offers to close the screen or open the qualifications screen.
            new MessageDialogBuilder(activity).create().setTitle(message).setCancelable(false).setNegativeButton("确定", new CloseActivityListener(this)).setPositiveButton("去认证", new QualificationsNavigateListener(this)).show();
        } else if (code == 2003) {
            // Code 2003 offers the same two choices with a different button label.
            new MessageDialogBuilder(activity).create().setTitle(message).setCancelable(false).setNegativeButton("确定", new CloseActivityAltListener(this)).setPositiveButton("去修改", new QualificationsNavigateAltListener(this)).show();
        } else if (code == 2007) {
            // Code 2007 retries by requesting the default checkout, leaving the screen open.
            new MessageDialogBuilder(activity).create().setCancelable(false).setMessage(message).setPositiveButton("确定", new RetryClickListener(this)).show();
        } else if (code == 2013) {
            // Code 2013 is the only dialog left cancelable; "cancel" has no listener, and
            // "continue" resubmits with the same code.
            new MessageDialogBuilder(activity).create().setMessage(message).setNegativeButton("取消").setPositiveButton("继续购买", new ContinueBuyClickListener(this)).show();
        } else if (code == 1002) {
            // Code 1002 passes the removed goods, the sold-out goods and the canDone flag to the
            // order screen's error dialog.
            List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
            List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
            boolean canDone = response.body().getData().isCanDone();
            activity.showFillOrderErrorDialog(deleteGoods, soldOut, canDone);
        } else if (code == 1003) {
            // Codes 1003 and 1004 only show a toast, and the screen stays open.
            ToastUtils.show(message);
        } else if (code == 1004) {
            ToastUtils.show(message);
        } else {
            // Any other code shows the message, then refreshes the cart and closes the screen.
            new MessageDialogBuilder(activity).create().setCancelable(false).setMessage(message).setPositiveButton("确定", new RefreshCartAndFinishAltListener(this)).show();
        }
    }
}
