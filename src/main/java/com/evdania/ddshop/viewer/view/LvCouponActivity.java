/*
 * Shows a scrolling list of coupons backed by the shared PushActivity.couponList, with an
 * empty-state panel and a button that opens AddCouponActivity. onCreate applies the theme,
 * inflates the layout and calls initViews. initViews stores the empty panel, layout manager and
 * adapter in static fields, so the static refreshEmptyState can be called from elsewhere to toggle
 * the panel and jump to the top. Font scale is pinned to 1.0 when the base context is attached and
 * again whenever resources are fetched, so text size ignores the system setting.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.viewer.adapter.CouponAdapter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import unnamed.LayoutIds;
import unnamed.ThemeHelper;
import unnamed.ViewIds;

public class LvCouponActivity extends Activity {


    public SuperRecyclerView recyclerView;
    public static LinearLayoutManager linearLayoutManager;
    public static CouponAdapter couponAdapter;
    public static LinearLayout emptyLayout, addCouponLayout;

    /**
     * 是否有数据来刷新数据
     */
    public static void refreshEmptyState() {
        // Returns early until initViews has run, because the static views are still null before
        // then.
        if (null == emptyLayout) {
            return;
        }
        // With three coupons the list jumps to position 0 and the panel hides; with zero coupons
        // the panel shows.
        if (PushActivity.couponList.size() > 0) {
            linearLayoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    public final void initViews() {
        emptyLayout = findViewById(ViewIds.empty_ll);
        addCouponLayout = findViewById(ViewIds.add_coupon_ll);

        // Starts hidden; only refreshEmptyState makes it visible again.
        emptyLayout.setVisibility(View.GONE);
        //添加优惠券
        addCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent couponIntent = new Intent(LvCouponActivity.this, AddCouponActivity.class);
                startActivity(couponIntent);
            }
        });


        //优惠券
        recyclerView = findViewById(ViewIds.recyclerView);
        // 初始化一个布局管理器
        linearLayoutManager = new MyContentLinearLayoutManager(this);
        // 设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets the shared list itself rather than a local list, so it shows whatever
        // PushActivity.couponList holds.
        couponAdapter = new CouponAdapter(this, PushActivity.couponList);
        // 设置Adapter
        recyclerView.setAdapter(couponAdapter);
    }

    //禁止应用字体大小，保持默认
    public final void applyDefaultFontScale(Context context) {
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        // Android accepts an override configuration only before this activity's resources are
        // first requested, which is why this runs from attachBaseContext.
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyDefaultFontScale(newBase);
    }


    //禁止应用字体大小，保持默认
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // A system scale of 1.3 is written back as 1.0; at 1.0 nothing is updated.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.lv_coupon_activity);

        // Must follow setContentView, because initViews looks its views up by id in that layout.
        initViews();
    }

}
