/*
 * Reuses the goods page for an auction item by copying the extra "id" into "goods_id".
 */
package com.evdania.ddshop.view.activity.bidding;

import android.os.Bundle;

import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

/**
 * The auction goods page, in its shortest form: the goods page of extra "id", the goods bid for.
 */
public class BiddingDetailActivity extends GoodDetailsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate, which loads the page from "goods_id".
        getIntent().putExtra("goods_id", getIntent().getStringExtra("id"));
        super.onCreate(savedInstanceState);
    }
}
