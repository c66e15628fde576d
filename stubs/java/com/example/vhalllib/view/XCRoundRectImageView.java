package com.example.vhalllib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the live module's (vhalllib) rounded image view: a plain image view.
 */
public class XCRoundRectImageView extends AppCompatImageView {
    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
