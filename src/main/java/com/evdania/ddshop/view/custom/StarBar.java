/*
 * Draws a fixed row of five dots, each one size wide with a gap of one size between dots, where
 * size is 10 dp in pixels. setStarCount stores the rating and redraws. onDraw fills dot i in the
 * main colour while i is less than the rating.
 */
package com.evdania.ddshop.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;

/**
 * A shop's rating: five dots in a row, as many of them filled with the theme colour as its stars.
 */
public class StarBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float size;
    private float starCount;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp in pixels; at density 2 this is 20 px.
        size = 10 * getResources().getDisplayMetrics().density;
    }

    public void setStarCount(float starCount) {
        this.starCount = starCount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: five dots plus four gaps give nine sizes, so at 20 px the
        // view is always 180 × 20.
        setMeasuredDimension((int) (size * (2 * STARS - 1)), (int) size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            // A fractional count rounds up: 3.5 fills dots 0 to 3, because i = 3 is less than 3.5;
            // a count of 0 fills none.
            paint.setColor(i < starCount ? CommonUtils.getMainColor() : 0xFFDDDDDD);
            // The centre of dot i is at size × (2i + 0.5), so dot 0 spans 0 to 1 size and dot 4
            // spans 8 to 9 sizes, which is the measured width.
            canvas.drawCircle(size * (2 * i + 0.5f), size / 2, size / 2, paint);
        }
    }
}
