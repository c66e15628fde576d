package com.evdania.ddshop.view.activity.goods;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public NoOpClickListener(SubmitOrderCallback $p) {
        this.parent = $p;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
    }
}
