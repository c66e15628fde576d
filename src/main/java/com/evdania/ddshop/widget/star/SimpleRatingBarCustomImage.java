/*
 * A small-style RatingBar fixed at five stars and set as an indicator, so touches do not change
 * it. It has only the XML constructor.
 */
package com.evdania.ddshop.widget.star;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A row of five stars showing a rating, which the user does not change.
 */
public class SimpleRatingBarCustomImage extends RatingBar {

    public SimpleRatingBarCustomImage(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setIsIndicator(true);
    }
}
