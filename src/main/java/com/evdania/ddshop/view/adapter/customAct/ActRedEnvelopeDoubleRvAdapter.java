/*
 * Adds no drawing of its own: the list and context go straight to the coupon adapter, so envelope
 * cards follow every coupon layout rule.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;

import java.util.List;

/**
 * The red envelopes of an activity block, two a row, drawn as its coupon cards are.
 */
public class ActRedEnvelopeDoubleRvAdapter extends ActCouponDoubleRvAdapter {
    public ActRedEnvelopeDoubleRvAdapter(List data, Context context) {
        super(data, context);
    }

    /**
     * Passes all four arguments to setCouponParams in the same order, style index included.
     */
    public void setEnvelopeParams(int styleIndex, int btnMode, String imageUrl, CustomActStyleParamsBean styleParams) {
        setCouponParams(styleIndex, btnMode, imageUrl, styleParams);
    }
}
