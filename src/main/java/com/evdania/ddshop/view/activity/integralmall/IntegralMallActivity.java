/*
 * Shows the points mall page with the header title 积分商城 and a back button that closes it.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.os.Bundle;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.view.base.BasePersonActivity;

/**
 * The points mall, in its shortest form: its page, which the goods of an order bought with points
 * lead back to.
 */
public class IntegralMallActivity extends BasePersonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        ((TextView) findViewById(R.id.title_title)).setText("积分商城");
        // The back button only finishes this screen and sets no result.
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}
