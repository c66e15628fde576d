/*
 * Asks the order screen to request its default checkout again when the dialog button is pressed,
 * without closing the screen.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public RetryClickListener(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.parent.activity.requestDefaultCheckout();
    }
}
