package com.evdania.ddshop.viewer.view;

import android.os.Build;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.XXPermissions;

import unnamed.MessageDialogBuilder;

/**
 * Storage prompt for PlayVideoActivity: type 1 leads to onStoragePermissionGranted, type 0 clears
 * the requesting flag.
 */
public class PlayVideoActivity$StoragePermissionListener implements
        PlayVideoActivity.StoragePermissionCallback {
    public final PlayVideoActivity activity;

    public PlayVideoActivity$StoragePermissionListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type) {
        switch (type) {
            case 1:
                // From SDK 29 up no runtime request is made; the granted path runs directly.
                if (Build.VERSION.SDK_INT >= 29) {
                    PlayVideoActivity.onStoragePermissionGranted(activity);
                } else {
                    String[] permissionStrArr;
                    // The set depends on the app's targetSdk, not the device: 33 and above asks
                    // READ_MEDIA_IMAGES, lower asks read and write external storage.
                    if (CommonUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
                        permissionStrArr = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    } else {
                        permissionStrArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"};
                    }
                    // Every listed permission must be granted to skip the dialogs.
                    boolean hasPermission = XXPermissions.isGranted(activity, permissionStrArr);
                    if (!hasPermission) {
                        //有一个权限为true则表示有
                        boolean isPermissionWriteExternalStorage = (boolean) PreferencesManger.getValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                        boolean isPermissionReadExternalStorage = (boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false);
                        // Read and write records are read for both branches, but the check below
                        // replaces them when targetSdk is 33 or above.
                        boolean value = isPermissionWriteExternalStorage || isPermissionReadExternalStorage;
                        // targetSdk 33 及以上只看图片权限的记录
                        if (CommonUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
                            value = (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
                        }
                        // A true record picks the dialog that sends the user to settings; false
                        // picks the dialog that requests again.
                        if (value) {
                            // The title falls back to "应用" when no shop_name is stored.
                            new MessageDialogBuilder(activity)
                                    .build()
                                    .setTitle(String.format("允许“%s”使用手机存储？",String.format("%s", PreferencesManger.getValue("shop_name", "应用"))))
                                    .setContent("请在设置中开启存储权限，用于保存图片等")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", new PlayVideoActivity$StoragePermissionListener$CancelSettingsClickListener(this))
                                    .setPositiveButton("去设置", new PlayVideoActivity$StoragePermissionListener$GoSettingsClickListener(this))
                                    .show();
                        } else {
                            //显示自定义弹窗类
                            new MessageDialogBuilder(activity).build()
                                    .setTitle(String.format("允许“%s”使用手机存储？",String.format("%s", PreferencesManger.getValue("shop_name", "应用"))))
                                    .setContent("用于保存图片等")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", new PlayVideoActivity$StoragePermissionListener$CancelRequestClickListener(this))
                                    .setPositiveButton("确定", new PlayVideoActivity$StoragePermissionListener$RequestPermissionClickListener(this, permissionStrArr))
                                    .show();
                        }
                    } else {
                        // 已授权，清除之前的请求记录
                        if (CommonUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
                            // Clears the refusal records so a later prompt starts from the in-app
                            // request dialog.
                            PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                        } else {
                            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                            PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                        }

                        PlayVideoActivity.onStoragePermissionGranted(activity);
                    }
                }

                break;
            case 0:
                // Type 0 only clears the requesting flag; other types do nothing.
                PlayVideoActivity.setStorageRequesting(activity, false);
                break;
            default:
                break;
        }
    }
}
