/*
 * Cancel button of the location dialog that offers settings. The click does nothing, so the
 * pending geolocation callback stays unanswered and no stored flag changes.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;

public class LocationSettingsCancelListener implements View.OnClickListener {
    public final PermissionWebChromeClient client;

    public LocationSettingsCancelListener(PermissionWebChromeClient webChromeClient) {
        this.client = webChromeClient;
    }

    @Override
    public void onClick(View view) {
    }
}
