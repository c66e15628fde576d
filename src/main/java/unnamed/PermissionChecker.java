/*
 * Checks the permission against the context that AppContextHolder gives, so it needs no caller
 * context. It returns true only when the result equals PERMISSION_GRANTED.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a system permission.
 */
public class PermissionChecker {
    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission((Context) AppContextHolder.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
