/*
 * Positive button of the microphone dialog shown after a recorded refusal. It opens the app's
 * permission settings screen and denies the page's pending request at once, so the page gets an
 * answer while the user is in settings.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;
import android.webkit.PermissionRequest;

import com.evdania.ddshop.util.PermissionUtil;

public class DenyAndOpenSettingsListener implements View.OnClickListener {
    public final PermissionRequest request;
    public final PermissionWebChromeClient client;

    public DenyAndOpenSettingsListener(PermissionWebChromeClient webChromeClient, PermissionRequest request) {
        this.request = request;
        this.client = webChromeClient;
    }

    @Override
    public void onClick(View view) {
        PermissionUtil.gotoPermissionSettings(client.fragment.requireActivity());
        request.deny();
    }
}
