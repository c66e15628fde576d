/*
 * On click, posts "cart" on the refresh_tab_content event channel and then finishes the order
 * screen, so the post is made before finish is called.
 */
package com.evdania.ddshop.view.activity.goods;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class RefreshCartAndFinishListener implements View.OnClickListener {
    public final SubmitOrderCallback parent;

    public RefreshCartAndFinishListener(SubmitOrderCallback parent) {
        this.parent = parent;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        LiveEventBus.get("refresh_tab_content").post("cart");
        parent.activity.finish();
    }
}
