/*
 * Opens a web page in a full-screen host. intent() packs the title, page and type into extras,
 * start() launches it, and onCreate unpacks them into a new WebShopFragment placed in fl_content.
 * Back presses go to the fragment first, and the activity only closes when the fragment does not
 * take them.
 */
package com.evdania.ddshop.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdania.ddshop.R;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.evdania.ddshop.view.fragment.WebShopFragment;

/**
 * A web page on a screen of its own: hosts WebShopFragment with the page of extra "web_shop_url"
 * (web_shop_type 1: the HTML itself, 2: an address) under the title "web_shop_title"; back goes
 * back in the page first.
 */
public class WebShopActivity extends BasePersonActivity {

    public static Intent intent(Context context, String title, String url, int type) {
        return new Intent(context, WebShopActivity.class)
                .putExtra("web_shop_title", title)
                .putExtra("web_shop_url", url)
                .putExtra("web_shop_type", type);
    }

    public static void start(Activity activity, String title, String url, int type) {
        activity.startActivity(intent(activity, title, url, type));
    }

    private WebShopFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_host);
        Intent intent = getIntent();
        // A missing "web_shop_type" defaults to 2, so the extra is then read as an address.
        fragment = WebShopFragment.newInstance(intent.getStringExtra("web_shop_url"), intent.getIntExtra("web_shop_type", 2),
                intent.getStringExtra("web_shop_title"), true, "", false, true);
        // commitNow attaches the fragment at once, so it is in place before onBackPressed can call
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it used the press, for example to go back in the page.
        if (!fragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
