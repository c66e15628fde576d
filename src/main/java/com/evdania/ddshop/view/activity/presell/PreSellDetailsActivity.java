/*
 * Opens the goods page for a pre-sale item.
 */
package com.evdania.ddshop.view.activity.presell;

import android.os.Bundle;

import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

/**
 * The pre-sale goods page, in its shortest form: the goods page of extra "seckill_id", the
 * pre-sold goods.
 */
public class PreSellDetailsActivity extends GoodDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the goods page already sees "goods_id" while it is
        // created; a missing "seckill_id" writes null over any existing "goods_id".
        getIntent().putExtra("goods_id", getIntent().getStringExtra("seckill_id"));
        super.onCreate(savedInstanceState);
    }
}
