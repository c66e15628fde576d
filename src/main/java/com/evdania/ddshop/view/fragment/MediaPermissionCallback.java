/*
 * Finishes the camera and media-read request started by MediaPermissionClickListener for a web
 * file upload. On a full grant it opens the fragment's file chooser and clears the stored refusal
 * flags for the permissions that were asked. On a denial it hands null to the page's pending file
 * callback and records the refused permissions through CommonUtils.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.os.Build;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MediaPermissionCallback implements OnPermissionCallback {
    public final MediaPermissionClickListener listener;

    public MediaPermissionCallback(MediaPermissionClickListener mediaPermissionClickListener) {
        this.listener = mediaPermissionClickListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        //清空回调
        listener.fragment.uploadMessageAboveL.onReceiveValue(null);
        // XXPermissions.getDenied narrows the list to the permissions still not granted on the
        // activity, so only actual refusals are recorded.
        CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(listener.fragment.requireActivity(), permissions));
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            // The chooser opens only on a full grant; a partial grant takes the else branch and
            // only records the refusals.
            listener.fragment.openFileChooser();
            // These flag keys follow the permission sets chosen in MediaPermissionClickListener:
            // READ_MEDIA_IMAGES for target SDK 33 (TIRAMISU) and above, otherwise CAMERA and
            // READ_EXTERNAL_STORAGE.
            if (CommonUtils.getTargetSdkVersion(this.listener.fragment.requireActivity()) >= Build.VERSION_CODES.TIRAMISU) {
                PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
            } else {
                PreferencesManger.saveValue(Manifest.permission.CAMERA, false);
                PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
            }
        } else {
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(listener.fragment.requireActivity(), permissions));
        }
    }
}
