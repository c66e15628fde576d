/*
 * Renders an activity page made of many block types, each a row of this list. Each row's view type
 * picks one render helper, which builds a nested RecyclerView, a banner, a countdown or a canvas
 * of freely placed elements. setTimeAndStyle seeds baseTime and currentTime. A ticker Timer then
 * advances currentTime once a second, and a second countdown Timer moves the stored countdown
 * targets down and posts "notifyTime" partial updates. The countdown Timer also posts a
 * "refresh_activies" event when a watched time is reached. Nested goods adapters are cached by row
 * position so that rebinds reuse them, and releaseResources stops every timer and player.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.customact.CustomActCategoryBean;
import com.evdania.ddshop.bean.customact.CustomActCategoryList;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActParamsBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.bean.customact.CustomBasicDataBean;
import com.evdania.ddshop.bean.customact.GetLiveStatusBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.CustomActUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.VideoController;
import unnamed.VideoPlayerManager;

public class CustomActAdapter extends BaseMultiItemQuickAdapter<CustomActInfoBean, BaseViewHolder> {

    /**
     * Reference time in seconds given by setTimeAndStyle. No timer ever changes it, so each
     * countdown's remainder is the row's stored target minus this value, and it is the stored
     * target that moves down each tick.
     */
    private int baseTime = 0;
    List<CustomActInfoBean> DATA = new ArrayList<>();
    /**
     * Style key handed unchanged to the nested goods adapters.
     */
    private String styleKey;
    /**
     * Starts equal to baseTime and goes up by one on the UI thread each second through timeTicker.
     * Its decimal string is compared for exact equality with goods start and end times, live
     * timestamps and trigger times.
     */
    private int currentTime = 0;
    /**
     * Null means the countdown is not running. The render helpers start it lazily behind a null
     * check, and any refresh it posts cancels it and nulls it, so it restarts on the next bind
     * that needs it.
     */
    private Timer countDownTimer;

    /**
     * At most one live player exists per adapter. It is created by the first live card bound while
     * livePlayerStarted is false, and releaseResources stops it and nulls it.
     */
    private TXLivePlayer livePlayer;
    private boolean livePlayerStarted; // 是否开始直播了，避免重复播放
    /**
     * Holds the list and adapter of the most recently bound label row. These are the only ones
     * scrollToLabel drives.
     */
    private RecyclerView labelRecyclerView;
    private CustomActLableAdapter labelAdapter;
    private OnActionListener actionListener;
    /**
     * Nested goods adapters keyed by their row's index in the data list. A rebind reuses the
     * cached adapter and does not build a new one, so countdown state inside it survives, but a
     * cached adapter also keeps the goods and config it was first given.
     */
    HashMap<Integer, BaseCountDownTimeAdapter> adapterCache = new HashMap<>();
    private Timer timeTicker;
    /**
     * Timestamps as decimal strings. On any tick where currentTime's string equals one of them,
     * the countdown stops and an immediate refresh is posted.
     */
    private Set<String> triggerTimes = new HashSet<>();
    /**
     * Last player built for a basic-data element of type "5" or "6". Each new element overwrites
     * it.
     */
    NiceVideoPlayer mVideoPlayer;
    private VideoController controller; // 视频播放控制器


    /**
     * Receives the item_id of a tapped label in a label row.
     */
    public interface OnActionListener {
        void onAction(String itemId);
    }


    /**
     * Maps each view type to a layout, and many types share one layout. convert tells them apart
     * by type, so the type list here and the branches in convert must be changed together.
     */
    public CustomActAdapter(List<CustomActInfoBean> data) {
        super(data);
        // Both sentinel types use the empty header layout. MAX_VALUE becomes a 10-pixel spacer and
        // MIN_VALUE a zero-height row.
        this.addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        this.addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        this.addItemType(1, LayoutRes.item_custom_act_index1);
        this.addItemType(2, LayoutRes.item_custom_act_index1);
        this.addItemType(3, LayoutRes.item_custom_act_index2);
        this.addItemType(4, LayoutRes.item_custom_act_index2);
        this.addItemType(5, LayoutRes.item_custom_act_index2);
        this.addItemType(0, LayoutRes.item_custom_act_index2);
        this.addItemType(11, LayoutRes.item_custom_act_index2);
        this.addItemType(14, LayoutRes.item_custom_act_index2);
        this.addItemType(15, LayoutRes.item_custom_act_index2);
        this.addItemType(6, LayoutRes.item_custom_act_index4);
        this.addItemType(7, LayoutRes.item_custom_act_index2);
        this.addItemType(8, LayoutRes.item_custom_act_index2);
        this.addItemType(9, LayoutRes.item_custom_act_index2);
        this.addItemType(10, LayoutRes.item_custom_act_index2);
        this.addItemType(16, LayoutRes.item_custom_act_index3);
        this.addItemType(17, LayoutRes.item_custom_act_index3);
        this.addItemType(18, LayoutRes.item_custom_act_index2);
        this.addItemType(19, LayoutRes.item_custom_act_index2);
        this.addItemType(20, LayoutRes.item_custom_act_index2);
        this.addItemType(21, LayoutRes.item_custom_act_index2);
        this.addItemType(22, LayoutRes.item_custom_act_index2);
        this.addItemType(23, LayoutRes.item_custom_act_index1);
        this.addItemType(24, LayoutRes.item_custom_act_index5);
        this.addItemType(25, LayoutRes.item_custom_act_index5);
        this.addItemType(26, LayoutRes.item_custom_act_index26);
        this.addItemType(29, LayoutRes.item_custom_act_index2);
        this.addItemType(30, LayoutRes.item_custom_act_index1);
    }


    /**
     * Starts the ticker on the first bind, then fixes the row to full width and content height and
     * hands off to the helper for its view type. Any view type with no branch below keeps only the
     * width and height reset.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActInfoBean item) {
        if (timeTicker == null) {
            startTicker(getContext());
        }
        // Rows hold nested adapters, timers and players tied to one position. Turning recycling
        // off keeps RecyclerView from handing this holder to a different row.
        helper.setIsRecyclable(false);
        // 设置布局宽度为屏幕宽度
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Fresh full-width, content-height params on every bind. A row collapsed by hideItem on an
        // earlier bind therefore shows again if its data now renders.
        helper.itemView.setLayoutParams(layoutParams);
        int itemType = helper.getItemViewType();

        if (1 == itemType) { //时间类型1

            renderTimeHeaderList(helper, item, itemType);

        } else if (2 == itemType) { //单行商品

            renderSingleLineGoods(helper, item);

        } else if (19 == itemType) { //单列布局

            renderSingleLine2Goods(helper, item, itemType);

        } else if (20 == itemType) { //双列布局

            renderDoubleLine2Goods(helper, item, itemType);

        } else if (6 == itemType || 7 == itemType || 8 == itemType || 9 == itemType || 10 == itemType) { // 图片堆叠

            renderImageGrid(helper, item, itemType);
        } else if (17 == itemType || 16 == itemType) { // 时间

            renderCountDown(helper, item, itemType);
        } else if (Integer.MAX_VALUE == itemType) { // top间距

            // The height is raw pixels, because setItemHeight writes the number straight into the
            // layout params.
            setItemHeight(helper, 10);
        } else if (Integer.MIN_VALUE == itemType) {

            hideItem(helper);
        } else if (0 == itemType || 3 == itemType || 4 == itemType || 5 == itemType
                || 14 == itemType || 15 == itemType || 18 == itemType || 11 == itemType
                || 21 == itemType || 29 == itemType) {// 双列商品

            renderDoubleLineGoods(helper, item, itemType);

        } else if (22 == itemType) { // 基础数据布局

            renderBasicLayoutOnly(helper, item);

        } else if (23 == itemType) { // 标签

            renderLabelList(helper, item);

        } else if (24 == itemType) { // 优惠券

            renderCouponList(helper, item);
        } else if (25 == itemType) { // 红包

            renderRedEnvelopeList(helper, item);
        } else if (26 == itemType) { // Banner

            renderBanner(helper, item);
        } else if (30 == itemType) { // 分类导航

            renderCategoryList(helper, item, itemType);
        }

        if (mVideoPlayer != null) {
            TLog.i("mVideoPlayer是否在显示1", (mVideoPlayer.getVisibility() == View.VISIBLE) + "");
        }

    }

    /**
     * Partial rebind path reached through notifyItemChanged with a payload. Only the first payload
     * is read. For "notifyTime" it redraws just the digits of a start (16) or end (17) countdown
     * row and leaves the rest of the row alone.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomActInfoBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        String notifyUpdate = payloads.get(0).toString();
        if ("notifyTime".equals(notifyUpdate)) {
            int itemType = helper.getItemViewType();
            // An empty countdown_font_color falls back to the dark grey default used throughout
            // this adapter.
            String countDownFontColor = "#333333";
            if (TextUtils.isEmpty(item.getCount_down().getCountdown_font_color())) {
                countDownFontColor = "#333333";
            } else {
                countDownFontColor = item.getCount_down().getCountdown_font_color();
            }
            if (16 == itemType) {
                // Redraws only while the target is still ahead of baseTime, otherwise the digits
                // keep their last value. Example: stored start 1000 and baseTime 900 give
                // updateCountDownView(100), which shows 0 days 00:01:42.
                if (item.getCount_down().getActivity_start_time() > baseTime) {
                    updateCountDownView(item.getCount_down().getActivity_start_time() - baseTime, helper, countDownFontColor);
                }
            } else if (17 == itemType) {
                if (item.getCount_down().getActivity_end_time() > baseTime) {
                    updateCountDownView(item.getCount_down().getActivity_end_time() - baseTime, helper, countDownFontColor);
                }
            }

        }
    }

    /**
     * Shuts down everything the adapter started, in order: both Timers, every cached child
     * adapter's timers, the shared video player and the live player. It clears the cache so a
     * later bind builds new child adapters.
     */
    public void releaseResources() {
        cancelCountDownTimer();
        if (timeTicker != null) {
            timeTicker.cancel();
            timeTicker = null;
        }

        // Only keys 0 through size - 1 are visited. The cache is cleared inside the loop on its
        // last pass, so an empty data list leaves the cache untouched.
        for (int i = 0; i < getData().size(); i++) {
            if (adapterCache.get(i) != null) {
                adapterCache.get(i).cancelAllTimers();
            }
            if (i == getData().size() - 1) {
                adapterCache.clear();
            }
        }
        VideoPlayerManager.getInstance().releasePlayer();

        // 释放直播播放器
        livePlayerStarted = false;
        // The live player is stopped and dropped whether it is playing or paused at this point.
        // livePlayerStarted is reset either way, so the next live item bound will create a new
        // player.
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
            livePlayer = null;
        }
    }


    /**
     * Builds a Timer that fires at once and then every 1000 ms. Each run posts its work to the UI
     * thread, so the context must be an Activity, and that work then runs on the same thread as
     * the ticker's currentTime++. Each row is checked by its act type: countdown rows move their
     * target, and presale goods, live previews and triggerTimes are compared against currentTime.
     */
    private void startCountDownTimer(Context context) {
        countDownTimer = new Timer();

        TimerTask countDownTask = new TimerTask() {

            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    for (int i = 0; i < getData().size(); i++) {
                        int itemType = getData().get(i).getAct_type();
                        String timeValue = "0";
                        // Start-time countdown. If the remainder is above 1, the stored target
                        // drops by one so the remainder falls one second per tick. Trace with
                        // target baseTime+3 and timeFlag true: tick 1 makes the remainder 2 and
                        // sets the flag, and tick 2 makes it 1 with the flag set, so it clears the
                        // flag, stops the timer and posts a refresh.
                        if (16 == (itemType)) { // 开始时间
                            if (!TextUtils.isEmpty("" + getData().get(i).getCount_down().getActivity_start_time())) {
                                timeValue = "" + getData().get(i).getCount_down().getActivity_start_time();
                            }
                            long timeDiff = Long.parseLong(timeValue) - baseTime;
                            if (timeDiff > 1) {
                                timeDiff = timeDiff - 1;
                                // The new target is written back into the bean. Binds and the
                                // payload convert read this moved value, not the server's
                                // original.
                                getData().get(i).getCount_down().setActivity_start_time((int) (baseTime + timeDiff)); // 1秒后更新
                                if (timeDiff <= 1 && getData().get(i).isTimeFlag()) {
                                    getData().get(i).setTimeFlag(false);
                                    cancelCountDownTimer();
                                    LiveEventBus.get("refresh_activies").post("");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                // The "notifyTime" payload sends this row to the three-argument
                                // convert, which redraws only the digits.
                                CustomActAdapter.this.notifyItemChanged(i, "notifyTime");
                            }
                        } else if (17 == (getData().get(i).getAct_type())) { // 结束时间
                            if (!TextUtils.isEmpty("" + getData().get(i).getCount_down().getActivity_end_time())) {
                                timeValue = "" + getData().get(i).getCount_down().getActivity_end_time();
                            }
                            long timeDiff = Long.parseLong(timeValue) - baseTime;
                            if (timeDiff > 1) {
                                timeDiff = timeDiff - 1;
                                getData().get(i).getCount_down().setActivity_end_time((int) (baseTime + timeDiff));
                                if (timeDiff <= 1 && getData().get(i).isTimeFlag()) {
                                    getData().get(i).setTimeFlag(false);
                                    cancelCountDownTimer();
                                    LiveEventBus.get("refresh_activies").post("");
                                } else {
                                    getData().get(i).setTimeFlag(true);
                                }
                                CustomActAdapter.this.notifyItemChanged(i, "notifyTime");
                            }
                        } else if (18 == (getData().get(i).getAct_type()) && getData().get(i).getActivity_info() != null) {

                            for (CustomActivityInfoData infoData : getData().get(i).getActivity_info()) {
                                for (CustomActGoodsBean goodsBean : infoData.getGoods()) {

                                    if ("1".equals(goodsBean.getStatus())) { // 进行中 - 检测结束的商品
                                        // Exact string equality on a whole second. A time written
                                        // with leading zeros or decimals never matches.
                                        if (("" + currentTime).equals(goodsBean.getEnd_time())) { // 到时间刷新接口 获取最新状态
                                            cancelCountDownTimer();
                                            // Posts "immediately" here. The countdown rows and
                                            // live previews post an empty string, so the two cases
                                            // arrive at listeners with different values.
                                            LiveEventBus.get("refresh_activies").post("immediately");
                                        }
                                    } else if ("0".equals(goodsBean.getStatus())) {  // 未开始 - 检测开始的商品
                                        if (("" + currentTime).equals(goodsBean.getStart_time())) { // 到时间刷新接口
                                            cancelCountDownTimer();
                                            LiveEventBus.get("refresh_activies").post("immediately");
                                        }
                                    }

                                }
                            }
                        } else if (22 == (getData().get(i).getAct_type()) && getData().get(i).getBasic_data() != null) { // 直播类型 -  检测开始的直播
                            for (CustomBasicDataBean item : getData().get(i).getBasic_data()) {
                                if (null != item.getOther_data() && "3".equals(item.getOther_data().getLive_status())) {
                                    if ((String.valueOf(currentTime).trim()).equals(String.valueOf(item.getOther_data().getLive_time_timestamp().trim()))) {
                                        cancelCountDownTimer();
                                        LiveEventBus.get("refresh_activies").post("");
                                    }
                                }
                            }
                        }

                    }
                    // Extra refresh points supplied through setTriggerTimes, checked after all
                    // rows on every tick.
                    if (triggerTimes.size() > 0) { // 刷新界面
                        for (String times : triggerTimes) {
                            if (("" + currentTime).equals(times)) {
                                cancelCountDownTimer();
                                LiveEventBus.get("refresh_activies").post("immediately");
                            }
                        }
                    }
                });
            }
        };

        countDownTimer.schedule(countDownTask, 0, 1000);
    }

    /**
     * Adds 2 seconds and then splits the total into days, hours, minutes and seconds. Example:
     * 90061 becomes 90063 = 86400 + 3600 + 60 + 3, which gives 1 day, 1 hour, 1 minute and 3
     * seconds.
     */
    private void updateCountDownView(int timeDiff, BaseViewHolder holder, String counentColor) {
        timeDiff += 2;
        int timeDiffSeconds = timeDiff % 60;
        int timeDiffMinutes = (timeDiff / 60) % 60;
        int timeDiffHours = (timeDiff / 60 / 60) % 24;
        int days = (timeDiff / 60 / 60) / 24;

        setCountDownDigits(days, timeDiffHours, timeDiffMinutes, timeDiffSeconds, holder, counentColor);
    }


    /**
     * Nulling the field lets the next render helper's null check start a new Timer.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Type 1: tabs from the first activity_info entry's data, with each tab's goods in a list
     * below. Fewer than four tabs fill a grid with one column per tab, for example 3 tabs in 3
     * columns, and four or more scroll horizontally. An empty tab list reaches a GridLayoutManager
     * with span count 0, which throws, and the catch then hides the row.
     */
    private void renderTimeHeaderList(BaseViewHolder helper, CustomActInfoBean item, int itemType) {
        try {
            RecyclerView recyclerView = helper.getView(IdRes.rl_item_act_horizontal);
            RecyclerView recyclerViewData = helper.getView(IdRes.rv_item_act_horizontal_data);
            List<CustomActivityInfoData> activityInfoData = new ArrayList<>();
            CustomActHeaderTimeAdapter headerAdapter;

            if (item.getActivity_info() == null || item.getActivity_info().size() <= 0) {
                hideItem(helper);
                return;
            }

            activityInfoData.addAll(item.getActivity_info().get(0).getData());

            if (activityInfoData.size() < 4) {
                headerAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), activityInfoData.size());
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), activityInfoData.size());
                recyclerView.setLayoutManager(layoutManager);
            } else {
                headerAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), 0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }

            // The last tab marked "active" wins and the first tab is the default. The next loop
            // leaves exactly one tab active, so ["", "active", "active"] selects index 2 and
            // clears index 1.
            int selectedPosition = 0;
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if ("active".equals(headerAdapter.getData().get(i).getClassX())) {
                    selectedPosition = i;
                }
            }
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if (i == selectedPosition) {
                    headerAdapter.getData().get(i).setClassX("active");
                } else {
                    headerAdapter.getData().get(i).setClassX("");
                }
            }
            recyclerView.setAdapter(headerAdapter);

            recyclerViewData.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLine1RvAdapter rvDataAdapter; // 改为数据Adapter

            // Only a row bound for the first time gets goods and config here. A cached adapter
            // keeps whatever tab's goods it last showed.
            if (adapterCache.get(getItemPosition(item)) == null) {
                rvDataAdapter = new ActGoodsSingleLine1RvAdapter(item.getActivity_info().get(0).getData().get(selectedPosition).getGoods(), itemType, getContext());
                recyclerViewData.setAdapter(rvDataAdapter);
                rvDataAdapter.setActConfig(currentTime, item.getStyle_params(), item.getGoods_style(), item.getAct_logo(), item);
                adapterCache.put(getItemPosition(item), rvDataAdapter);
            } else {
                rvDataAdapter = (ActGoodsSingleLine1RvAdapter) adapterCache.get(getItemPosition(item));
                recyclerViewData.setAdapter(rvDataAdapter);
            }

            // The click lambdas below capture this copy.
            ActGoodsSingleLine1RvAdapter rvDataAdapter1 = rvDataAdapter;
            recyclerViewData.setAdapter(rvDataAdapter1);

            // The view keeps its decorations across binds. Adding one each time would stack the
            // spacing.
            if (recyclerViewData.getItemDecorationCount() == 0) {
                recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dip2px(getContext(), 4f), false));
            }

            // A tab tap swaps in that tab's goods and resets each good's now_time to origin_time
            // so timers restart from the original value. It then moves the active mark and
            // reapplies the config with the current currentTime.
            headerAdapter.setOnItemClickListener((adapter, view, position) -> {
                rvDataAdapter1.setList(item.getActivity_info().get(0).getData().get(position).getGoods());
                for (int i = 0; i < rvDataAdapter1.getData().size(); i++) {
                    rvDataAdapter1.getData().get(i).setNow_time(rvDataAdapter1.getData().get(i).getOrigin_time());
                }
                for (int i = 0; i < headerAdapter.getData().size(); i++) {
                    if (i == position) {
                        headerAdapter.getData().get(i).setClassX("active");
                    } else {
                        headerAdapter.getData().get(i).setClassX("");
                    }
                }
                rvDataAdapter1.setActConfig(currentTime, item.getStyle_params(), item.getGoods_style(), item.getAct_logo(), item);
                headerAdapter.notifyDataSetChanged();
                rvDataAdapter1.notifyDataSetChanged();
            });

            // Goods here open the bidding detail by seckill_id. Goods without one ignore taps.
            rvDataAdapter.setOnItemClickListener((adapter, view, position) -> {
                CustomActGoodsBean activityGoodInfoData = (CustomActGoodsBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(activityGoodInfoData.getSeckill_id())) {
                    return;
                }
                Intent intent = new Intent(getContext(), BiddingDetailActivity.class);
                intent.putExtra("id", activityGoodInfoData.getSeckill_id());
                getContext().startActivity(intent);
            });

            recyclerView.scrollToPosition(selectedPosition);

            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Type 22: only the free-placed canvas. The container is emptied first so a rebind does not
     * add a second canvas on top of the first.
     */
    private void renderBasicLayoutOnly(BaseViewHolder helper, CustomActInfoBean item) {
        RelativeLayout basicLayout = helper.getView(IdRes.rl_data_container);
        helper.setGone(IdRes.recyclerView_item, true);
        basicLayout.removeAllViews();
        renderBasicDataLayout(item, basicLayout);
    }

    /**
     * Must be running before countdown comparisons mean anything, which is why convert starts it
     * on the first bind. The context must be an Activity because the increment is posted with
     * runOnUiThread.
     */
    private void startTicker(Context context) {
        timeTicker = new Timer();

        TimerTask tickerTask = new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    currentTime++;
                });
            }
        };

        timeTicker.schedule(tickerTask, 0, 1000);
    }


    /**
     * Type 23: a strip of labels from style_params, sized like the time tabs, under three labels
     * as a grid and otherwise as a horizontal scroll. The second list is hidden. The list and
     * adapter are kept in fields so scrollToLabel can drive this row later.
     */
    private void renderLabelList(BaseViewHolder helper, CustomActInfoBean item) {
        try {
            labelRecyclerView = helper.getView(IdRes.rl_item_act_horizontal);
            RecyclerView recyclerViewData = helper.getView(IdRes.rv_item_act_horizontal_data);
            recyclerViewData.setVisibility(View.GONE);

            List<CustomActStyleParamsBean.LabelListBean> activityInfoData = new ArrayList<>();
            if (item.getStyle_params().getLabel_list() == null || item.getStyle_params().getLabel_list().size() <= 0) {
                hideItem(helper);
                return;
            }

            activityInfoData.addAll(item.getStyle_params().getLabel_list());

            if (activityInfoData.size() < 4) {
                labelAdapter = new CustomActLableAdapter(activityInfoData, item.getStyle_params(), activityInfoData.size());
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), activityInfoData.size());
                labelRecyclerView.setLayoutManager(layoutManager);
            } else {
                labelAdapter = new CustomActLableAdapter(activityInfoData, item.getStyle_params(), 0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                labelRecyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }
            labelRecyclerView.setAdapter(labelAdapter);

            // Runs outside this try block, so setOnActionListener must be called before any label
            // can be tapped.
            labelAdapter.setOnItemClickListener((adapter, view, position) -> {
                actionListener.onAction(activityInfoData.get(position).getItem_id());
                labelAdapter.setSelectedPosition(position);
            });

            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }


    /**
     * Does nothing until a label row has been bound. The index is passed straight to the list and
     * adapter without range checks.
     */
    public void scrollToLabel(int i) {
        if (null != labelRecyclerView && null != labelAdapter) {
            labelRecyclerView.smoothScrollToPosition(i);
            labelAdapter.setSelectedPosition(i);
        }
    }


    /**
     * Type 2: the same tab-and-list structure as type 1, but goods get session config from the
     * selected tab's start and end time and status title. Taps open the goods detail by goods_id.
     */
    private void renderSingleLineGoods(BaseViewHolder helper, CustomActInfoBean item) {
        try {
            RecyclerView recyclerView = helper.getView(IdRes.rl_item_act_horizontal);
            RecyclerView recyclerViewData = helper.getView(IdRes.rv_item_act_horizontal_data);
            List<CustomActivityInfoData> activityInfoData = new ArrayList<>();
            CustomActHeaderTimeAdapter headerAdapter;

            if (item.getActivity_info() == null || item.getActivity_info().size() <= 0) {
                hideItem(helper);
                return;
            }

            activityInfoData.addAll(item.getActivity_info().get(0).getData());

            if (activityInfoData.size() < 4) {
                headerAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), activityInfoData.size());
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), activityInfoData.size());
                recyclerView.setLayoutManager(layoutManager);
            } else {
                headerAdapter = new CustomActHeaderTimeAdapter(activityInfoData, item.getStyle_params(), 0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }

            int selectedPosition = 0;
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if ("active".equals(headerAdapter.getData().get(i).getClassX())) {
                    selectedPosition = i;
                }
            }
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if (i == selectedPosition) {
                    headerAdapter.getData().get(i).setClassX("active");
                } else {
                    headerAdapter.getData().get(i).setClassX("");
                }
            }
            recyclerView.setAdapter(headerAdapter);

            recyclerViewData.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLineRvAdapter rvDataAdapter; // 改为数据Adapter

            // Session times come from the selected tab only on the first bind. A cached adapter
            // keeps the session it had.
            if (adapterCache.get(getItemPosition(item)) == null) {
                CustomActivityInfoData selectedData = item.getActivity_info().get(0).getData().get(selectedPosition);
                rvDataAdapter = new ActGoodsSingleLineRvAdapter(selectedData.getGoods(), getContext());
                recyclerViewData.setAdapter(rvDataAdapter);
                rvDataAdapter.setSessionConfig(currentTime, item.getStyle_params(), item.getGoods_style(), selectedData.getStart_time(), selectedData.getEnd_time(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), selectedData.getStatus_title(), styleKey);
                adapterCache.put(getItemPosition(item), rvDataAdapter);
            } else {
                rvDataAdapter = (ActGoodsSingleLineRvAdapter) adapterCache.get(getItemPosition(item));
                recyclerViewData.setAdapter(rvDataAdapter);
            }

            ActGoodsSingleLineRvAdapter rvDataAdapter1 = rvDataAdapter;
            recyclerViewData.setAdapter(rvDataAdapter1);

            if (recyclerViewData.getItemDecorationCount() == 0) {
                recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dip2px(getContext(), 4f), false));
            }

            // A tab tap reapplies the session config from the tapped tab, so countdowns in the
            // list follow that tab's times.
            headerAdapter.setOnItemClickListener((adapter, view, position) -> {
                rvDataAdapter1.setList(item.getActivity_info().get(0).getData().get(position).getGoods());
                for (int i = 0; i < headerAdapter.getData().size(); i++) {
                    if (i == position) {
                        headerAdapter.getData().get(i).setClassX("active");
                    } else {
                        headerAdapter.getData().get(i).setClassX("");
                    }
                }
                CustomActivityInfoData clickedData = item.getActivity_info().get(0).getData().get(position);
                rvDataAdapter1.setSessionConfig(currentTime, item.getStyle_params(), item.getGoods_style(), clickedData.getStart_time(), clickedData.getEnd_time(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), clickedData.getStatus_title(), styleKey);
                headerAdapter.notifyDataSetChanged();
                rvDataAdapter1.notifyDataSetChanged();
            });

            rvDataAdapter.setOnItemClickListener((adapter, view, position) -> {
                CustomActGoodsBean activityGoodInfoData = (CustomActGoodsBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(activityGoodInfoData.getGoods_id())) {
                    return;
                }
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", "" + activityGoodInfoData.getGoods_id());
                getContext().startActivity(intent);
            });

            recyclerView.scrollToPosition(selectedPosition);

            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Type 26: params become either an auto-playing banner (coupon_style_type 1) or a one-column
     * vertical stack of images (any other value). No params hides the row.
     */
    private void renderBanner(BaseViewHolder helper, CustomActInfoBean item) {

        if (item.getParams() == null || item.getParams().size() <= 0) {
            hideItem(helper);
            return;
        }
        List<CustomActParamsBean> activityParams = new ArrayList<>();
        activityParams.addAll(item.getParams());

        if (1 == item.getCoupon_style_type()) {
            Banner banner = helper.getView(IdRes.banner);
            helper.setGone(IdRes.recyclerView_item, true);
            banner.setVisibility(View.VISIBLE);

            // 初始化Banner数据
            List<String> bannerList = new ArrayList<>();
            for (int i = 0; i < activityParams.size(); i++) {
                bannerList.add(activityParams.get(i).getImage());
            }

            // 设置Banner适配器
            banner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
                }
            }).addBannerLifecycleObserver((LifecycleOwner) getContext());
            CommonUtils.setIndicatorBase(banner, getContext());

        } else {
            RecyclerView recyclerViewData = helper.getView(IdRes.recyclerView_item);
            helper.setGone(IdRes.banner, true);
            recyclerViewData.setVisibility(View.VISIBLE);
            // One column, stacked vertically.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, 1);
            recyclerViewData.setLayoutManager(manager);
            manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
            CustomActImagesAdapter adapter = new CustomActImagesAdapter(activityParams);
            recyclerViewData.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Types 6 to 10: an image grid whose column count comes from the type. 6 gives 1, 7 gives 2
     * and 8 gives 3, while 9 and 10 both give 4. The basic-data canvas below is rebuilt on every
     * bind, even when the grid has no images.
     */
    private void renderImageGrid(BaseViewHolder helper, CustomActInfoBean item, int itemType) {
        int integer = 0;
        if (itemType == 10) {
            integer = 4;
        } else {
            integer = itemType - 5;
        }
        RecyclerView recyclerViewData = helper.getView(IdRes.recyclerView_item);
        recyclerViewData.setVisibility(View.VISIBLE);
        RelativeLayout basicLayout = helper.getView(IdRes.rl_data_container);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(integer, 1);
        recyclerViewData.setLayoutManager(manager);
        // A single column needs no spacing. Otherwise spacing is added once, because decorations
        // persist across binds.
        if (integer != 1 && recyclerViewData.getItemDecorationCount() == 0) {
            recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(integer, ScreenUtil.dip2px(getContext(), 4f), false));
        }
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        List<CustomActParamsBean> activityParams = new ArrayList<>();
        // The adapter wraps this same list, so params added after construction are what the empty
        // check below reads through getData().
        CustomActImagesAdapter adapter = new CustomActImagesAdapter(activityParams);
        if (item.getParams() != null && item.getParams().size() > 0) {
            activityParams.addAll(item.getParams());
        }
        recyclerViewData.setAdapter(adapter);
        if (adapter.getData().size() == 0) {
            hideItem(helper);
        }
        adapter.notifyDataSetChanged();

        basicLayout.removeAllViews();
        renderBasicDataLayout(item, basicLayout);

    }

    /**
     * The old listener is cleared first because a rebuilt element could otherwise keep a stale
     * action. An element without other_data ends up with no listener at all.
     */
    private void setClickAction(View view, CustomBasicDataBean item) {
        view.setOnClickListener(null);
        if (null != item.getOther_data()) {
            CustomBasicDataBean.CustomOtherDataDTO other_data = item.getOther_data();
            CustomActUtils.setCustomActViewClick(getContext(), view, other_data.getType(), other_data.getValue());
        }


    }


    /**
     * Type 20: a two-column grid built straight from activity_info entries, one cell per entry.
     * The adapter and its config are cached per row and reused on rebind.
     */
    private void renderDoubleLine2Goods(BaseViewHolder helper, CustomActInfoBean item, int itemType) {
        try {
            RecyclerView recyclerView = helper.getView(IdRes.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ActGoodsDoubleLine2RvAdapter adapter;

            if (adapterCache.get(getItemPosition(item)) == null) {
                adapter = new ActGoodsDoubleLine2RvAdapter(item.getActivity_info(), itemType, getContext());
                recyclerView.setAdapter(adapter);
                adapter.setGridConfig(currentTime, item.getStyle_params(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), styleKey, item);
                adapterCache.put(getItemPosition(item), adapter);
            } else {
                adapter = (ActGoodsDoubleLine2RvAdapter) adapterCache.get(getItemPosition(item));
                recyclerView.setAdapter(adapter);
            }

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                CustomActivityInfoData customActivityInfoData = (CustomActivityInfoData) adapter1.getData().get(position);

                if (TextUtils.isEmpty(customActivityInfoData.getGoods_id())) {
                    return;
                }
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", "" + customActivityInfoData.getGoods_id());
                getContext().startActivity(intent);
            });

            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }


    /**
     * Type 19: the single-column counterpart of type 20, with the same caching and tap routing
     * plus 4 dp spacing added once.
     */
    private void renderSingleLine2Goods(BaseViewHolder helper, CustomActInfoBean item, int itemType) {
        try {
            RecyclerView recyclerView = helper.getView(IdRes.recyclerView_item);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActGoodsSingleLine2RvAdapter adapter;

            if (adapterCache.get(getItemPosition(item)) == null) {
                adapter = new ActGoodsSingleLine2RvAdapter(item.getActivity_info(), itemType, getContext());
                recyclerView.setAdapter(adapter);
                adapter.setListConfig(currentTime, item.getStyle_params(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), item.getAct_logo(), styleKey, item);
                adapterCache.put(getItemPosition(item), adapter);
            } else {
                adapter = (ActGoodsSingleLine2RvAdapter) adapterCache.get(getItemPosition(item));
                recyclerView.setAdapter(adapter);
            }

            recyclerView.setAdapter(adapter);


            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dip2px(getContext(), 4f), false));
            }

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                CustomActivityInfoData customActivityInfoData = (CustomActivityInfoData) adapter1.getData().get(position);

                if (TextUtils.isEmpty(customActivityInfoData.getGoods_id())) {
                    return;
                }
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", "" + customActivityInfoData.getGoods_id());
                getContext().startActivity(intent);
            });

            if (countDownTimer == null) {
                startCountDownTimer(getContext());
            }


        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }


    /**
     * Goods grids for types 0, 3, 4, 5, 11, 14, 15, 18, 21 and 29. Goods from every activity_info
     * entry are flattened into one two-column grid, so entries with 3 and 2 goods give 5 cells in
     * 3 rows. This adapter is rebuilt on every bind and never cached.
     */
    private void renderDoubleLineGoods(BaseViewHolder helper, CustomActInfoBean item, int itemType) {

        // The countdown is started before any checks, so it runs even if this row ends up hidden.
        if (countDownTimer == null) {
            startCountDownTimer(getContext());
        }

        RecyclerView recyclerView = helper.getView(IdRes.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<CustomActGoodsBean> activityInfoData = new ArrayList<>();
        ActGoodsDoubleLineRvAdapter rvAdapter = new ActGoodsDoubleLineRvAdapter(activityInfoData, itemType, getContext());
        rvAdapter.setGoodsConfig(item.getAct_logo(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), styleKey, item);

        if (item.getActivity_info() != null) {
            for (CustomActivityInfoData data : item.getActivity_info()) {
                activityInfoData.addAll(data.getGoods());
            }
        }
        recyclerView.setAdapter(rvAdapter);

        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomActGoodsBean activityGoodInfoData = (CustomActGoodsBean) adapter.getData().get(position);
            if (TextUtils.isEmpty(activityGoodInfoData.getGoods_id())) {
                return;
            }
            // Taps are routed by row type. Type 21 opens the points-shop detail. Type 18 opens
            // presale detail for an ongoing good or one already ordered, and otherwise requests a
            // reminder. Every other type opens the plain goods detail.
            if (21 == itemType) {
                Intent intent = new Intent(getContext(), IntegralShopDetailActivity.class);
                intent.putExtra("goods_id", "" + activityGoodInfoData.getGoods_id());
                getContext().startActivity(intent);
            } else if (18 == itemType) {
                CustomActGoodsBean item1 = (CustomActGoodsBean) rvAdapter.getItem(position);
                if ("1".equals(item1.getStatus())) { // 进行中
                    getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item1.getSeckill_id()));
                } else if ("1".equals(item1.getIs_order())) {
                    getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item1.getSeckill_id()));
                } else {
                    rvAdapter.requestReminder(item1.getSeckill_id());
                }
            } else {
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", "" + activityGoodInfoData.getGoods_id());
                getContext().startActivity(intent);
            }
        });

        // No goods in any entry collapses the row.
        if (rvAdapter.getData().size() == 0) {
            hideItem(helper);
        }

    }


    /**
     * Type 25: red envelopes laid out by coupon_style_type. Style 1 or 2 is one column with its
     * own card adapter, 3 is two columns and 4 is three columns. Any other value shows the list
     * but sets no adapter on this bind.
     */
    private void renderRedEnvelopeList(BaseViewHolder helper, CustomActInfoBean item) {

        if (item.getAct_ids_data() == null || item.getAct_ids_data().size() <= 0) {
            hideItem(helper);
            return;
        }
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);
        if (1 == item.getCoupon_style_type()) { // 单列
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActRedEnvelopeSingle1RvAdapter envelopeSingle1RvAdapter = new ActRedEnvelopeSingle1RvAdapter(item.getAct_ids_data(), getContext());
            envelopeSingle1RvAdapter.setEnvelopeParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(envelopeSingle1RvAdapter);
        } else if (2 == item.getCoupon_style_type()) { //单列
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActRedEnvelopeSingle2RvAdapter envelopeSingle2RvAdapter = new ActRedEnvelopeSingle2RvAdapter(item.getAct_ids_data(), getContext());
            envelopeSingle2RvAdapter.setEnvelopeParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(envelopeSingle2RvAdapter);
        } else if (3 == item.getCoupon_style_type()) { //双列布局
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ActRedEnvelopeDoubleRvAdapter envelopeDoubleRvAdapter = new ActRedEnvelopeDoubleRvAdapter(item.getAct_ids_data(), getContext());
            envelopeDoubleRvAdapter.setEnvelopeParams(item.getCoupon_style_type(), item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(envelopeDoubleRvAdapter);
        } else if (4 == item.getCoupon_style_type()) { //三列布局
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ActRedEnvelopeThreeRvAdapter envelopeThreeRvAdapter = new ActRedEnvelopeThreeRvAdapter(item.getAct_ids_data(), getContext());
            envelopeThreeRvAdapter.setEnvelopeParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(envelopeThreeRvAdapter);
        }
    }

    /**
     * Type 24: coupons with the same layout choices as the red envelopes, except that every value
     * other than 1, 2 or 3 falls to the three-column layout.
     */
    private void renderCouponList(BaseViewHolder helper, CustomActInfoBean item) {

        if (item.getAct_ids_data() == null || item.getAct_ids_data().size() <= 0) {
            hideItem(helper);
            return;
        }
        RecyclerView recyclerView = helper.getView(IdRes.recyclerView_item);
        recyclerView.setVisibility(View.VISIBLE);
        if (1 == item.getCoupon_style_type()) { // 单列
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActCouponSingle1RvAdapter couponSingle1RvAdapter = new ActCouponSingle1RvAdapter(item.getAct_ids_data(), getContext());
            couponSingle1RvAdapter.setCouponParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(couponSingle1RvAdapter);
        } else if (2 == item.getCoupon_style_type()) { //单列
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ActCouponSingle2RvAdapter couponSingle2RvAdapter = new ActCouponSingle2RvAdapter(item.getAct_ids_data(), getContext());
            couponSingle2RvAdapter.setCouponParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(couponSingle2RvAdapter);
        } else if (3 == item.getCoupon_style_type()) { //双列布局
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ActCouponDoubleRvAdapter couponDoubleRvAdapter = new ActCouponDoubleRvAdapter(item.getAct_ids_data(), getContext());
            couponDoubleRvAdapter.setCouponParams(item.getCoupon_style_type(), item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(couponDoubleRvAdapter);
        } else { //三列布局
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ActCouponThreeRvAdapter couponThreeRvAdapter = new ActCouponThreeRvAdapter(item.getAct_ids_data(), getContext());
            couponThreeRvAdapter.setCouponParams(item.getHref_type(), item.getAct_logo(), item.getStyle_params());
            recyclerView.setAdapter(couponThreeRvAdapter);
        }
    }

    /**
     * Types 16 and 17: a countdown to the activity start or end. It shows only while the stored
     * target is ahead of baseTime and collapses otherwise. The digits drawn here are then kept
     * current by "notifyTime" payloads from the countdown timer.
     */
    private void renderCountDown(BaseViewHolder helper, CustomActInfoBean item, int itemType) {

        if (item.getCount_down() == null) {
            hideItem(helper);
            return;
        }
        // The background image is loaded only when one is set.
        if (!TextUtils.isEmpty(item.getCount_down().getApp_plate_bg_image())) {
            GlideEngine.loadUrlImage(getContext(), item.getCount_down().getApp_plate_bg_image(), (ImageView) helper.getView(IdRes.iv_time_bg));
        }
        String countDownFontColor = "#333333";
        if (TextUtils.isEmpty(item.getCount_down().getCountdown_font_color())) {
            countDownFontColor = "#333333";
        } else {
            countDownFontColor = item.getCount_down().getCountdown_font_color();
        }

        if (16 == itemType) { //开始时间1
            if (item.getCount_down().getActivity_start_time() > baseTime) {
                helper.setText(IdRes.tv_act_time_title, "距活动开始时间仅剩");
                // The title colour falls back to the same dark grey when font_color is empty.
                CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_act_time_title), getContext(), item.getCount_down().getFont_color(), "#333333");
                updateCountDownView(item.getCount_down().getActivity_start_time() - baseTime, helper, countDownFontColor);
            } else {
                hideItem(helper);
            }
        } else if (17 == itemType) { // 结束时间
            if (item.getCount_down().getActivity_end_time() > baseTime) {
                helper.setText(IdRes.tv_act_time_title, "距活动结束时间仅剩");
                CommonUtils.setColorForTextView((TextView) helper.getView(IdRes.tv_act_time_title), getContext(), item.getCount_down().getFont_color(), "#333333");
                updateCountDownView(item.getCount_down().getActivity_end_time() - baseTime, helper, countDownFontColor);
            } else {
                hideItem(helper);
            }
        } else if (23 == itemType) {
            hideItem(helper);
        }

        // Started even when the row was just hidden.
        if (countDownTimer == null) {
            startCountDownTimer(getContext());
        }
    }

    /**
     * Type 30: a horizontal strip of categories over a goods grid whose column count is
     * coupon_style_type. Style 1 uses the single-line goods adapter and every other value uses the
     * double-line one. A style of 0 gives a span count of 0, which throws and hides the row. The
     * goods adapter is cached per row like the other tab rows.
     */
    private void renderCategoryList(BaseViewHolder helper, CustomActInfoBean item, int itemType) {
        RecyclerView recyclerView;
        RecyclerView recyclerViewData;
        CustomActCategoryHeaderAdapter headerAdapter;
        int selectedPosition;
        try {
            recyclerView = helper.getView(IdRes.rl_item_act_horizontal);
            recyclerViewData = helper.getView(IdRes.rv_item_act_horizontal_data);
            List<CustomActCategoryBean.CategoriesBean> activityInfoData = new ArrayList<>();

            if (item.getCategory_data() == null || item.getCategory_data().getCategories() == null || item.getCategory_data().getCategories().size() <= 0) {
                hideItem(helper);
                return;
            }

            activityInfoData.addAll(item.getCategory_data().getCategories());

            headerAdapter = new CustomActCategoryHeaderAdapter(activityInfoData);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);

            selectedPosition = 0;
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if ("active".equals(headerAdapter.getData().get(i).getClassX())) {
                    selectedPosition = i;
                }
            }
            for (int i = 0; i < headerAdapter.getData().size(); i++) {
                if (i == selectedPosition) {
                    headerAdapter.getData().get(i).setClassX("active");
                } else {
                    headerAdapter.getData().get(i).setClassX("");
                }
                // Only the first category gets the preloaded goods, whichever tab is active. Other
                // categories get goods only from a tap and the request below.
                if (i == 0) {
                    headerAdapter.getData().get(i).setGoods(item.getCategory_data().getData().getData());
                }
            }
            recyclerView.setAdapter(headerAdapter);

        } catch (Exception e) {
            // The method returns here because the second block needs the header adapter and
            // selected index built above.
            e.printStackTrace();
            hideItem(helper);
            return;
        }


        try {

            recyclerViewData.setLayoutManager(new GridLayoutManager(getContext(), item.getCoupon_style_type()));
            BaseCountDownTimeAdapter rvDataAdapter;
            if (1 == item.getCoupon_style_type()) {
                if (adapterCache.get(getItemPosition(item)) == null) {
                    rvDataAdapter = new ActGoodsCategorySingleLineRvAdapter(headerAdapter.getData().get(selectedPosition).getGoods(), itemType, getContext());
                    recyclerViewData.setAdapter(rvDataAdapter);
                    ((ActGoodsCategorySingleLineRvAdapter) rvDataAdapter).setCategoryConfig(item.getAct_logo(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), styleKey, item);
                    adapterCache.put(getItemPosition(item), rvDataAdapter);
                } else {
                    rvDataAdapter = (ActGoodsCategorySingleLineRvAdapter) adapterCache.get(getItemPosition(item));
                    recyclerViewData.setAdapter(rvDataAdapter);
                }
            } else {
                if (adapterCache.get(getItemPosition(item)) == null) {
                    rvDataAdapter = new ActGoodsDoubleLineRvAdapter(headerAdapter.getData().get(selectedPosition).getGoods(), itemType, getContext());
                    recyclerViewData.setAdapter(rvDataAdapter);
                    ((ActGoodsDoubleLineRvAdapter) rvDataAdapter).setGoodsConfig(item.getAct_logo(), CustomActUtils.getCustomBtnColor(item), CustomActUtils.getCustomBtnFontColor(item), styleKey, item);
                    adapterCache.put(getItemPosition(item), rvDataAdapter);
                } else {
                    rvDataAdapter = (ActGoodsDoubleLineRvAdapter) adapterCache.get(getItemPosition(item));
                    recyclerViewData.setAdapter(rvDataAdapter);
                }

            }
            recyclerViewData.setAdapter(rvDataAdapter);

            if (recyclerViewData.getItemDecorationCount() == 0) {
                recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(1, ScreenUtil.dip2px(getContext(), 4f), false));
            }

            rvDataAdapter.setOnItemClickListener((adapter, view, position) -> {
                CustomActGoodsBean activityGoodInfoData = (CustomActGoodsBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(activityGoodInfoData.getGoods_id())) {
                    return;
                }
                if (18 != itemType) {
                    Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                    intent.putExtra("goods_id", "" + activityGoodInfoData.getGoods_id());
                    getContext().startActivity(intent);
                }
            });

            // A tap marks that category active and empties the others' goods. It then posts the
            // category's activity_id and, on a non-empty answer, replaces that category's goods
            // and shows them. On an error or an empty answer the grid keeps showing the previous
            // goods.
            headerAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < headerAdapter.getData().size(); i++) {
                    if (i == position) {
                        headerAdapter.getData().get(i).setClassX("active");
                    } else {
                        headerAdapter.getData().get(i).setGoods(new ArrayList<>());
                        headerAdapter.getData().get(i).setClassX("");
                    }
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("act_ids", headerAdapter.getData().get(position).getActivity_id());
                // this inside the lambda is still the adapter, because lambdas do not rebind this.
                OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/get_cat_info", this, params, new DialogCallback<ResponseBean<CustomActCategoryList>>(getContext()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<CustomActCategoryList>> response) {
                        if (response != null && response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                            headerAdapter.getData().get(position).getGoods().clear();
                            headerAdapter.getData().get(position).setGoods(response.body().getData().getData());
                            rvDataAdapter.setList(headerAdapter.getData().get(position).getGoods());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<CustomActCategoryList>> response) {
                    }
                });

                // Runs right away, before the response arrives, so the active mark moves at once.
                headerAdapter.notifyDataSetChanged();
            });

            recyclerView.scrollToPosition(selectedPosition);

        } catch (Exception e) {
            e.printStackTrace();
            hideItem(helper);
        }
    }

    /**
     * Height is in pixels. The new plain params carry no margins, so any margins from earlier
     * params are dropped.
     */
    private void setItemHeight(BaseViewHolder helper, int height) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        helper.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Collapses the row to zero height but leaves it in the data. Positions, and so the
     * adapterCache keys, do not shift.
     */
    private void hideItem(BaseViewHolder helper) {
        setItemHeight(helper, 0);
    }

    /**
     * Colours every digit and unit first, then draws values only if they are in range.
     * Out-of-range input keeps the old digits. Example: 1 day 5:42:07 shows a blank day tens
     * digit, "1", "0","5", "4","2", "0","7". 123 days shows "12" and "3".
     */
    private void setCountDownDigits(int days, int hours, int minutes, int seconds, BaseViewHolder holder, String fontColor) {
        TextView dayTensTextView = holder.getView(IdRes.tv_day_decade);
        TextView dayTextView = holder.getView(IdRes.tv_day);
        TextView hoursTensTextView = holder.getView(IdRes.tv_hour_decade);
        TextView hoursTextView = holder.getView(IdRes.tv_hour);
        TextView minutesTensTextView = holder.getView(IdRes.tv_minute_decade);
        TextView minutesTextView = holder.getView(IdRes.tv_minute);
        TextView secondsTensTextView = holder.getView(IdRes.tv_second_decade);
        TextView secondsTextView = holder.getView(IdRes.tv_second);

        LinearLayout view = holder.getView(IdRes.ll_day_layout);

        // 设置字体颜色
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_day_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_day), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_day_tip_msg), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_hour_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_hour), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_hour_unit), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_minute_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_minute), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_minute), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_minute_unit), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_second_decade), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_second), getContext(), fontColor);
        CommonUtils.setColorForTextView((TextView) holder.getView(IdRes.tv_second_unit), getContext(), fontColor);


        // Days have no upper check, so a tens value above 9 prints as several characters in one
        // field.
        if (hours >= 24 || minutes >= 60 || seconds >= 60 || days < 0 || hours < 0 || minutes < 0 || seconds < 0)
            return;

        int daysTens = days / 10;
        int daysDigit = days - daysTens * 10;

        int hoursTens = hours / 10;
        int hoursDigit = hours - hoursTens * 10;

        int minutesTens = minutes / 10;
        int minutesDigit = minutes - minutesTens * 10;

        int secondsTens = seconds / 10;
        int secondsDigit = seconds - secondsTens * 10;

        // The whole day block is hidden when there are zero days.
        if (daysTens == 0 && daysDigit==0) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }

        dayTensTextView.setText(daysTens == 0 ? "" : String.format("%d", daysTens));
        dayTextView.setText(String.format("%d", daysDigit));


        hoursTensTextView.setText(String.format("%d", hoursTens));
        hoursTextView.setText(String.format("%d", hoursDigit));

        minutesTensTextView.setText(String.format("%d", minutesTens));
        minutesTextView.setText(String.format("%d", minutesDigit));

        secondsTensTextView.setText(String.format("%d", secondsTens));
        secondsTextView.setText(String.format("%d", secondsDigit));
    }

    /**
     * Builds the single live player for the first live card bound, and later cards return at the
     * guard. The view stays hidden with the paused icon until the play listener's start event
     * reveals it. The stream is started and paused at once, so it is connected but silent until
     * the content area is tapped.
     */
    private void initLivePlayer(View liveItemView, CustomBasicDataBean.CustomOtherDataDTO video_flv) {
        if (livePlayerStarted) {
            return;
        }
        TXCloudVideoView mTXCloudVideoView = liveItemView.findViewById(IdRes.trtc_tc_cloud_view_main);
        ImageView iv_act_playing_btn = liveItemView.findViewById(IdRes.iv_act_playing_btn);
        iv_act_playing_btn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_pause));
        mTXCloudVideoView.setVisibility(View.GONE);
        livePlayer = new TXLivePlayer(getContext());
        livePlayer.setPlayerView(mTXCloudVideoView);
        livePlayer.setRenderMode(1);
        livePlayer.setRenderRotation(0); // 0 正常
        livePlayer.enableHardwareDecode(true);
        TXLivePlayConfig config = new TXLivePlayConfig();
        config.setEnableAEC(true); // 开启音频 AEC 回声消除
        config.setAutoAdjustCacheTime(true); // 开启播放器缓存时间自动调整
        config.setMaxAutoAdjustCacheTime(5.0f); // 设置缓存时间变化范围
        config.setMinAutoAdjustCacheTime(1.0f); // 设置缓存时间变化范围
        config.setConnectRetryCount(Integer.MAX_VALUE); // 设置连接重试次数 直播的时候最大
        livePlayer.setConfig(config);
        livePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                // The codes logged as failure hide the video and restore the paused icon. The
                // start code shows the video and the playing icon, and the loading code only logs.
                if (i == -2303
                        || i == -2301
                        || i == 2103
                ) {
                    Log.d("TAG", "onPlayEvent: failure");
                    mTXCloudVideoView.setVisibility(View.GONE);
                    iv_act_playing_btn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_pause));
                } else if (i == 2004) {
                    mTXCloudVideoView.setVisibility(View.VISIBLE);
                    Log.d("TAG", "onPlayEvent: start");
                    iv_act_playing_btn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_playing));
                } else if (i == 2007) {
                    Log.d("TAG", "onPlayEvent: loading");
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });

        Log.d("TAG", "initTxPlayer: " + video_flv.getVideo_flv());
        // Set before the stream starts, so a rebind during setup does not create a second player.
        livePlayerStarted = true;
        TextView tv_act_video_title = liveItemView.findViewById(IdRes.tv_act_video_title);
        RelativeLayout rl_act_video_content = liveItemView.findViewById(IdRes.rl_act_video_content);
        tv_act_video_title.setOnClickListener(v -> {
            onLiveTitleClick(video_flv, v);
        });

        // Start then pause: the connection is made up front, and onPlayIconClick only has to
        // resume.
        livePlayer.startLivePlay(video_flv.getVideo_flv(), 1);
        livePlayer.pause();
        rl_act_video_content.setOnClickListener((v) -> onPlayIconClick(mTXCloudVideoView, iv_act_playing_btn, v));
    }

    private void onLiveTitleClick(CustomBasicDataBean.CustomOtherDataDTO item, View v) {
        requestLiveStatus(item.getLive_alias(), item.getLive_status());
    }

    /**
     * Pausing hides the video and shows the paused icon at once. Resuming changes no views here,
     * because the listener's start event does that.
     */
    private void onPlayIconClick(TXCloudVideoView mTXCloudVideoView, ImageView iv_act_playing_btn,View view) {
        if (livePlayer.isPlaying()) {
            livePlayer.pause();
            mTXCloudVideoView.setVisibility(View.GONE);
            iv_act_playing_btn.setImageDrawable(getContext().getDrawable(DrawableRes.iv_act_player_pause));
        } else {
            livePlayer.resume();
        }
    }

    private void onLiveEndedClick(CustomBasicDataBean.CustomOtherDataDTO item, View v) {
        requestLiveStatus(item.getLive_alias(), item.getLive_status());
    }

    private void onLiveNoticeClick(CustomBasicDataBean.CustomOtherDataDTO item, View v) {
        requestLiveStatus(item.getLive_alias(), item.getLive_status());
    }

    /**
     * Asks the server for the live status and compares it with the status the page was built with.
     * If they disagree in a way that matters, the page is refreshed instead of opening a screen.
     * Page "2" with server "1" refreshes, while page "1" with server "1" opens the player by
     * alias. Server "2" always shows a toast and refreshes only if the page said "1". Server "3"
     * opens the notice by id unless the page said "2".
     */
    private void requestLiveStatus(String liveAlias, String liveStatus) {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", liveAlias);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/get_live_status", getContext(), params, new JsonCallback<ResponseBean<GetLiveStatusBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GetLiveStatusBean>> response) {

                // A response without data, or a living_status with no case below, does nothing.
                if (response.body().getData() != null) {
                    GetLiveStatusBean resData = response.body().getData();

                    switch (resData.getLiving_status()) {
                        case "1": //直播中
                            if ("2".equals(liveStatus)) {
                                LiveEventBus.get("refresh_activies").post("");
                            } else {
                                CustomActAdapter.this.getContext().startActivity(new Intent(CustomActAdapter.this.getContext(), PlayVideoActivity.class).putExtra("alias", response.body().getData().getAlias()));
                            }
                            break;
                        case "2": //直播结束
                            ToastUtils.show("直播结束了~");
                            if ("1".equals(liveStatus)) {
                                LiveEventBus.get("refresh_activies").post("");
                            }
                            break;
                        case "3": //预告
                            if ("2".equals(liveStatus)) {
                                LiveEventBus.get("refresh_activies").post("");
                            } else {
                                CustomActAdapter.this.getContext().startActivity(new Intent(CustomActAdapter.this.getContext(), LiveNoticeActivity.class).putExtra("id", response.body().getData().getId()));
                            }
                            break;
                    }
                }
            }

        });
    }


    /**
     * Builds a canvas of absolutely placed elements. Each element's size comes from numeric
     * strings and its position from left and top margins inside a RelativeLayout. Types are
     * "1"/"2" text, "3" image, "4" an empty clickable rectangle, "5"/"6" video players and "7" a
     * live card. Each element has its own try, so one bad element is skipped and the rest still
     * render. A null or empty list hides the container.
     */
    private void renderBasicDataLayout(CustomActInfoBean item, RelativeLayout basicLayout) {
        if (item.getBasic_data() != null && item.getBasic_data().size() > 0) {
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));


            for (CustomBasicDataBean basicData : item.getBasic_data()) {
                if (null != basicData.getContent_type()) {

                    try {
                        // Decimal strings are cut to int before scaling, so "12.9" is scaled as
                        // 12.
                        int width = ScreenUtil.getCustomScreen(((int) Double.parseDouble(basicData.getContent_type().getWidth())));
                        int height = ScreenUtil.getCustomScreen(((int) Double.parseDouble(basicData.getContent_type().getHeight())));
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                width,
                                height);
                        params.setMargins(ScreenUtil.getCustomScreen(basicData.getContent_type().getX()),
                                ScreenUtil.getCustomScreen(basicData.getContent_type().getY()), 0, 0);

                        // Switching on a null type throws, and the catch at the bottom of the loop
                        // skips that element.
                        switch (basicData.getType()) {
                            case "1":
                            case "2": // 文字
                                if (TextUtils.isEmpty(basicData.getContent())) {
                                    // continue inside the switch moves on to the next element, so
                                    // an empty text adds no view.
                                    continue;
                                }
                                if (null == basicData.getContent_type()) {
                                    continue;
                                }
                                TextView title = new TextView(getContext());
                                title.setText(Html.fromHtml(basicData.getContent(), 1));
                                try {
                                    // The configured font size is halved and taken as sp, so "28"
                                    // gives 14. A bad size also skips the colour and gravity
                                    // because they share this try.
                                    title.setTextSize((float) (0.5 * Float.parseFloat(basicData.getContent_type().getFont_size())));
                                    title.setTextColor(Color.parseColor(basicData.getContent_type().getFont_color()));
                                    title.setGravity(Gravity.CENTER_VERTICAL);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if ("1".equals(basicData.getContent_type().getIs_bold())) {
                                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                } else {
                                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                }
                                title.setLayoutParams(params);
                                setClickAction(title, basicData);
                                relativeLayout.addView(title);
                                break;
                            case "3": // 图片
                                if (null == basicData.getOther_data()) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(basicData.getOther_data().getImage())) {
                                    continue;
                                }
                                if (null == basicData.getContent_type()) {
                                    continue;
                                }
                                ImageView imageView = new ImageView(getContext());
                                GlideEngine.loadUrlImage(
                                        getContext(),
                                        basicData.getOther_data().getImage(),
                                        imageView
                                );
                                imageView.setLayoutParams(params);
                                setClickAction(imageView, basicData);
                                relativeLayout.addView(imageView);

                                break;
                            case "4": // 矩形
                                if (null == basicData.getContent_type()) {
                                    continue;
                                }
                                View rectangle = new View(getContext());
                                rectangle.setLayoutParams(params);
                                setClickAction(rectangle, basicData);
                                relativeLayout.addView(rectangle);

                                break;
                            case "5":
                                if (null == basicData.getContent_type()) {
                                    continue;
                                }
                                // Whatever the shared manager holds is released before a player is
                                // built for this element.
                                VideoPlayerManager.getInstance().releasePlayer();
                                mVideoPlayer = new NiceVideoPlayer(getContext());
                                mVideoPlayer.setMediaType(0);
                                mVideoPlayer.setLayoutParams(params);
                                mVideoPlayer.continueFromLastPosition(false);
                                relativeLayout.addView(mVideoPlayer);
                                mVideoPlayer.setPlayerType(222);
                                // A null other_data throws here, and the element is skipped by the
                                // catch below.
                                mVideoPlayer.setUp(basicData.getOther_data().getImage(), null);
                                controller = new VideoController(getContext(), 0);
                                mVideoPlayer.setController(controller);

                                break;
                            case "6":
                                if (null == basicData.getContent_type()) {
                                    continue;
                                }
                                mVideoPlayer = new NiceVideoPlayer(getContext());
                                mVideoPlayer.setMediaType(1);
                                mVideoPlayer.setLayoutParams(params);
                                mVideoPlayer.continueFromLastPosition(false);
                                relativeLayout.addView(mVideoPlayer);
                                mVideoPlayer.setPlayerType(222);
                                mVideoPlayer.setUp(basicData.getOther_data().getImage(), null);
                                controller = new VideoController(getContext(), 1);
                                mVideoPlayer.setController(controller);
                                break;
                            case "7": // 直播
                                if (null == basicData.getContent_type()) {
                                    continue;
                                }
                                if (null == basicData.getOther_data()) {
                                    continue;
                                }
                                CustomBasicDataBean.CustomOtherDataDTO other_data = basicData.getOther_data();
                                // Live card: cover, title and a status badge. The play button is
                                // sized to a tenth of the element width, so 300 px gives 30 px.
                                View liveItemView = LayoutInflater.from(getContext()).inflate(LayoutRes.item_custom_act_video, null);
                                liveItemView.setLayoutParams(params);
                                TextView tv_act_video_title = liveItemView.findViewById(IdRes.tv_act_video_title);
                                TextView tv_act_live_status = liveItemView.findViewById(IdRes.tv_act_live_status);
                                TextView tv_act_video_noplay = liveItemView.findViewById(IdRes.tv_act_video_title);
                                RelativeLayout rl_act_video_content = liveItemView.findViewById(IdRes.rl_act_video_content);
                                ImageView iv_left_gif = liveItemView.findViewById(IdRes.iv_left_gif);
                                ImageView iv_act_video_cover = liveItemView.findViewById(IdRes.iv_act_video_cover);
                                LinearLayout ll_live_status_bg = liveItemView.findViewById(IdRes.ll_live_status_bg);
                                TXCloudVideoView mTXCloudVideoView = liveItemView.findViewById(IdRes.trtc_tc_cloud_view_main);
                                ImageView iv_act_playing_btn = liveItemView.findViewById(IdRes.iv_act_playing_btn);
                                View rcv_act_video_title = liveItemView.findViewById(IdRes.rcv_act_video_title);
                                iv_act_playing_btn.getLayoutParams().height = width / 10;
                                iv_act_playing_btn.getLayoutParams().width = width / 10;

                                mTXCloudVideoView.setVisibility(View.GONE);
                                iv_left_gif.setVisibility(View.GONE);
                                tv_act_video_title.setText(other_data.getTitle());

                                // 设置封面图
                                GlideEngine.loadImage(
                                        getContext(),
                                        other_data.getCover(),
                                        iv_act_video_cover,
                                        ScreenUtil.dip2px(10.0f),
                                        RoundedCornersTransformation.CornerType.ALL
                                );

                                tv_act_video_noplay.setOnClickListener(null);
                                rl_act_video_content.setOnClickListener(null);

                                // An empty title_color clears the title text. If the colour cannot
                                // be applied, white is used.
                                if (TextUtils.isEmpty(basicData.getContent_type().getTitle_color())) {
                                    tv_act_video_title.setText("");
                                } else {
                                    try {
                                        CommonUtils.setColorForTextView(tv_act_video_title, getContext(), basicData.getContent_type().getTitle_color());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tv_act_video_title.setTextColor(Color.parseColor("#ffffff"));
                                    }
                                }

                                // With no background colours the title bar view is hidden. If
                                // applying them fails, a fixed fallback colour is used.
                                if (null == basicData.getContent_type().getApp_bg_color() || basicData.getContent_type().getApp_bg_color().size() <= 0) {
                                    rcv_act_video_title.setVisibility(View.GONE);
                                } else {
                                    try {
                                        CommonUtils.setBackGroundForView(tv_act_video_title, getContext(), basicData.getContent_type().getApp_bg_color());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tv_act_video_title.setBackgroundColor(Color.parseColor("#60000000"));
                                    }
                                    rcv_act_video_title.setVisibility(View.VISIBLE);
                                }

                                // Status "1" needs an alias and starts the shared live player.
                                // Status "2" taps re-check the status. Status "3" needs a live_id
                                // and keeps the countdown running so the per-second check can
                                // catch the start time. A null status throws and skips the
                                // element, and any other value adds the card with no status setup.
                                switch (other_data.getLive_status()) {
                                    case "1":
                                        if (TextUtils.isEmpty(other_data.getLive_alias())) {
                                            // break leaves only the inner switch. The null card is
                                            // then skipped by the check before addView.
                                            liveItemView = null;
                                            break;
                                        }
                                        tv_act_live_status.setText("直播中");
                                        iv_left_gif.setVisibility(View.VISIBLE);

                                        GlideEngine.loadImage(getContext(), DrawableRes.gif_playing, iv_left_gif, 0.0f);

                                        ll_live_status_bg.setBackgroundResource(DrawableRes.bg_coner_empty_bottom_left_fe3171_to_f03c97);

                                        initLivePlayer(liveItemView, other_data);

                                        break;
                                    case "2": //直播结束
                                        tv_act_live_status.setText("直播结束");
                                        ll_live_status_bg.setBackgroundResource(DrawableRes.bg_coner_empty_bottom_left_040000);
                                        rl_act_video_content.setOnClickListener((v) -> {
                                            onLiveEndedClick(other_data, v);
                                        });
                                        break;
                                    case "3":
                                        if (TextUtils.isEmpty(other_data.getLive_id())) {
                                            liveItemView = null;
                                            break;
                                        }

                                        if (countDownTimer == null) {
                                            startCountDownTimer(getContext());
                                        }

                                        tv_act_live_status.setText("预告 " + other_data.getLive_time());
                                        ll_live_status_bg.setBackgroundResource(DrawableRes.bg_coner_empty_bottom_left_fb480e);
                                        rl_act_video_content.setOnClickListener((v) -> {
                                            onLiveNoticeClick(other_data, v);
                                        });
                                        break;
                                }

                                if (null != liveItemView) {
                                    relativeLayout.addView(liveItemView);
                                }


                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            Log.d("TAG", "setCustomView:getChildCount " + basicLayout.getChildCount());

            // 将容器添加到layout中
            basicLayout.addView(relativeLayout);
            basicLayout.setVisibility(View.VISIBLE);

        } else {
            basicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Call before binding. Render helpers pass currentTime to nested adapters, and countdowns
     * subtract baseTime. Calling it again also resets currentTime to the new reference.
     */
    public void setTimeAndStyle(int timeDiff, String key) {
        baseTime = timeDiff;
        currentTime = timeDiff;
        styleKey = key;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Stores the caller's set itself, so later changes to it are seen on the next countdown tick.
     */
    public void setTriggerTimes(Set<String> times) {
        this.triggerTimes = times;
    }

}
