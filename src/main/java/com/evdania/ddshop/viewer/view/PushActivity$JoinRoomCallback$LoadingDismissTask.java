package com.evdania.ddshop.viewer.view;

import com.evdania.ddshop.util.CommonUtils;

public class PushActivity$JoinRoomCallback$LoadingDismissTask implements Runnable {
    public final PushActivity$JoinRoomCallback joinRoomCallback;

    public PushActivity$JoinRoomCallback$LoadingDismissTask(PushActivity$JoinRoomCallback joinRoomCallback) {
        this.joinRoomCallback = joinRoomCallback;
    }

    @Override
    public void run() {
        // roomId is parsed with Integer.valueOf; a non-numeric id throws NumberFormatException
        // here, before the dialog is closed.
        PushActivity.refreshRoom(joinRoomCallback.activity, Integer.valueOf(joinRoomCallback.roomId));
        CommonUtils.cancelLoadingDialog();
    }
}
