/*
 * Joins a live room through LiveService using the "alias" extra. When the service is ready,
 * LiveServiceListener takes its player and room, fills the title, coupon, goods and chat lists,
 * and binds and configures the player, and a posted RestartPlayTask starts the stream. Player
 * events then switch the loading bar, video view, ivZbjs and rlNoBody, and a check 300 ms after
 * each failure decides on rlNoBody from its "is_end" tag. Saving a picture runs a
 * storage-permission flow whose refusals are remembered in PreferencesManger. Every posted task
 * shares one main-looper handler, which onDestroy clears along with any floating window.
 */
package com.evdania.ddshop.viewer.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.live.LiveRoomBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.PlayVideoLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.service.LiveService;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import unnamed.EditTextDialog;
import unnamed.LayoutRes;
import unnamed.LiveRoomClient;
import unnamed.MessageDialogBuilder;

/**
 * The live viewer of the room of extra "alias": the stream (with its loading, anchor-away and
 * ended states), the coupons pushed in the room to claim, the pushed goods, and the chat, where a
 * typed line goes to the room. Leaving the app while the stream plays keeps it in a small window
 * when the app may draw over others.
 */
public class PlayVideoActivity extends BaseBindingActivity {
    private PlayVideoLayoutBinding binding;
    /**
     * One main-looper handler carries every posted task here, so they all run on the UI thread and
     * onDestroy can drop them together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until onReady; the player event listener writes its isPlaying flag.
     */
    private LiveService liveService;
    /**
     * Taken from the service in onReady; startPlay, the float window and onResume all use it.
     */
    private TXLivePlayer player;
    /**
     * Null until onReady, so getPlayUrl falls back to an empty URL before then.
     */
    private LiveRoomBean liveData;
    /**
     * Holds the mode that onReady passes on to the player.
     */
    private int renderMode;
    /**
     * True from the save tap until the save finishes or the callback gets type 0; while it is
     * true, further taps are ignored.
     */
    private boolean storageRequesting;
    /**
     * Non-null only while the overlay view is attached; onResume and onDestroy both remove it and
     * clear the field.
     */
    private TXCloudVideoView floatWindow;

    /**
     * The answer to the storage prompt: 1 to go on, 0 when the user gives up.
     */
    public interface StoragePermissionCallback {
        void onResult(int type);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.play_video_layout;
    }

    @Override
    public void initView() {
        binding = (PlayVideoLayoutBinding) viewBinding;
        // Tapping rlNoBody restarts the stream from scratch with the loading bar shown.
        binding.rlNoBody.setOnClickListener(v -> handler.post(new RestartPlayTask(this)));
        binding.tvChat.setOnClickListener(v -> showChatInput());
        binding.tvSaveImage.setOnClickListener(v -> {
            if (!storageRequesting) {
                storageRequesting = true;
                // Enters the flow directly at type 1, with no prompt of its own first.
                new StoragePermissionListener(this).onResult(1);
            }
        });
    }

    @Override
    public void initData() {
        // Connects with the room alias; LiveServiceListener.onReady does the rest once the service
        // is ready.
        LiveService.getService(this).connect(this, getIntent().getStringExtra("alias"), new LiveServiceListener(this));
    }

    /**
     * These static getters and setters are how the nested listener and task classes read and
     * change this activity's fields.
     */
    public static PlayVideoLayoutBinding getBinding(PlayVideoActivity activity) {
        return activity.binding;
    }

    public static LiveService getLiveService(PlayVideoActivity activity) {
        return activity.liveService;
    }

    public static void setLiveService(PlayVideoActivity activity, LiveService liveService) {
        activity.liveService = liveService;
    }

    public static TXLivePlayer getPlayer(PlayVideoActivity activity) {
        return activity.player;
    }

    public static void setPlayer(PlayVideoActivity activity, TXLivePlayer player) {
        activity.player = player;
    }

    /**
     * Shows the room; its stream starts once the player is set up.
     */
    public static void setLiveData(PlayVideoActivity activity, LiveRoomBean liveData) {
        // Stored first, so getPlayUrl and receiveCoupon read this room.
        activity.liveData = liveData;
        activity.binding.tvTitle.setText(liveData.getTitle() + " · " + liveData.getShop_name());
        // Any status other than "1", null included, tags rlNoBody "is_end", which later keeps the
        // delayed failure check from showing it.
        if (!"1".equals(liveData.getLiving_status())) {
            activity.binding.rlNoBody.setTag("is_end");
            activity.binding.tvEnded.setVisibility(View.VISIBLE);
        }
        // The three lists are filled from the room before playback starts; each list must be
        // non-null, since the loops walk it directly.
        activity.showCoupons(liveData.getCoupons());
        activity.showGoods(liveData.getGoods());
        activity.showMessages(liveData.getMessages());
        // Posted rather than called, so the start happens on a later turn of the main looper,
        // after the current code has finished.
        activity.handler.post(new RestartPlayTask(activity));
    }

    public static int getRenderMode(PlayVideoActivity activity) {
        return activity.renderMode;
    }

    public static void setRenderMode(PlayVideoActivity activity, int renderMode) {
        activity.renderMode = renderMode;
    }

    public static Handler getHandler(PlayVideoActivity activity) {
        return activity.handler;
    }

    public static String getPlayUrl(PlayVideoActivity activity) {
        return activity.liveData == null ? "" : activity.liveData.getPlay_url();
    }

    /**
     * Plays the stream, showing the loading bar when asked and stopping what plays first when
     * asked.
     */
    public static void startPlay(PlayVideoActivity activity, String url, boolean showLoading, boolean stopFirst) {
        if (stopFirst) {
            // Stops whatever is playing before the new start, so a restart begins a fresh session.
            activity.player.stopPlay(false);
        }
        if (showLoading) {
            // The bar is only shown here; player events hide it again.
            activity.binding.pbLoading.setVisibility(View.VISIBLE);
        }
        // A URL starting with "rtmp" plays as RTMP; anything else, null included, plays as FLV.
        activity.player.startLivePlay(url, url != null && url.startsWith("rtmp") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    /**
     * Saves a picture of the room to the gallery.
     */
    public static void onStoragePermissionGranted(PlayVideoActivity activity) {
        View room = activity.binding.getRoot();
        // Width and height are at least 1 because Bitmap.createBitmap rejects zero sizes, which a
        // root that is not laid out yet would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, room.getWidth()), Math.max(1, room.getHeight()), Bitmap.Config.ARGB_8888);
        // Draws the view hierarchy as it stands into the bitmap.
        room.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        // The name carries the current time in milliseconds, so successive saves get distinct
        // names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "live_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Any exception while inserting the gallery entry or writing the PNG ends in the failure
        // toast.
        try {
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // try-with-resources closes the stream once the PNG is written, before the success
            // toast.
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ToastUtils.show("已保存到相册");
        } catch (Exception e) {
            ToastUtils.show("保存失败");
        }
        // Cleared after both outcomes, so the save button works again.
        activity.storageRequesting = false;
    }

    public static void setStorageRequesting(PlayVideoActivity activity, boolean requesting) {
        activity.storageRequesting = requesting;
    }

    private void showCoupons(List<LvCouponBean> coupons) {
        // Each call rebuilds the whole list, so a later call replaces the rows rather than
        // appending to them.
        binding.llCoupons.removeAllViews();
        for (LvCouponBean coupon : coupons) {
            LinearLayout row = new LinearLayout(this);
            TextView text = new TextView(this);
            text.setText(coupon.getCurrency_format() + coupon.getMoney() + " " + coupon.getType_desc() + " " + coupon.getDesc());
            // Width 0 with weight 1 lets the text take all the space the claim label leaves,
            // keeping the label at the end of the horizontal row.
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView claim = new TextView(this);
            claim.setText("领取");
            claim.setTextColor(0xffcf9c65);
            // Each claim label sends the coupon of its own row.
            claim.setOnClickListener(v -> receiveCoupon(coupon));
            row.addView(claim);
            binding.llCoupons.addView(row);
        }
    }

    /**
     * Claims a coupon pushed in the room.
     */
    private void receiveCoupon(LvCouponBean coupon) {
        HashMap<String, String> params = new HashMap<>();
        // liveData is set before showCoupons builds any row, so it is present whenever a claim is
        // tapped.
        params.put("room_id", liveData.getId());
        params.put("coupon_id", coupon.getId());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/coupon/receive", this, params, new AddCouponCallback(this, this));
    }

    private void showGoods(List<LvGoodsBean> goods) {
        binding.llGoods.removeAllViews();
        for (LvGoodsBean item : goods) {
            TextView row = new TextView(this);
            // 12 pixels above and below each goods row.
            row.setPadding(0, 12, 0, 12);
            // Example: sort 1, name A, price 9.9, unit kg while being explained shows "1 A 9.9/kg
            // 讲解中".
            row.setText(item.getSort() + " " + item.getGoods_name() + " " + item.getShop_price() + "/" + item.getUnit() + (item.isIs_explain() ? " 讲解中" : ""));
            // Opens the goods detail page with that row's goods_id.
            row.setOnClickListener(v -> startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", item.getGoods_id())));
            binding.llGoods.addView(row);
        }
    }

    private void showMessages(List<LiveRoomBean.ChatBean> messages) {
        // Cleared first, so the list always shows exactly the messages given, as it does with the
        // chat reply after each send.
        binding.llMessages.removeAllViews();
        for (LiveRoomBean.ChatBean message : messages) {
            TextView line = new TextView(this);
            // Example: nickname A and content hi show as "A：hi".
            line.setText(message.getNickname() + "：" + message.getContent());
            binding.llMessages.addView(line);
        }
    }

    /**
     * The chat input; a sent line goes to the room, whose chat then shows again.
     */
    private void showChatInput() {
        EditTextDialog dialog = new EditTextDialog(this);
        // The message goes to the current room id; the reply's "data" field holds the chat list.
        dialog.setOnSendListener(text -> LiveRoomClient.sendMessage(this, liveData.getId(), text, new LiveRoomClient.JoinRoomListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Any code other than 200 shows the reply's message and leaves the chat as it was.
                if (jsonObject.getIntValue("code") != 200) {
                    ToastUtils.show(jsonObject.getString("message"));
                    return;
                }
                // The whole chat is replaced by the list in the reply.
                showMessages(new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<LiveRoomBean.ChatBean>>() {
                }.getType()));
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }));
        // Shown only after the send listener is set.
        dialog.show();
    }

    /**
     * Moves the playing stream into a small window over other apps.
     */
    public void showFloatWindow(Object view) {
        // Returns without change unless a player exists and is playing, drawing over other apps is
        // allowed and no window is up yet; the last test keeps repeated leave hints from adding a
        // second window.
        if (player == null || !player.isPlaying() || !Settings.canDrawOverlays(this) || floatWindow != null) {
            return;
        }
        // Built on the application context, and added through that context's window manager, not
        // through this activity.
        floatWindow = new TXCloudVideoView(getApplicationContext());
        // A 480 by 270 pixel window that does not take focus, so input stays with whatever is in
        // front.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(480, 270,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowManager().addView(floatWindow, params);
        // Rendering moves to the small window; onResume moves it back.
        player.setPlayerView(floatWindow);
    }

    private WindowManager windowManager() {
        return (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Posted rather than run at once, so the check happens after the current callback returns.
        handler.post(new ShowFloatWindowTask(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in front, the small window is removed and the stream returns to the main video
        // view.
        if (floatWindow != null) {
            windowManager().removeView(floatWindow);
            floatWindow = null;
            player.setPlayerView(binding.trtcTcCloudViewMain);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every pending task first, so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (floatWindow != null) {
            windowManager().removeView(floatWindow);
            floatWindow = null;
        }
        // Releases the shared service after the overlay is gone.
        LiveService.release();
        super.onDestroy();
    }

    /**
     * 领取优惠券的回调
     */
    static class AddCouponCallback extends DialogCallback<BaseMessageBean> {
        final PlayVideoActivity activity;

        /**
         * The context goes to DialogCallback; receiveCoupon passes the activity for both
         * arguments.
         */
        public AddCouponCallback(PlayVideoActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Response<BaseMessageBean> response) {
            // Only the channel name ADD_COUPON_SUCCESS identifies this event; the payload is an empty
            // string.
            LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
            ToastUtils.show("领取成功");
        }
    }

    /**
     * When the live service is ready, takes its player, binds it to trtcTcCloudViewMain and configures
     * playback.
     */
    public static class LiveServiceListener implements LiveService.LiveServiceListener {
        /**
         * The activity that every callback below updates.
         */
        public final PlayVideoActivity activity;

        public LiveServiceListener(PlayVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReady(String msg) {
            // Fetched again from LiveService rather than passed in; a null service leaves the
            // player and the room unset.
            PlayVideoActivity.setLiveService(activity, LiveService.getService(activity));
            if (PlayVideoActivity.getLiveService(activity) == null) {
                return;
            }
            // The player is set before setLiveData, whose posted restart task plays through it.
            PlayVideoActivity.setPlayer(activity, PlayVideoActivity.getLiveService(activity).getPlayer());
            // setLiveData runs before the view and config below are applied, but its start task is
            // only posted and runs on a later main-looper turn.
            PlayVideoActivity.setLiveData(activity, PlayVideoActivity.getLiveService(activity).getLiveData());

            //观众播放流
            PlayVideoActivity.getPlayer(activity).setPlayerView(PlayVideoActivity.getBinding(activity).trtcTcCloudViewMain);
            // The mode is stored on the activity first, and the player reads it back from there.
            PlayVideoActivity.setRenderMode(activity, 1);
            PlayVideoActivity.getPlayer(activity).setRenderMode(PlayVideoActivity.getRenderMode(activity));
            PlayVideoActivity.getPlayer(activity).setRenderRotation(0);
            PlayVideoActivity.getPlayer(activity).enableHardwareDecode(true);
            // A fresh config that takes effect only through setConfig below.
            TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
            mPlayConfig.setEnableAEC(true);
            // Buffer length adapts between 1 and 5 seconds.
            mPlayConfig.setAutoAdjustCacheTime(true);
            mPlayConfig.setMaxAutoAdjustCacheTime(5f);
            mPlayConfig.setMinAutoAdjustCacheTime(1f);
            // Integer.MAX_VALUE means reconnecting does not stop after a fixed count.
            mPlayConfig.setConnectRetryCount(Integer.MAX_VALUE);//重连次数
            PlayVideoActivity.getPlayer(activity).setConfig(mPlayConfig);
            // The event listener is attached last, after the view and config are set.
            PlayVideoActivity.getPlayer(activity).setPlayListener(new PlayerEventListener(this));
        }

        /**
         * Maps player events onto the overlay views: pbLoading, trtcTcCloudViewMain, ivZbjs and rlNoBody.
         */
        public static class PlayerEventListener implements ITXLivePlayListener {
            /**
             * Every view change reaches the activity through this service listener.
             */
            public final LiveServiceListener serviceListener;

            public PlayerEventListener(LiveServiceListener serviceListener) {
                this.serviceListener = serviceListener;
            }

            @Override
            public void onPlayEvent(int event, Bundle param) {
                // Events -2301, -2303 and 2103 run the same steps: hide loading, video and rlNoBody, mark
                // not playing, check rlNoBody again after 300 ms, show ivZbjs.
                if (event == -2301) { // 网络断连
                    PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
                    PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.GONE);
                    // rlNoBody is hidden now and only shown by the delayed task, so a 2004 arriving within
                    // 300 ms keeps it hidden.
                    PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
                    // Marks the service as not playing; event 2004 sets it back to true.
                    PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = false;

                    // Each failure event posts its own task; repeated events queue several checks, each
                    // reading the views when it runs.
                    PlayVideoActivity.getHandler(serviceListener.activity).postDelayed(
                            new DelayedNoBodyCheckTask(this),
                            300L);
                    // The delayed check acts only while ivZbjs is visible, so showing it here arms
                    // that check.
                    int visibility = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
                    if (visibility != View.VISIBLE) {
                        PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.VISIBLE);
                    }
                } else if (event == -2303) { // 播放失败
                    PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
                    PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.GONE);
                    PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
                    PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = false;

                    PlayVideoActivity.getHandler(serviceListener.activity).postDelayed(
                            new DelayedNoBodyCheckTask(this),
                            300L);
                    int visibility = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
                    if (visibility != View.VISIBLE) {
                        PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.VISIBLE);
                    }
                } else if (event == 2004) { // 视频播放开始
                    PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
                    // Marks the service as playing again.
                    PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = true;
                    // All three visibilities are read before any change, so the test below sees
                    // the state that earlier events left.
                    int videoVisibility = PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.getVisibility();
                    int endedVisibility = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
                    int noBodyVisibility = PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.getVisibility();
                    // Resets only when some view is out of the playing state, so repeated 2004 events
                    // leave the views alone.
                    if (videoVisibility == View.GONE || endedVisibility == View.VISIBLE
                            || noBodyVisibility == View.VISIBLE) {
                        PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.VISIBLE);
                        PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
                        PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.GONE);
                        // Clearing the tag means a later failure check shows rlNoBody again instead of
                        // treating the stream as ended.
                        PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setTag("");
                    }
                } else if (event == 2103) { // 网络断连，正在重连
                    PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.GONE);
                    PlayVideoActivity.getBinding(serviceListener.activity).trtcTcCloudViewMain.setVisibility(View.GONE);
                    PlayVideoActivity.getBinding(serviceListener.activity).rlNoBody.setVisibility(View.GONE);
                    PlayVideoActivity.getLiveService(serviceListener.activity).isPlaying = false;

                    PlayVideoActivity.getHandler(serviceListener.activity).postDelayed(
                            new DelayedNoBodyCheckTask(this),
                            300L);
                    int visibility = PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.getVisibility();
                    if (visibility != View.VISIBLE) {
                        PlayVideoActivity.getBinding(serviceListener.activity).ivZbjs.setVisibility(View.VISIBLE);
                    }
                } else if (event == 2007) { // 视频加载中
                    // Only the loading bar changes here; a 2004 or failure event hides it again.
                    PlayVideoActivity.getBinding(serviceListener.activity).pbLoading.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Network status reports change nothing; only play events move the views.
             */
            @Override
            public void onNetStatus(Bundle status) {

            }

            /**
             * Posted 300 ms after a failure event; decides then whether rlNoBody is shown.
             */
            public static class DelayedNoBodyCheckTask implements Runnable {
                /**
                 * Kept only to reach the activity's binding when the task runs.
                 */
                public final PlayerEventListener playerListener;

                public DelayedNoBodyCheckTask(
                        PlayerEventListener playerListener) {
                    this.playerListener = playerListener;
                }

                @Override
                public void run() {
                    // Acts only while ivZbjs is still visible; if event 2004 hid it in the meantime, nothing
                    // changes.
                    if (PlayVideoActivity.getBinding(playerListener.serviceListener.activity).ivZbjs.getVisibility() == View.VISIBLE) {
                        // A tag of "is_end" keeps rlNoBody hidden; any other tag, including the "" set on play
                        // start, shows it.
                        boolean isEnd = "is_end".equals(PlayVideoActivity.getBinding(playerListener.serviceListener.activity).rlNoBody.getTag());
                        // Trace: a live room, whose tag was never set, that drops shows rlNoBody
                        // 300 ms later; a room loaded as not live keeps its "is_end" tag and stays
                        // hidden unless a 2004 has cleared the tag first.
                        if (!isEnd) {
                            PlayVideoActivity.getBinding(playerListener.serviceListener.activity).rlNoBody.setVisibility(View.VISIBLE);
                        } else {
                            // An ended room keeps rlNoBody hidden, so ivZbjs is the only failure
                            // view shown.
                            PlayVideoActivity.getBinding(playerListener.serviceListener.activity).rlNoBody.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts playback with the loading bar shown and the current playback stopped first; it is
     * posted on a rlNoBody tap and after the room data arrives.
     */
    public static class RestartPlayTask implements Runnable {
        public final PlayVideoActivity activity;

        public RestartPlayTask(PlayVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The URL is read when the task runs, not when it was posted.
            String url = PlayVideoActivity.getPlayUrl(activity);
            PlayVideoActivity.startPlay(activity, url, true, true);
        }
    }

    /**
     * Posted from onUserLeaveHint; showFloatWindow decides whether a window actually opens.
     */
    public static class ShowFloatWindowTask implements Runnable {
        public final PlayVideoActivity activity;

        public ShowFloatWindowTask(PlayVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Opens the float window with a null argument when the posted task runs.
            activity.showFloatWindow(null);
        }
    }

    /**
     * Storage prompt for PlayVideoActivity: type 1 leads to onStoragePermissionGranted, type 0 clears
     * the requesting flag.
     */
    public static class StoragePermissionListener implements
            PlayVideoActivity.StoragePermissionCallback {
        /**
         * The activity whose screen is saved and whose requesting flag is cleared.
         */
        public final PlayVideoActivity activity;

        public StoragePermissionListener(PlayVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(int type) {
            switch (type) {
                case 1:
                    // From SDK 29 up no runtime request is made; the granted path runs directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        PlayVideoActivity.onStoragePermissionGranted(activity);
                    } else {
                        // Set by the targetSdk check below and handed to the request dialog's
                        // listener, so the check and the request use the same permissions.
                        String[] permissions;
                        // The set depends on the app's targetSdk, not the device: 33 and above asks
                        // READ_MEDIA_IMAGES, lower asks read and write external storage.
                        if (CommonUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
                            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        } else {
                            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"};
                        }
                        // Every listed permission must be granted to skip the dialogs.
                        boolean hasPermission = XXPermissions.isGranted(activity, permissions);
                        // When not every permission is granted, nothing is saved here; only the
                        // request dialog's full-grant path goes on to save.
                        if (!hasPermission) {
                            //有一个权限为true则表示有
                            boolean isPermissionWriteExternalStorage = (boolean) PreferencesManger.getValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                            boolean isPermissionReadExternalStorage = (boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false);
                            // Read and write records are read for both branches, but the check below
                            // replaces them when targetSdk is 33 or above.
                            boolean value = isPermissionWriteExternalStorage || isPermissionReadExternalStorage;
                            // targetSdk 33 及以上只看图片权限的记录
                            if (CommonUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
                                value = (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false);
                            }
                            // A true record picks the dialog that sends the user to settings; false
                            // picks the dialog that requests again.
                            if (value) {
                                // The title falls back to "应用" when no shop_name is stored.
                                new MessageDialogBuilder(activity)
                                        .build()
                                        .setTitle(String.format("允许“%s”使用手机存储？",String.format("%s", PreferencesManger.getValue("shop_name", "应用"))))
                                        .setContent("请在设置中开启存储权限，用于保存图片等")
                                        .setCancelable(false)
                                        .setNegativeButton("取消", new CancelSettingsClickListener(this))
                                        .setPositiveButton("去设置", new GoSettingsClickListener(this))
                                        .show();
                            } else {
                                //显示自定义弹窗类
                                new MessageDialogBuilder(activity).build()
                                        .setTitle(String.format("允许“%s”使用手机存储？",String.format("%s", PreferencesManger.getValue("shop_name", "应用"))))
                                        .setContent("用于保存图片等")
                                        .setCancelable(false)
                                        .setNegativeButton("取消", new CancelRequestClickListener(this))
                                        .setPositiveButton("确定", new RequestPermissionClickListener(this, permissions))
                                        .show();
                            }
                        } else {
                            // 已授权，清除之前的请求记录
                            if (CommonUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
                                // Clears the refusal records so a later prompt starts from the in-app
                                // request dialog.
                                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                            } else {
                                // Below targetSdk 33 both legacy records are cleared, since either
                                // one alone would pick the settings dialog.
                                PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                            }

                            // The save runs only after the records are cleared.
                            PlayVideoActivity.onStoragePermissionGranted(activity);
                        }
                    }

                    break;
                case 0:
                    // Type 0 only clears the requesting flag; other types do nothing.
                    PlayVideoActivity.setStorageRequesting(activity, false);
                    break;
                default:
                    break;
            }
        }

        /**
         * 定义"取消"点击事件监听器
         */
        public static class CancelRequestClickListener implements View.OnClickListener {
            public final StoragePermissionListener storagePermissionListener;

            public CancelRequestClickListener(
                    StoragePermissionListener storagePermissionListener) {
                this.storagePermissionListener = storagePermissionListener;
            }

            /**
             * Does nothing beyond the dialog's own handling; no permission request is made.
             */
            @Override
            public void onClick(View view) {
            }
        }

        /**
         * 定义"取消"点击事件监听器
         */
        public static class CancelSettingsClickListener implements View.OnClickListener {
            public final StoragePermissionListener storagePermissionListener;

            public CancelSettingsClickListener(
                    StoragePermissionListener storagePermissionListener) {
                this.storagePermissionListener = storagePermissionListener;
            }

            /**
             * Does nothing beyond the dialog's own handling; no request or settings page follows.
             */
            @Override
            public void onClick(View view) {

            }
        }

        /**
         * 定义"去设置"点击事件监听器
         */
        public static class GoSettingsClickListener implements View.OnClickListener {
            public final StoragePermissionListener storagePermissionListener;

            public GoSettingsClickListener(
                    StoragePermissionListener storagePermissionListener) {
                this.storagePermissionListener = storagePermissionListener;
            }

            @Override
            public void onClick(View view) {
                // Opens the system permission settings; used by the dialog chosen when an earlier refusal
                // is on record.
                PermissionUtil.gotoPermissionSettings(storagePermissionListener.activity);
            }
        }

        /**
         * 定义"确定申请"点击事件监听器
         */
        public static class RequestPermissionClickListener implements View.OnClickListener {

            /**
             * Gives access to the activity that the request runs against and saves into.
             */
            public final StoragePermissionListener storagePermissionListener;
            /**
             * The same array the dialog was built with; the result callback reads it back for getDenied.
             */
            public final String[] permissions;

            public RequestPermissionClickListener(
                    StoragePermissionListener storagePermissionListener, String[] permissions) {
                this.storagePermissionListener = storagePermissionListener;
                // The array built in onResult for the current targetSdk, so the request asks for
                // exactly what the check tested.
                this.permissions = permissions;
            }

            @Override
            public void onClick(View view) {
                // Requests against the activity; the outcome arrives in PermissionResultCallback.
                XXPermissions.with(storagePermissionListener.activity).permission(permissions).request(new PermissionResultCallback(this));
            }

            /**
             * Handles the result of the storage request started from the "确定" dialog.
             */
            public static class PermissionResultCallback implements OnPermissionCallback {
                public final RequestPermissionClickListener requestPermissionClickListener;

                public PermissionResultCallback(
                        RequestPermissionClickListener requestPermissionClickListener) {
                    this.requestPermissionClickListener = requestPermissionClickListener;
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Only a full grant clears the stored records, so the next prompt asks in-app instead of
                    // pointing to settings.
                    if (all) {
                        // 已授权，清除之前的请求记录
                        if (CommonUtils.getTargetSdkVersion(requestPermissionClickListener.storagePermissionListener.activity) >= Build.VERSION_CODES.TIRAMISU) {
                            // The same record clearing as the already-granted branch in onResult,
                            // keyed on the same targetSdk test.
                            PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                        } else {
                            PreferencesManger.saveValue("android.permission.WRITE_EXTERNAL_STORAGE", false);
                            PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                        }
                        // After a full grant, the save goes ahead without another tap.
                        PlayVideoActivity.onStoragePermissionGranted(requestPermissionClickListener.storagePermissionListener.activity);
                    }
                    else {
                        // Partial grant: records just those of the requested permissions that are still
                        // denied.
                        CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(requestPermissionClickListener.storagePermissionListener.activity, requestPermissionClickListener.permissions));
                    }
                }

                /**
                 * The list here is the one the library reports as denied, not the permissions
                 * field that the partial-grant branch reads.
                 */
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Full denial records the denied list; the never flag is not used.
                    CommonUtils.saveRejectPermissionMsg(permissions);
                }
            }
        }
    }
}
