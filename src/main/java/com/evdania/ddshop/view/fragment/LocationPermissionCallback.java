/*
 * Handles the result of the coarse-plus-fine location request started by RequestLocationListener.
 * A grant answers the page's geolocation prompt and clears both stored refusal flags. A denial
 * sets refusal flags, so the next prompt from PermissionWebChromeClient offers the settings route.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;

import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {
    public final RequestLocationListener listener;

    public LocationPermissionCallback(RequestLocationListener locationListener) {
        listener = locationListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // Each denied entry sets the flag of the other location permission: fine sets coarse, and
        // coarse sets fine. The client switches to the settings dialog if either flag is true.
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // Runs on any grant, even a partial one, with allow=true and retain=true, so the WebView
        // remembers the answer for this origin.
        listener.callback.invoke(listener.origin, true, true);
        PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, false);
    }
}
