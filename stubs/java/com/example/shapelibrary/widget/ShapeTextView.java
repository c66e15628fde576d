package com.example.shapelibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for shapelibrary's ShapeTextView (a local module of the app that is not here): a text
 * view on a rounded background whose fill and outline colours setMSolid and setMStroke set, or a
 * left-to-right gradient setMGradientStartColor and setMGradientEndColor set.
 */
public class ShapeTextView extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();
    private final int[] gradient = new int[2];

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    public void setMSolid(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setMStroke(int color) {
        shape.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(shape);
    }

    public void setMGradientStartColor(int color) {
        gradient[0] = color;
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        shape.setColors(gradient.clone());
        setBackground(shape);
    }

    public void setMGradientEndColor(int color) {
        gradient[1] = color;
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        shape.setColors(gradient.clone());
        setBackground(shape);
    }
}
