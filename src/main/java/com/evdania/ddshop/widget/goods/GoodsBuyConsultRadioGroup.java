/*
 * A RadioGroup with no behaviour of its own; its two constructors pass straight to RadioGroup, so
 * it can be built in code or inflated from layout XML.
 */
package com.evdania.ddshop.widget.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The choice of what a buyer asks an expert about.
 */
public class GoodsBuyConsultRadioGroup extends RadioGroup {

    public GoodsBuyConsultRadioGroup(Context context) {
        super(context);
    }

    public GoodsBuyConsultRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
