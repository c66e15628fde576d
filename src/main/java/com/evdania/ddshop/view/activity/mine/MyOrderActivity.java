package com.evdania.ddshop.view.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.evdania.ddshop.view.base.BasePersonActivity;

/**
 * The order list (extra "type", the tab to open), in its barest form until the order list is
 * written.
 */
public class MyOrderActivity extends BasePersonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("我的订单");
        setContentView(text);
    }
}
