/*
 * Returns the PackageManager of the context that AppContextHolder gives, fetched again on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The system services the location module asks for.
 */
public class SystemServiceHelper {
    public static PackageManager getPackageManager() {
        return ((Context) AppContextHolder.getContext()).getPackageManager();
    }
}
