/*
 * Click handler whose onClick is empty; it holds the submitting callback but never reads it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public NoOpClickListener(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
    }
}
