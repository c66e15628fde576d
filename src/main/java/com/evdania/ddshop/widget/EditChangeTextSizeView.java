/*
 * An AppCompatEditText that adds only the two standard constructors; the attribute-set one is the
 * one layout inflation uses.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit field of the screens whose text size the user can change.
 */
public class EditChangeTextSizeView extends AppCompatEditText {

    public EditChangeTextSizeView(Context context) {
        super(context);
    }

    public EditChangeTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
