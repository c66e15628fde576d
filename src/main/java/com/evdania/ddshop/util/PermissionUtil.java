/*
 * Two independent helpers. hasPermissions checks each named runtime permission in turn.
 * gotoPermissionSettings opens the system details page for this package, where the user can change
 * a refused grant.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Permission checks and the way to the app's system settings, where a refused permission can be
 * granted.
 */
public class PermissionUtil {

    public static void gotoPermissionSettings(Context context) {
        // A package: URI carrying this app's package name selects the app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets any Context start the page, not only an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that isn't granted. With no arguments the loop is
            // skipped and the result is true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
