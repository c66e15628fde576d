package com.evdania.ddshop.viewer.view;

import android.view.View;

/**
 * 定义"取消"点击事件监听器
 */
public class PlayVideoActivity$StoragePermissionListener$CancelRequestClickListener implements View.OnClickListener {
    public final PlayVideoActivity$StoragePermissionListener storagePermissionListener;

    public PlayVideoActivity$StoragePermissionListener$CancelRequestClickListener(
            PlayVideoActivity$StoragePermissionListener storagePermissionListener) {
        this.storagePermissionListener = storagePermissionListener;
    }

    /**
     * Does nothing beyond the dialog's own handling; no permission request is made.
     */
    @Override
    public void onClick(View view) {
    }
}
