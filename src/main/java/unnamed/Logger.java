package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public abstract class Logger {
    private static final String TAG = "ddshop";

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
