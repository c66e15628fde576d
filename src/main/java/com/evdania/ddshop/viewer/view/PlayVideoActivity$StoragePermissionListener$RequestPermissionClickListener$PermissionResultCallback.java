package com.evdania.ddshop.viewer.view;

import android.os.Build;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Handles the result of the storage request started from the "确定" dialog.
 */
public class PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener$PermissionResultCallback implements OnPermissionCallback {
    public final PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener requestPermissionClickListener;

    public PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener$PermissionResultCallback(
            PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener requestPermissionClickListener) {
        this.requestPermissionClickListener = requestPermissionClickListener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // Only a full grant clears the stored records, so the next prompt asks in-app instead of
        // pointing to settings.
        if (all) {
            // 已授权，清除之前的请求记录
            if (CommonUtils.getTargetSdkVersion(requestPermissionClickListener.storagePermissionListener.activity) >= Build.VERSION_CODES.TIRAMISU) {
                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
            }
            PlayVideoActivity.onStoragePermissionGranted(requestPermissionClickListener.storagePermissionListener.activity);
        }
        else {
            // Partial grant: records just those of the requested permissions that are still
            // denied.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(requestPermissionClickListener.storagePermissionListener.activity, requestPermissionClickListener.permissions));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Full denial records the denied list; the never flag is not used.
        CommonUtils.saveRejectPermissionMsg(permissions);
    }
}
