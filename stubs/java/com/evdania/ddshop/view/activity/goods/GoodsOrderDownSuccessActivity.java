package com.evdania.ddshop.view.activity.goods;

import android.os.Bundle;
import android.widget.TextView;

import com.evdania.ddshop.view.base.BasePersonActivity;

/**
 * Stand-in for the first commit's order-placed screen (src/main/java, not in the build yet) until
 * it joins the build; then this file goes. Shows the orders placed (extra "order_id").
 */
public class GoodsOrderDownSuccessActivity extends BasePersonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("下单成功，订单编号：" + getIntent().getStringExtra("order_id"));
        setContentView(text);
    }
}
