/*
 * Closes the order screen held by the submitting callback when its dialog button is pressed,
 * touching no other state.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

public class CloseActivityAltListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public CloseActivityAltListener(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        parent.activity.finish();
    }
}
