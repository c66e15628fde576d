/*
 * Thin wrappers over android.util.Log. warn(message) and exception use the fixed tag, while the
 * other three take the caller's tag.
 */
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

    public static void warn(String tag, Exception e) {
        Log.w(tag, e);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, Exception e) {
        // The message is empty, so the log line carries only the exception and its stack trace.
        Log.e(tag, "", e);
    }

    public static void exception(Exception e) {
        Log.e(TAG, "", e);
    }
}
