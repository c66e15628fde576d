package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.R;
import com.evdania.ddshop.app.MyApplication;

/**
 * Small helpers that many screens share.
 */
public class CommonUtils {

    /**
     * The shop's theme colour.
     */
    public static int getMainColor() {
        return ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary);
    }

    public static int getColor(String color) {
        return Color.parseColor(color);
    }

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows an address's type (家, 公司, ...) as a tag in the theme colour.
     */
    public static void setAddressTagTheme(String addressType, TextView tag) {
        tag.setVisibility(View.VISIBLE);
        tag.setText(addressType);
        tag.setTextColor(getMainColor());
    }
}
