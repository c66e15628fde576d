/*
 * Passes messages to android.util.Log at debug, info or error level, under the given tag or, in
 * the one-argument forms, under TAG.
 */
package com.evdania.ddshop.util;

import android.util.Log;

/**
 * The app's log.
 */
public class TLog {
    private static final String TAG = "ddshop";

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
