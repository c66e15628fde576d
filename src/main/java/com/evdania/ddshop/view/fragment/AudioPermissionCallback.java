/*
 * Receives the result of the runtime RECORD_AUDIO request started by RequestAudioListener and
 * settles the web page's pending PermissionRequest: a full grant passes every requested resource
 * to the page, and anything else denies it.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class AudioPermissionCallback implements OnPermissionCallback {
    public final RequestAudioListener listener;

    public AudioPermissionCallback(RequestAudioListener requestAudioListener) {
        listener = requestAudioListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        listener.request.deny();
        // Stores true under the RECORD_AUDIO key; PermissionWebChromeClient reads it on the next
        // audio request and then shows the settings dialog instead.
        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if(allGranted) {
            listener.request.grant(listener.request.getResources());
            // Clearing the flag sends the next ungranted request back through the normal confirm
            // dialog.
            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
        }else{
            listener.request.deny();
        }
    }
}
