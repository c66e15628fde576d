/*
 * One GradientDrawable with a 4 dp corner is set again as background on each setSolid.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for shapelibrary's ShapeRelativeLayout (a local module of the app that is not here): a
 * RelativeLayout on a rounded background whose colour setSolid sets.
 */
public class ShapeRelativeLayout extends RelativeLayout {
    private final GradientDrawable shape = new GradientDrawable();

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public void setSolid(int color) {
        shape.setColor(color);
        setBackground(shape);
    }
}
