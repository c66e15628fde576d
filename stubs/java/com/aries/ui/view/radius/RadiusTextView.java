/*
 * Has only the constructor that layout inflation uses.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for UIWidget's RadiusTextView (a library that is not served): a text view that the
 * library draws on a rounded background; here a plain text view, since its callers only show or
 * hide it.
 */
public class RadiusTextView extends AppCompatTextView {
    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
