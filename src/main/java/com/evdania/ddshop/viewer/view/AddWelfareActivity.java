/*
 * Reads a title and a share count from two text fields when confirm is tapped and posts them with
 * the current room id. A successful reply shows the server message, refreshes the room through
 * PushActivity and closes the screen.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ThemeHelper;

/**
 * Adds a welfare prize, a name and a number of shares, to the live room.
 */
public class AddWelfareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_add_welfare_activity);
        EditText title = findViewById(R.id.title_et);
        EditText num = findViewById(R.id.num_et);
        // Both fields are read at tap time and sent as typed, so the count travels as text, and
        // nothing here checks that either field is filled in.
        findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("room_id", PushActivity.currentRoomId());
            params.put("title", title.getText().toString());
            params.put("num", num.getText().toString());
            // Each tap sends a new request; only onSuccess closes the screen, so after a failed
            // add the entered values stay for another try.
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/anchor/welfare/add", this, params, new DialogCallback<BaseMessageBean>(this) {
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    ToastUtils.show(response.body().getMessage());
                    PushActivity.refreshCurrentRoom();
                    finish();
                }
            });
        });
    }
}
