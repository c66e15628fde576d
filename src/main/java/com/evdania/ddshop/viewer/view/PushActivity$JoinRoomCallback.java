package com.evdania.ddshop.viewer.view;

import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;

import unnamed.LiveRoomClient;
import unnamed.LogUtil;

/**
 * Handles the join-room reply for PushActivity; the loading dialog is closed on every path.
 */
public class PushActivity$JoinRoomCallback implements LiveRoomClient.JoinRoomListener {

    public final PushActivity activity;
    public final String roomId;

    public PushActivity$JoinRoomCallback(PushActivity activity, String roomId) {
        this.activity = activity;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        CommonUtils.cancelLoadingDialog();
        String resultStr = jsonObject.toString();
        Object value = PreferencesManger.getValue("device_id", String.class);
        LogUtil.log(value.toString() + "加入直播间结果" + resultStr);
        try {
            int code = jsonObject.getIntValue("code");
            String message = jsonObject.getString("message");
            // Any code other than 200 shows the server message and stops before the live view
            // changes.
            if (code != 200) {
                CommonUtils.cancelLoadingDialog();
                ToastUtils.show(message);
                return;
            }
            PushActivity.getLiveView(activity).setVisibility(View.VISIBLE);

            // The overlay is hidden only if shown, keeping the flag in step with the view.
            if (PushActivity.isOverlayShowing(activity)) {
                PushActivity.getOverlayView(activity).setVisibility(View.GONE);
                PushActivity.setOverlayShowing(activity, false);
            }

            PushActivity.onJoinSuccess(activity);
            // 1秒后刷新房间并关闭加载框
            new Handler().postDelayed(new PushActivity$JoinRoomCallback$LoadingDismissTask(this), 1000);
            // Runs at once, before the delayed refresh fires.
            activity.enterRoom(roomId);
        } catch (Exception e) {
            CommonUtils.cancelLoadingDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        CommonUtils.cancelLoadingDialog();
        ToastUtils.show(errorMsg);
    }
}
