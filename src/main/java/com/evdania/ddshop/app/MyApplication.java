/*
 * Holds the application object in a static field once onCreate runs, and tracks live activities in
 * a static list through lifecycle callbacks. Each activity is added on creation, moved to the end
 * on resume and removed on destruction. The last element is therefore the live activity most
 * recently created or resumed.
 */
package com.evdania.ddshop.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the started activities so that dialogs and adapters can reach the one on
 * top.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Ordered from oldest to most recent. An activity appears at most once, since resume removes
     * it before adding it again.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The activity created last that is not destroyed yet, or null before the first one.
     */
    public static Activity getTopActivity() {
        // Reads the end of the list, which resume keeps current, so this is the last created or
        // resumed live activity.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // A screen shown again comes back on top.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }
}
