/*
 * Turns sizes into pixels for the current display: dp values go through the display density, and
 * design or picture sizes scale with the screen width in pixels. The overloads that take no
 * context read their metrics from MyApplication.getInstance(), so they work only once that
 * instance exists.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;

import com.evdania.ddshop.app.MyApplication;

/**
 * Screen sizes and dp to pixel conversion.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        // Math.round rather than a cast, so 1.5 dp at density 2.0 gives 3, and 10 dp at density
        // 2.75 gives 28 (27.5 rounded up).
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(float dp) {
        return dip2px(MyApplication.getInstance(), dp);
    }

    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    /**
     * A size of the activity pages' design, drawn 750 wide, on this screen: 375 is half its width.
     */
    public static int getCustomScreen(int designSize) {
        // Multiplying before dividing keeps integer precision: on a 1080-pixel screen 375 gives
        // 375*1080/750 = 540, while 375/750 first would give 0.
        return designSize * MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels / 750;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        // An id of 0 means the platform has no such dimension, and the height is then 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The height, in pixels, of a picture width by height across the whole screen.
     */
    public static int getCustomScreen(int height, int width) {
        // A width of 0 or less returns 0 instead of dividing by zero; on a 1080-pixel screen a 750
        // by 300 picture gives 1080*300/750 = 432.
        return width <= 0 ? 0 : MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels * height / width;
    }
}
