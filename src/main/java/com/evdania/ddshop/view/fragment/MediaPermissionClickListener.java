/*
 * Click handler that asks for the runtime permissions a web file upload needs. It passes the
 * result to MediaPermissionCallback, which reaches the same fragment through this listener's
 * field.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.XXPermissions;

public class MediaPermissionClickListener implements View.OnClickListener {
    public final WebShopFragment fragment;

    public MediaPermissionClickListener(WebShopFragment webShopFragment) {
        this.fragment = webShopFragment;
    }

    @Override
    public void onClick(View view) {
        //权限申请，申请权限
        String[] permissions;
        // The choice follows the app's target SDK, not the device version. Targets of Android 13
        // (TIRAMISU) and later ask for READ_MEDIA_IMAGES, earlier targets ask for
        // READ_EXTERNAL_STORAGE, and CAMERA is asked in both cases.
        if (CommonUtils.getTargetSdkVersion(fragment.requireActivity()) >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        XXPermissions
                .with(fragment.requireActivity())
                .permission(permissions)
                .request(new MediaPermissionCallback(this));
    }
}
