/*
 * Cancel button of the first-time location dialog. Its click does nothing, so the geolocation
 * callback is not answered from this path.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class LocationCancelListener implements View.OnClickListener {
    public final PermissionWebChromeClient client;

    public LocationCancelListener(PermissionWebChromeClient webChromeClient) {
        this.client = webChromeClient;
    }

    @Override
    public void onClick(View view) {
    }
}
