/*
 * Loads the shop's coupons for the current room into a static list shown by a CouponSearchAdapter.
 * On confirm it posts the ids held in a second static list as one comma-joined parameter. Both
 * lists are cleared at the start of every onCreate, so each opening starts empty. After a
 * successful add, the room is refreshed through PushActivity and the screen closes.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.viewer.adapter.CouponSearchAdapter;
import com.example.vhalllib.bean.LvCouponBean;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ThemeHelper;

/**
 * Adds coupons of the shop to the live room: lists the ones not in the room yet, the ticked ones
 * are added on confirm.
 */
public class AddCouponActivity extends Activity {
    /**
     * Shared by reference with the adapter, so filling this list and notifying the adapter is how
     * results appear.
     */
    public static List<LvCouponBean> couponList = new ArrayList<>();
    /**
     * Read only in addCoupons; this class never adds to it.
     */
    public static List<String> selectedCouponIds = new ArrayList<>();
    private CouponSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the layout inflates
        // with it.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_add_coupon_activity);
        couponList.clear();
        selectedCouponIds.clear();
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponSearchAdapter(this, couponList);
        list.setAdapter(adapter);
        findViewById(R.id.confirm_tv).setOnClickListener(v -> addCoupons());

        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", PushActivity.currentRoomId());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/anchor/coupon/search", this, params, new DialogCallback<ResponseBean<List<LvCouponBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<LvCouponBean>>> response) {
                // Appended to the list the adapter already holds, followed by a full refresh.
                couponList.addAll(response.body().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void addCoupons() {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", PushActivity.currentRoomId());
        // Example: ids "7" and "9" are sent as "7,9".
        params.put("coupon_ids", String.join(",", selectedCouponIds));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/anchor/coupon/add", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                // Only a successful response refreshes the room and closes the screen; otherwise
                // the screen stays open with its list as it was.
                PushActivity.refreshCurrentRoom();
                finish();
            }
        });
    }
}
