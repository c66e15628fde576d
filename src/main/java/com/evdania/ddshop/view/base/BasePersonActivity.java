/*
 * Base activity with helpers for the system bars. setStatusBarColor changes the colour and the
 * light-status-bar flag while leaving every other UI-visibility flag as it was. adjustHeaderLayout
 * installs an insets listener on the root that resizes the header's guide view and pads the root's
 * bottom each time insets are dispatched.
 */
package com.evdania.ddshop.view.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding;

/**
 * A screen that colours the status bar.
 */
public abstract class BasePersonActivity extends AppCompatActivity {

    /**
     * Colours the status bar, with dark text on a light colour.
     */
    public void setStatusBarColor(Activity activity, int color, boolean darkText) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        // Read, change, then write, so only the LIGHT_STATUS_BAR bit changes: OR sets it for dark
        // text, AND NOT clears it for light text. Starting from flags 0 with darkText true, the
        // result is just LIGHT_STATUS_BAR.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Keeps the header below the status bar (its guide view takes the bar's height) and the
     * screen's content above the navigation bar, where the window draws behind them (edge to
     * edge); elsewhere the window's insets are already taken and nothing changes.
     */
    public void adjustHeaderLayout(LayoutDefaultHeaderBinding headerLayout, Activity activity, View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // A status bar 24 px tall makes the guide 24 px tall, pushing the header's content
            // below the bar.
            headerLayout.viewGuide.getLayoutParams().height = bars.top;
            // Changing the layout params' height alone does not trigger a new layout;
            // requestLayout does.
            headerLayout.viewGuide.requestLayout();
            // Left, top and right padding are set to 0, so any padding the root had there is
            // replaced.
            v.setPadding(0, 0, 0, bars.bottom);
            // The insets are returned unconsumed, so the root's children still receive them.
            return insets;
        });
    }
}
