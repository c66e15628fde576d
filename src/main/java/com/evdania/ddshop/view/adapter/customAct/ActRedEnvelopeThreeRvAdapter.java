/*
 * Adds no drawing of its own: the list and context go straight to the coupon adapter, so envelope
 * cards follow its layout rules.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;

import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;

import java.util.List;

/**
 * The red envelopes of an activity block, drawn as its coupon cards are.
 */
public class ActRedEnvelopeThreeRvAdapter extends ActCouponThreeRvAdapter {
    public ActRedEnvelopeThreeRvAdapter(List data, Context context) {
        super(data, context);
    }

    /**
     * Passes the three arguments to setCouponParams unchanged; unlike the two-a-row form, there is
     * no style index.
     */
    public void setEnvelopeParams(int btnMode, String imageUrl, CustomActStyleParamsBean styleParams) {
        setCouponParams(btnMode, imageUrl, styleParams);
    }
}
