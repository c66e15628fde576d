package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the screens whose text size the user can change.
 */
public class ChangeTextSizeView extends AppCompatTextView {

    public ChangeTextSizeView(Context context) {
        super(context);
    }

    public ChangeTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
