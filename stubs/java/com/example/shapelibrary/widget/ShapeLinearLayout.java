/*
 * One GradientDrawable with a 4 dp corner is set again as background on each setSolid.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for shapelibrary's ShapeLinearLayout (a local module of the app that is not here): a
 * LinearLayout on a rounded background whose colour setSolid sets.
 */
public class ShapeLinearLayout extends LinearLayout {
    private final GradientDrawable shape = new GradientDrawable();

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public void setSolid(int color) {
        shape.setColor(color);
        setBackground(shape);
    }
}
