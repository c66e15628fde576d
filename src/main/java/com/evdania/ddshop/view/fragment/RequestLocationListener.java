/*
 * Confirm button of the first-time location dialog. It carries the WebView's geolocation callback
 * and origin, so LocationPermissionCallback can reach them through this object and answer the page
 * after the runtime request for coarse and fine location completes.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.view.View;
import android.webkit.GeolocationPermissions;

import com.hjq.permissions.XXPermissions;

public class RequestLocationListener implements View.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final PermissionWebChromeClient client;

    public RequestLocationListener(PermissionWebChromeClient webChromeClient, GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
        this.client = webChromeClient;
    }

    @Override
    public void onClick(View view) {
        XXPermissions
                .with(client.fragment.requireActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}
