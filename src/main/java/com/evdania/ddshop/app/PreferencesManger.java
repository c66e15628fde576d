/*
 * Reads and writes one private SharedPreferences file through the application object, so it works
 * only after MyApplication.onCreate has set the instance. getValue and saveValue are untyped. The
 * token and user id getters cast what getValue returns to String, and login is judged by the token
 * alone.
 */
package com.evdania.ddshop.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and the signed-in user (token, mobile, user id), kept in SharedPreferences.
 */
public class PreferencesManger {
    private static final String NAME = "ddshop";

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value of key, or def when none is stored. A Class given as def stands for "no
     * default": null then.
     */
    public static Object getValue(String key, Object def) {
        // Keys that are absent, including ones removed by saving null, fall through to the
        // default.
        Object value = preferences().getAll().get(key);
        if (value != null) {
            return value;
        }
        // Example: getValue("count", Integer.class) gives null when unset, while getValue("count",
        // 0) gives 0.
        return def instanceof Class ? null : def;
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float as it is, anything else as its text; null
     * removes the key.
     */
    public static void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double 1.5 is stored as the string "1.5" and is read back as a String.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static String getToken() {
        return (String) getValue("token", "");
    }

    public static String getUseId() {
        return (String) getValue("user_id", "");
    }

    public static boolean isLogin() {
        return !getToken().isEmpty();
    }
}
