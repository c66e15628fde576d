/*
 * Settings button of the location dialog shown after a recorded refusal. It only opens the app's
 * permission settings and does not answer the page's geolocation callback.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.evdania.ddshop.util.PermissionUtil;

public class OpenLocationSettingsListener implements View.OnClickListener {
    public final PermissionWebChromeClient client;

    public OpenLocationSettingsListener(PermissionWebChromeClient webChromeClient) {
        this.client = webChromeClient;
    }

    @Override
    public void onClick(View view) {
        PermissionUtil.gotoPermissionSettings(client.fragment.requireActivity());
    }
}
