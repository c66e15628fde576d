/*
 * Cancel button of the microphone dialog that points to settings. It denies the page's pending
 * request without opening settings and leaves the stored refusal flag as it is.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;
import android.webkit.PermissionRequest;

public class DenyAudioSettingsCancelListener implements View.OnClickListener {
    public final PermissionRequest request;
    public final PermissionWebChromeClient client;

    public DenyAudioSettingsCancelListener(PermissionWebChromeClient webChromeClient, PermissionRequest request) {
        this.request = request;
        this.client = webChromeClient;
    }

    @Override
    public void onClick(View view) {
        request.deny();
    }
}
