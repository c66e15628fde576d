/*
 * Stores a switch and two pixel sizes, then applies one of the sizes when updateTextSize is
 * called; the setters only store values, so callers set them first and call updateTextSize
 * afterwards.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdania.ddshop.util.CommonUtils;

/**
 * A text view of the screens whose text size the user can change: with the mode open, it takes
 * the big size in the large text mode and the normal size otherwise (pixels).
 */
public class ChangeTextSizeView extends AppCompatTextView {
    private boolean openTextSizeMode;
    private int bigModeTextSize;
    private int normalModeTextSize;

    public ChangeTextSizeView(Context context) {
        super(context);
    }

    public ChangeTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCtsv_openTextSizeMode(boolean open) {
        openTextSizeMode = open;
    }

    public void setCtsv_bigModeTextSize(int size) {
        bigModeTextSize = size;
    }

    public void setCtsv_NormalModeTextSize(int size) {
        normalModeTextSize = size;
    }

    public void updateTextSize() {
        // With the mode off the current size is left alone; with it on and no size ever set, 0 px
        // is applied.
        if (openTextSizeMode) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.isBigSizeMode() ? bigModeTextSize : normalModeTextSize);
        }
    }
}
