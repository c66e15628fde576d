/*
 * Confirm button of the first-time microphone dialog. It starts the runtime RECORD_AUDIO request
 * and hands AudioPermissionCallback this listener, whose request field lets the callback grant or
 * deny the page's pending PermissionRequest once the user answers.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.view.View;
import android.webkit.PermissionRequest;

import com.hjq.permissions.XXPermissions;

public class RequestAudioListener implements View.OnClickListener {
    public final PermissionRequest request;
    public final PermissionWebChromeClient client;

    public RequestAudioListener(PermissionWebChromeClient webChromeClient,
                                PermissionRequest request) {
        this.request = request;
        this.client = webChromeClient;
    }

    @Override
    public void onClick(View view) {
        XXPermissions
                .with(client.fragment.requireActivity())
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new AudioPermissionCallback(this));
    }
}
