package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.hjq.permissions.XXPermissions;

/**
 * 定义"确定申请"点击事件监听器
 */
public class PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener implements View.OnClickListener {

    public final PlayVideoActivity$StoragePermissionListener storagePermissionListener;
    /**
     * The same array the dialog was built with; the result callback reads it back for getDenied.
     */
    public final String[] permissions;

    public PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener(
            PlayVideoActivity$StoragePermissionListener storagePermissionListener, String[] permissions) {
        this.storagePermissionListener = storagePermissionListener;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View view) {
        // Requests against the activity; the outcome arrives in PermissionResultCallback.
        XXPermissions.with(storagePermissionListener.activity).permission(permissions).request(new PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener$PermissionResultCallback(this));
    }



}
