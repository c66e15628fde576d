/*
 * Wraps one Intent that the calls fill in order: go sets the target screen, put adds string
 * extras, and start launches it with the same context.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen: ActivityUtil.create(context).go(Screen.class).put("key", "value").start().
 */
public class ActivityUtil {
    private final Context context;
    /**
     * One Intent for the lifetime of the object; every put adds to it, and a key that is put twice
     * keeps the later value.
     */
    private final Intent intent = new Intent();

    private ActivityUtil(Context context) {
        this.context = context;
    }

    public static ActivityUtil create(Context context) {
        return new ActivityUtil(context);
    }

    /**
     * Must be called before start, because nothing else gives the intent a target.
     */
    public ActivityUtil go(Class<?> screen) {
        intent.setClass(context, screen);
        return this;
    }

    /**
     * Only string extras can be added here.
     */
    public ActivityUtil put(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public void start() {
        context.startActivity(intent);
    }
}
