package com.evdania.ddshop.viewer.view;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

/**
 * 定义"去设置"点击事件监听器
 */
public class PlayVideoActivity$StoragePermissionListener$GoSettingsClickListener implements View.OnClickListener {
    public final PlayVideoActivity$StoragePermissionListener storagePermissionListener;

    public PlayVideoActivity$StoragePermissionListener$GoSettingsClickListener(
            PlayVideoActivity$StoragePermissionListener storagePermissionListener) {
        this.storagePermissionListener = storagePermissionListener;
    }

    @Override
    public void onClick(View view) {
        // Opens the system permission settings; used by the dialog chosen when an earlier refusal
        // is on record.
        PermissionUtil.gotoPermissionSettings(storagePermissionListener.activity);
    }
}
