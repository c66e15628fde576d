package com.evdania.ddshop.viewer.view;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.bean.live.LiveRoomBean;
import com.evdania.ddshop.databinding.PlayVideoLayoutBinding;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.service.LiveService;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import unnamed.EditTextDialog;
import unnamed.LayoutRes;
import unnamed.LiveRoomClient;

/**
 * The live viewer of the room of extra "alias": the stream (with its loading, anchor-away and
 * ended states), the coupons pushed in the room to claim, the pushed goods, and the chat, where a
 * typed line goes to the room. Leaving the app while the stream plays keeps it in a small window
 * when the app may draw over others.
 */
public class PlayVideoActivity extends BaseBindingActivity {
    private PlayVideoLayoutBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LiveService liveService;
    private TXLivePlayer player;
    private LiveRoomBean liveData;
    private int renderMode;
    private boolean storageRequesting;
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
        binding.rlNoBody.setOnClickListener(v -> handler.post(new PlayVideoActivity$RestartPlayTask(this)));
        binding.tvChat.setOnClickListener(v -> showChatInput());
        binding.tvSaveImage.setOnClickListener(v -> {
            if (!storageRequesting) {
                storageRequesting = true;
                new PlayVideoActivity$StoragePermissionListener(this).onResult(1);
            }
        });
    }

    @Override
    public void initData() {
        LiveService.getService(this).connect(this, getIntent().getStringExtra("alias"), new PlayVideoActivity$LiveServiceListener(this));
    }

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
        activity.liveData = liveData;
        activity.binding.tvTitle.setText(liveData.getTitle() + " · " + liveData.getShop_name());
        if (!"1".equals(liveData.getLiving_status())) {
            activity.binding.rlNoBody.setTag("is_end");
            activity.binding.tvEnded.setVisibility(View.VISIBLE);
        }
        activity.showCoupons(liveData.getCoupons());
        activity.showGoods(liveData.getGoods());
        activity.showMessages(liveData.getMessages());
        activity.handler.post(new PlayVideoActivity$RestartPlayTask(activity));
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
            activity.player.stopPlay(false);
        }
        if (showLoading) {
            activity.binding.pbLoading.setVisibility(View.VISIBLE);
        }
        activity.player.startLivePlay(url, url != null && url.startsWith("rtmp") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    /**
     * Saves a picture of the room to the gallery.
     */
    public static void onStoragePermissionGranted(PlayVideoActivity activity) {
        View room = activity.binding.getRoot();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, room.getWidth()), Math.max(1, room.getHeight()), Bitmap.Config.ARGB_8888);
        room.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "live_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ToastUtils.show("已保存到相册");
        } catch (Exception e) {
            ToastUtils.show("保存失败");
        }
        activity.storageRequesting = false;
    }

    public static void setStorageRequesting(PlayVideoActivity activity, boolean requesting) {
        activity.storageRequesting = requesting;
    }

    private void showCoupons(List<LvCouponBean> coupons) {
        binding.llCoupons.removeAllViews();
        for (LvCouponBean coupon : coupons) {
            LinearLayout row = new LinearLayout(this);
            TextView text = new TextView(this);
            text.setText(coupon.getCurrency_format() + coupon.getMoney() + " " + coupon.getType_desc() + " " + coupon.getDesc());
            row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView claim = new TextView(this);
            claim.setText("领取");
            claim.setTextColor(0xffcf9c65);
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
        params.put("room_id", liveData.getId());
        params.put("coupon_id", coupon.getId());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/live/coupon/receive", this, params, new PlayVideoActivity$AddCouponCallback(this, this));
    }

    private void showGoods(List<LvGoodsBean> goods) {
        binding.llGoods.removeAllViews();
        for (LvGoodsBean item : goods) {
            TextView row = new TextView(this);
            row.setPadding(0, 12, 0, 12);
            row.setText(item.getSort() + " " + item.getGoods_name() + " " + item.getShop_price() + "/" + item.getUnit() + (item.isIs_explain() ? " 讲解中" : ""));
            row.setOnClickListener(v -> startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", item.getGoods_id())));
            binding.llGoods.addView(row);
        }
    }

    private void showMessages(List<LiveRoomBean.ChatBean> messages) {
        binding.llMessages.removeAllViews();
        for (LiveRoomBean.ChatBean message : messages) {
            TextView line = new TextView(this);
            line.setText(message.getNickname() + "：" + message.getContent());
            binding.llMessages.addView(line);
        }
    }

    /**
     * The chat input; a sent line goes to the room, whose chat then shows again.
     */
    private void showChatInput() {
        EditTextDialog dialog = new EditTextDialog(this);
        dialog.setOnSendListener(text -> LiveRoomClient.sendMessage(this, liveData.getId(), text, new LiveRoomClient.JoinRoomListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject.getIntValue("code") != 200) {
                    ToastUtils.show(jsonObject.getString("message"));
                    return;
                }
                showMessages(new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<LiveRoomBean.ChatBean>>() {
                }.getType()));
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }));
        dialog.show();
    }

    /**
     * Moves the playing stream into a small window over other apps.
     */
    public void showFloatWindow(Object view) {
        if (player == null || !player.isPlaying() || !Settings.canDrawOverlays(this) || floatWindow != null) {
            return;
        }
        floatWindow = new TXCloudVideoView(getApplicationContext());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(480, 270,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowManager().addView(floatWindow, params);
        player.setPlayerView(floatWindow);
    }

    private WindowManager windowManager() {
        return (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        handler.post(new PlayVideoActivity$ShowFloatWindowTask(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (floatWindow != null) {
            windowManager().removeView(floatWindow);
            floatWindow = null;
            player.setPlayerView(binding.trtcTcCloudViewMain);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (floatWindow != null) {
            windowManager().removeView(floatWindow);
            floatWindow = null;
        }
        LiveService.release();
        super.onDestroy();
    }
}
