/*
 * Starts a live room for the anchor and then lets other screens act on it. onCreate makes sure a
 * device id exists, shows a loading dialog and hands the join to LiveRoomClient with a
 * JoinRoomCallback. On code 200 that callback shows the live view, hides the overlay and calls
 * enterRoom, which makes this screen the static current one; one second later refreshRoom runs.
 * refreshRoom splits the goods into the two adapter lists and refills the static coupon and
 * welfare lists. The static push and delete calls read their room id from current, so they reach a
 * room only after enterRoom.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.live.LiveRoomBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.adapter.GoodsHasNotPushedAdapter;
import com.evdania.ddshop.viewer.adapter.GoodsPushedAdapter;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.LiveRoomClient;
import unnamed.LogUtil;
import unnamed.ThemeHelper;

/**
 * The anchor's side of the live room of extra "room_id": joins the room, then shows the goods
 * pushed to the viewers and the ones not pushed yet, and leads to the room's coupons and welfare.
 * Pushing, withdrawing and removing go to the room that was entered last, and the room reloads
 * after each.
 */
public class PushActivity extends Activity {
    /**
     * Cleared and refilled in place by refreshRoom, never reassigned, so any holder of this list
     * sees new contents; being static, the last room reloaded wins.
     */
    public static List<LvCouponBean> couponList = new ArrayList<>();
    public static List<LiveRoomBean.WelfareBean> welfareList = new ArrayList<>();
    /**
     * Null until a join succeeds and again after that screen is destroyed; the static push, delete
     * and refresh calls all act on this instance.
     */
    private static PushActivity current;

    /**
     * Set only by enterRoom after a successful join, so it is null before that; the local roomId
     * in onCreate shadows it.
     */
    private String roomId;
    private View liveView;
    private TextView overlayView;
    private TextView titleView;
    /**
     * Starts true, so the first successful join hides the overlay and later joins skip the hide.
     */
    private boolean overlayShowing = true;
    /**
     * Both lists are handed to the adapters by reference, so refreshRoom must clear and refill
     * them in place; assigning new lists would leave the adapters showing the old ones.
     */
    private final List<LvGoodsBean> pushedGoods = new ArrayList<>();
    private final List<LvGoodsBean> notPushedGoods = new ArrayList<>();
    private GoodsPushedAdapter pushedAdapter;
    private GoodsHasNotPushedAdapter notPushedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_push_activity);
        liveView = findViewById(R.id.live_ll);
        overlayView = findViewById(R.id.overlay_tv);
        titleView = findViewById(R.id.title_tv);
        findViewById(R.id.coupon_tv).setOnClickListener(v -> startActivity(new Intent(this, LvCouponActivity.class)));
        findViewById(R.id.welfare_tv).setOnClickListener(v -> startActivity(new Intent(this, WelfareActivity.class)));
        pushedAdapter = new GoodsPushedAdapter(this, pushedGoods);
        notPushedAdapter = new GoodsHasNotPushedAdapter(this, notPushedGoods);
        setList(R.id.pushed_rv, pushedAdapter);
        setList(R.id.not_pushed_rv, notPushedAdapter);

        // The live room knows this device by its id; one is made the first time.
        if (PreferencesManger.getValue("device_id", String.class) == null) {
            PreferencesManger.saveValue("device_id", UUID.randomUUID().toString());
        }
        // Passed on unchecked; the field keeps no value until the join reply arrives.
        String roomId = getIntent().getStringExtra("room_id");
        // Stays up until JoinRoomCallback closes it on failure, on an error code or on an
        // exception.
        CommonUtils.showLoadingDialog(this);
        LiveRoomClient.joinRoom(this, roomId, new JoinRoomCallback(this, roomId));
    }

    /**
     * Every list gets its own vertical LinearLayoutManager.
     */
    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * These static accessors let the nested JoinRoomCallback reach the private views and flag.
     */
    public static View getLiveView(PushActivity activity) {
        return activity.liveView;
    }

    public static View getOverlayView(PushActivity activity) {
        return activity.overlayView;
    }

    public static boolean isOverlayShowing(PushActivity activity) {
        return activity.overlayShowing;
    }

    public static void setOverlayShowing(PushActivity activity, boolean showing) {
        activity.overlayShowing = showing;
    }

    public static void onJoinSuccess(PushActivity activity) {
        // Temporary; refreshRoom replaces it with the room title once the data arrives.
        activity.titleView.setText("直播中");
    }

    /**
     * Makes this screen the room that pushes go to.
     */
    public void enterRoom(String roomId) {
        this.roomId = roomId;
        // Pushes always go to the screen whose join succeeded last, even if another PushActivity
        // is showing.
        current = this;
    }

    /**
     * Reloads the room: its goods, coupons and welfare, and the screens that list them.
     */
    public static void refreshRoom(PushActivity activity, Integer roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", String.valueOf(roomId));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/anchor/room", activity, params, new JsonCallback<ResponseBean<LiveRoomBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LiveRoomBean>> response) {
                LiveRoomBean room = response.body().getData();
                // Title comes from the server on every reload, replacing the one set on join.
                activity.titleView.setText(room.getTitle() + " · 直播中");
                activity.pushedGoods.clear();
                activity.notPushedGoods.clear();
                // Every goods item lands in exactly one list, chosen by its is_push flag; the
                // lists are emptied first, so a reload never leaves duplicates.
                for (LvGoodsBean goods : room.getGoods()) {
                    (goods.isIs_push() ? activity.pushedGoods : activity.notPushedGoods).add(goods);
                }
                activity.pushedAdapter.notifyDataSetChanged();
                activity.notPushedAdapter.notifyDataSetChanged();
                couponList.clear();
                couponList.addAll(room.getCoupons());
                welfareList.clear();
                welfareList.addAll(room.getWelfare());
                // The adapters of those screens stay null until the screens create them, so they
                // are notified only if present; the empty-state refresh runs either way.
                if (LvCouponActivity.couponAdapter != null) {
                    LvCouponActivity.couponAdapter.notifyDataSetChanged();
                }
                LvCouponActivity.refreshEmptyState();
                if (WelfareActivity.welfareAdapter != null) {
                    WelfareActivity.welfareAdapter.notifyDataSetChanged();
                }
                WelfareActivity.refreshEmptyState();
            }
        });
    }

    /**
     * The id of the room that was entered last.
     */
    static String currentRoomId() {
        // Gives an empty id when no room has been entered, so a push made before any join sends an
        // empty room_id.
        return current == null ? "" : current.roomId;
    }

    /**
     * Reloads the room that was entered last.
     */
    static void refreshCurrentRoom() {
        if (current != null) {
            // Reloads current, which may not be the screen that called; the stored id must parse
            // as an integer.
            refreshRoom(current, Integer.valueOf(current.roomId));
        }
    }

    /**
     * Flips one state of a goods item (field is_push, is_explain or is_top) or pushes or withdraws
     * a coupon (field is_coupon) in the room that was entered last.
     */
    public static void updatePushStatus(String goodsId, String couponId, String field) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", currentRoomId());
        params.put("goods_id", goodsId);
        params.put("coupon_id", couponId);
        params.put("field", field);
        // Every request sends all four keys; on success post shows the server message and reloads
        // the current room.
        post("https://api.shop.example/api/app/v3/live/anchor/push_status", params);
    }

    public static void deleteGoods(String goodsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("room_id", currentRoomId());
        params.put("goods_id", goodsId);
        post("https://api.shop.example/api/app/v3/live/anchor/goods/delete", params);
    }

    private static void post(String url, HashMap<String, String> params) {
        // The request is given current, while the dialog is tied to
        // MyApplication.getTopActivity(), which may be a different screen.
        OkUtil.postHeaderRequest(url, current, params, new DialogCallback<BaseMessageBean>(MyApplication.getTopActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                refreshCurrentRoom();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only clears the pointer if it still refers to this screen, so destroying an older screen
        // keeps a newer room as the push target.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the join-room reply for PushActivity; the loading dialog is closed on every path.
     */
    public static class JoinRoomCallback implements LiveRoomClient.JoinRoomListener {

        /**
         * Keeps the activity and its room id for the reply and for the delayed refresh.
         */
        public final PushActivity activity;
        public final String roomId;

        public JoinRoomCallback(PushActivity activity, String roomId) {
            this.activity = activity;
            this.roomId = roomId;
        }

        @Override
        public void onSuccess(JSONObject jsonObject) {
            // Closed as soon as any reply arrives.
            CommonUtils.cancelLoadingDialog();
            String resultStr = jsonObject.toString();
            // The device id was saved in onCreate before the join, so it is present for this log
            // line.
            Object value = PreferencesManger.getValue("device_id", String.class);
            LogUtil.log(value.toString() + "加入直播间结果" + resultStr);
            try {
                // fastjson's getIntValue gives 0 for a missing code, so a reply without one counts
                // as not 200.
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                // Any code other than 200 shows the server message and stops before the live view
                // changes.
                if (code != 200) {
                    CommonUtils.cancelLoadingDialog();
                    ToastUtils.show(message);
                    return;
                }
                // Shown only after a 200 code, so a refused join leaves the screen as it was.
                PushActivity.getLiveView(activity).setVisibility(View.VISIBLE);

                // The overlay is hidden only if shown, keeping the flag in step with the view.
                if (PushActivity.isOverlayShowing(activity)) {
                    PushActivity.getOverlayView(activity).setVisibility(View.GONE);
                    PushActivity.setOverlayShowing(activity, false);
                }

                PushActivity.onJoinSuccess(activity);
                // 1秒后刷新房间并关闭加载框
                new Handler().postDelayed(new LoadingDismissTask(this), 1000);
                // Runs at once, before the delayed refresh fires.
                activity.enterRoom(roomId);
            } catch (Exception e) {
                // Any exception while parsing or updating the views only closes the dialog and
                // logs the trace, with no toast.
                CommonUtils.cancelLoadingDialog();
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(String errorMsg) {
            // A transport failure shows the error text; the live view and the current room stay
            // unchanged.
            CommonUtils.cancelLoadingDialog();
            ToastUtils.show(errorMsg);
        }

        /**
         * Carries the callback so the activity and room id are still at hand when it runs, one
         * second after the join.
         */
        public static class LoadingDismissTask implements Runnable {
            public final JoinRoomCallback joinRoomCallback;

            public LoadingDismissTask(JoinRoomCallback joinRoomCallback) {
                this.joinRoomCallback = joinRoomCallback;
            }

            @Override
            public void run() {
                // roomId is parsed with Integer.valueOf; a non-numeric id throws NumberFormatException
                // here, before the dialog is closed.
                PushActivity.refreshRoom(joinRoomCallback.activity, Integer.valueOf(joinRoomCallback.roomId));
                // Runs after the refresh request is sent, not after its reply comes back.
                CommonUtils.cancelLoadingDialog();
            }
        }
    }
}
