/*
 * Resubmits the order when its dialog button is pressed, reusing the verification code of the
 * request that raised the dialog and passing true as the second argument.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

public class ContinueBuyClickListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public ContinueBuyClickListener(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.parent.activity.submitOrderRequest(this.parent.verificationCode, true);
    }
}
