/*
 * Shows the detail screen for one order. It reads the order id from the launching intent, fetches
 * the order, its gift banner and a recommendation list over HTTP, and fills the bound layout
 * section by section from the returned OrderDetailBean. The detail success callback stores the
 * bean in orderDetail and then calls the bind methods in a fixed order; several bind methods and
 * many click handlers read that field, so they only work after a successful load. Two
 * java.util.Timer instances post a message each second to main-thread handlers, which decrement
 * groupTimer or globalTimer and redraw the group or order-status countdown. stopTimer cancels both
 * timers and queues a reload one second later, which is how an expired countdown refreshes the
 * order. The screen also offers share sheets, contact-support choices and navigation to goods,
 * store and group pages.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.OrderShareBean;
import com.evdania.ddshop.databinding.ActivityOrderDetailLayoutBinding;
import com.evdania.ddshop.databinding.ItemGoodsGroupShareLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.OrderRefundCertificationDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.order.OrderDetailGoodsAdapter;
import com.evdania.ddshop.view.adapter.order.OrderDetailPayDetailAdapter;
import com.evdania.ddshop.view.adapter.order.OrderDetailRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ColorRes;
import unnamed.ColorTextBuilder;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MessageDialogBuilder;
import unnamed.QrCodeGenerator;
import unnamed.ScreenshotHelper;
import unnamed.SkeletonBuilder;
import unnamed.SkeletonScreen;
import unnamed.StyleRes;

public class OrderDetailActivity extends BaseBindingActivity {

    /**
     * View binding cast from the base class's viewBinding in initView; every bind method writes
     * through it, so none of them may run before initView has assigned it.
     */
    public ActivityOrderDetailLayoutBinding b;
    /**
     * Read once in initView, from the "order_id" extra or the data URI's query parameter, and sent
     * as order_id with both the detail and the gift requests; stays null when the intent carries
     * neither.
     */
    public String orderId;//订单id
    /**
     * Backing list owned by goodsAdapter; bindGoodsList clears and refills it in place so the
     * adapter keeps the same list reference across reloads.
     */
    public List<OrderDetailBean.GoodsBean> goodsList = new ArrayList<>();
    public OrderDetailGoodsAdapter goodsAdapter;
    /**
     * Backing list for recommendAdapter, replaced in place by loadRecommendList on each successful
     * response.
     */
    public List<OrderDetailRecommendBean> recommendList = new ArrayList<>();
    public OrderDetailRecommendAdapter recommendAdapter;
    /**
     * Last successfully loaded order, assigned at the start of the detail success callback before
     * any bind method runs; null until then, which is why the contact buttons and
     * callOrChatCustomer check it.
     */
    public OrderDetailBean orderDetail;
    /**
     * Filled from service_phone on every successful load.
     */
    public String servicePhone;
    /**
     * Backing list for payDetailAdapter; bindPayDetails clears it and adds the response rows plus
     * an optional refund-certificate marker row.
     */
    public List<OrderDetailBean.PayDetailsBean> payDetailList = new ArrayList<>();
    public OrderDetailPayDetailAdapter payDetailAdapter;
    /**
     * Appended after the order countdown by upDataTime; every value set in bindOrderSignStatus
     * begins with a full-width comma, which upDataTime uses to find where the red time span ends.
     */
    public String timeSuffix = "";
    public String globalHolder = "";
    /**
     * Seconds left on the group countdown and on the order countdown; startCountdown seeds them
     * and each handler tick subtracts one.
     */
    public int groupTimer = 0;
    public int globalTimer = 0;
    /**
     * Both timers are created lazily by startGroupTimer and startGlobalTimer and set back to null
     * by stopTimer, so a null field means no countdown is running.
     */
    public Timer mTimerOne;//拼团时间调度
    public Timer mTimerTwo;//全局时间调度
    /**
     * Handlers built with the no-argument constructor bind to the thread that creates the
     * activity, the main thread, so the Timer threads only post empty messages and every view
     * update runs on the main thread.
     */
    public Handler mHandlerOne = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One group tick: decrement, redraw the group countdown digits, then copy those digits
            // into the group share dialog if it has been bound.
            groupTimer--;
            upDataTime("group");
            refreshGroupShareCountdown();
        }
    };
    public Handler mHandlerTwo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One order tick: decrement and rebuild the status line, with its red time span, from
            // globalTimer.
            globalTimer--;
            upDataTime("normal");
        }
    };
    /**
     * Rebuilt by each showGroupShareDialog call; shareBinding is bound only when the group is
     * still open, and refreshGroupShareCountdown updates it on every group tick.
     */
    public AlertDialog shareDialog;
    public ItemGoodsGroupShareLayoutBinding shareBinding;
    /**
     * Reused lists of the avatar URLs shown in the stacked avatar views; showGroupShareDialog and
     * bindGroup clear them before adding entries.
     */
    public ArrayList<String> shareList = new ArrayList<>();
    public ArrayList<String> groupResult = new ArrayList<>();
    public String statusOrderTitle = "订单详情";

    /**
     * Created in initTencentSdk; shareToQq uses it to check that QQ is installed and to send the
     * share, passing qqShareListener, whose callbacks all do nothing.
     */
    public Tencent mTencent;
    public IUiListener qqShareListener;

    /**
     * Skeleton laid over the scroll content in initView and hidden only at the end of a successful
     * detail load, so it stays up when the load fails.
     */
    public SkeletonScreen skeletonHomeRecommend;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_order_detail_layout;
    }

    @Override
    public void initView() {
        b = (ActivityOrderDetailLayoutBinding) viewBinding;
        skeletonHomeRecommend = SkeletonBuilder.bind(b.nestedScrollViewContent)
                .load(LayoutRes.skeleton_activity_order_details)
                .shimmer(false)//不显示Shimmer效果
                .color(ColorRes.shimmer_color)//设置闪光的颜色值
                .show();


        // The intent extra wins; otherwise the id comes from the data URI, so a URI whose query is
        // "order_id=123" yields "123".
        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }

        // The company-remit block and the operate sections start hidden; the detail callback later
        // shows only the ones this order needs.
        b.llCompanyRemit.setVisibility(View.GONE);
        hideAllOperateButton();
        // Requests go out before initRecyclerViews creates the adapters; the success callbacks use
        // goodsAdapter, recommendAdapter and payDetailAdapter, so those callbacks must not run
        // until initView has finished.
        loadOrderDetail();
        loadRecommendList();
        initRecyclerViews();
        initTencentSdk();
        // Expanding the order info shows the other-details and discount boxes and the bottom
        // button bar, and hides the expand button and the top payable summary.
        b.sllBottomOpenMsg.setOnClickListener(v -> {
            //打开订单信息
            b.llOrderOtherDetailsMsg.setVisibility(View.VISIBLE);
            b.llGoodsYouhui.setVisibility(View.VISIBLE);
            b.sllBottomOpenMsg.setVisibility(View.GONE);
            b.llTopPayable.setVisibility(View.GONE);
            b.llBottomBtn.setVisibility(View.VISIBLE);
        });
        // Collapsing returns to the compact state set by hideAllOperateButton: detail and discount
        // boxes hidden, spacers, expand button and top payable summary shown, bottom bar hidden.
        b.sllBottomCloseMsg.setOnClickListener(v -> {
            //收起订单信息
            b.llOrderOtherDetailsMsg.setVisibility(View.GONE);
            b.llGoodsYouhui.setVisibility(View.GONE);
            b.viewSeat1.setVisibility(View.VISIBLE);
            b.viewSeat2.setVisibility(View.VISIBLE);
            b.sllBottomOpenMsg.setVisibility(View.VISIBLE);
            b.llTopPayable.setVisibility(View.VISIBLE);
            b.llBottomBtn.setVisibility(View.VISIBLE);
            b.llBottomBtn.setVisibility(View.GONE);
        });
        // The title-bar action captures the whole scroll content, not just the visible part of the
        // screen.
        b.titleRight.setOnClickListener(v -> {
            new ScreenshotHelper(this).capture(b.nestedScrollViewContent);
        });
        b.titleBack.setOnClickListener(v -> {
            finish();
        });

        // The gift banner stays hidden until loadOrderGifts receives a non-empty list and
        // bindGiftBanner shows it.
        b.bannerAd.setVisibility(View.GONE);
        // The points label uses the configurable points name from CommonUtils instead of fixed
        // text.
        b.tvIntegralName.setText(CommonUtils.getIntegralName());
    }

    @Override
    public void initListeners() {
        // Any value posted under "refresh_order_details" triggers a full reload; observing with
        // this activity as lifecycle owner ties delivery to the activity's lifecycle.
        LiveEventBus.get("refresh_order_details", String.class)
                .observe(this, updateFlag -> loadOrderDetail());

        // Seller contact opens only when the order is loaded and has a help button whose
        // is_platform is "0"; the chosen contact type goes to callOrChatCustomer with useShopId
        // true, so chat is tied to this order's shop.
        b.tvContractCustomer.setOnClickListener(v -> {
            if (orderDetail != null) {
                OrderDetailBean.PlatformBean bean = findPlatformButton("0");
                if (bean != null) {
                    KefuChooseDialog.newInstance(new KefuChooseDialog.OnKefuChooseListener() {
                        @Override
                        public void onSelect(int kefuType) {
                            callOrChatCustomer(true, kefuType, bean);
                        }
                    }, findPlatformButton("0")).show(getSupportFragmentManager());
                }
            }
        });
        // Platform contact looks up the help button whose is_platform is "1" and opens the chooser
        // with useShopId false, which sends an empty shop id to the chat request.
        b.tvContractPlantformCustomer.setOnClickListener(v -> {
            if (orderDetail == null) {
                return;
            }
            OrderDetailBean.PlatformBean bean = findPlatformButton("1");
            KefuChooseDialog.newInstance(new KefuChooseDialog.OnKefuChooseListener() {
                @Override
                public void onSelect(int kefuType) {
                    callOrChatCustomer(false, kefuType, bean);
                }
            }, bean).show(getSupportFragmentManager());
        });
    }

    @Override
    public void initData() {
        // Cancels any running countdowns; stopTimer also queues a detail reload one second later
        // through mHandlerOne. The recommendation list is then requested.
        stopTimer();
        loadRecommendList();
    }

    @Override
    public void onRetry() {
        // Retry reloads the order detail, which also re-requests the gift banner; the
        // recommendation list is not requested again here.
        loadOrderDetail();
    }

    /**
     * 拼团布局
     *
     * @param orderBean 拼团信息
     */
    public final void bindGroup(OrderDetailBean.GroupBean orderBean) {
        // The section appears only when the order carries group data; the rest of the method reads
        // orderDetail.getGroup(), the same object the success callback passes in as orderBean.
        if (orderBean == null) {
            b.llGroup.setVisibility(View.GONE);
        } else {
            b.llGroup.setVisibility(View.VISIBLE);
        }

        if (orderBean != null) {
            // Avatar split: with more than two portraits the first two go into the stacked avatar
            // view, an ellipsis appears, and the last portrait fills ivGroupDefault. Example: five
            // portraits put indices 0 and 1 in the stack and index 4 in the single view. With
            // exactly two, index 0 is stacked and index 1 fills the single view without an
            // ellipsis.
            if (orderDetail.getGroup().getPortrait().size() > 0) {
                b.ivGroupTitleIcon.setVisibility(View.GONE);
                b.tvMissNumber.setTextColor(Color.parseColor("#333333"));
                b.llPortrait.setVisibility(View.VISIBLE);
                groupResult.clear();
                if (orderDetail.getGroup().getPortrait().size() > 2) {
                    groupResult.add(orderDetail.getGroup().getPortrait().get(0));
                    groupResult.add(orderDetail.getGroup().getPortrait().get(1));
                    b.tvEllipsis.setVisibility(View.VISIBLE);
                    b.ivGroupDefault.setVisibility(View.VISIBLE);
                    String url = orderDetail.getGroup().getPortrait().get(orderDetail.getGroup().getPortrait().size() - 1);
                    // A last portrait without "http" in it is treated as an empty seat and shows
                    // the question-mark drawable instead of loading an image.
                    if (url.contains("http")) {
                        GlideEngine.loadUrlImage(this, orderDetail.getGroup().getPortrait().get(orderDetail.getGroup().getPortrait().size() - 1), b.ivGroupDefault);
                    } else {
                        b.ivGroupDefault.setImageResource(DrawableRes.icon_group_default_question_mark);
                    }

                    // setMaxCount matches the number of avatars just placed in the stack: two
                    // here, one in the two-portrait case.
                    b.ivGroup.setAvatars(groupResult, true);
                    b.ivGroup.setMaxCount(2);
                } else if (orderDetail.getGroup().getPortrait().size() == 2) {
                    groupResult.add(orderDetail.getGroup().getPortrait().get(0));
                    b.tvEllipsis.setVisibility(View.GONE);
                    b.ivGroupDefault.setVisibility(View.VISIBLE);

                    GlideEngine.loadGroupAvatarImage(OrderDetailActivity.this, orderDetail.getGroup().getPortrait().get(1), b.ivGroupDefault);
                    b.ivGroup.setAvatars(groupResult, true);
                    b.ivGroup.setMaxCount(1);
                }
            } else {
                b.llPortrait.setVisibility(View.GONE);
            }
            // Status 1 is an open group: the missing-member count turns red and the countdown runs
            // for end_time minus now_time seconds. Example: end 10000 and now 6400 give 3600
            // seconds, shown as one hour.
            if (orderBean.getStatus() == 1) {
                b.tvMissNumber.setText(String.format("拼团中，还差%d人", Integer.valueOf(orderBean.getMiss_number())));

                b.tvMissNumber.setTextColor(Color.parseColor("#f71111"));
                // A negative difference makes startCountdown cancel the timers and queue a reload
                // instead of counting. The per-second timer starts only while more than one second
                // remains, which matches upDataTime treating one second or less as finished.
                int endTime = orderBean.getEnd_time() - orderBean.getNow_time();
                startCountdown(endTime, "group");
                if (endTime > 1) {
                    startGroupTimer();
                }

                // Only the group leader sees the invite row, and it opens the group share dialog.
                if (orderDetail.getGroup().isIs_leader()) {
                    b.rlGroupOperate.setVisibility(View.VISIBLE);
                    b.tvGroupOperate.setOnClickListener(v -> {
                        showGroupShareDialog();
                    });
                }
            } else if (orderBean.getStatus() == 2) {
                // Status 2 is a formed group: the title icon and success block replace the
                // countdown row.
                b.tvMissNumber.setText("拼团成功");
                b.ivGroupTitleIcon.setVisibility(View.VISIBLE);
                b.llGroupTime.setVisibility(View.GONE);
                b.llGroupSuccess.setVisibility(View.VISIBLE);

                b.tvGoToGroupSuccess.setOnClickListener(v -> {
                    // The group detail page gets the group id as a string plus flags marking that
                    // it was opened from order management.
                    Intent mIntent = new Intent(this, GoodsSpellGroupDetailActivity.class);
                    mIntent.putExtra("id", String.valueOf(orderDetail.getGroup().getGroup_id()));
                    mIntent.putExtra("isStartActivity", false);
                    mIntent.putExtra("from", "orderManager");
                    startActivity(mIntent);
                });
            } else if (orderBean.getStatus() == 3) {
                // Status 3 is a group that ended without forming: both the time and success blocks
                // are hidden and only the message remains.
                b.llGroupTime.setVisibility(View.GONE);
                b.llGroupSuccess.setVisibility(View.GONE);
                b.tvMissNumber.setText("团长人气太高，该团已结束");
            }
        }
    }

    /**
     * 绑定物流信息
     *
     * @param bean 订单信息
     */
    public final void bindLogistics(OrderDetailBean bean) {
        // show_ship controls the whole logistics row; without ship_info a fixed no-information
        // message replaces the latest entry.
        if (bean.isShow_ship()) {
            b.llOrderLogistics.setVisibility(View.VISIBLE);
            if (bean.getShip_info() != null) {
                b.llLogisticsLayout.setVisibility(View.VISIBLE);
                b.tvLogisticsNoMsg.setVisibility(View.GONE);
                b.tvLogisticsContext.setText(bean.getShip_info().getContext());
                b.tvLogisticsTime.setText(bean.getShip_info().getTime());

                // The time line is hidden when empty, so a context-only entry takes a single line.
                if (TextUtils.isEmpty(bean.getShip_info().getTime())) {
                    b.tvLogisticsTime.setVisibility(View.GONE);
                } else {
                    b.tvLogisticsTime.setVisibility(View.VISIBLE);
                }
                // An empty server title falls back to the default tracking heading.
                b.tvWuliuTitle.setText(TextUtils.isEmpty(bean.getShip_info().getTitle()) ? "物流跟踪" : bean.getShip_info().getTitle());
            } else {
                b.llLogisticsLayout.setVisibility(View.GONE);
                b.tvLogisticsNoMsg.setVisibility(View.VISIBLE);
                b.tvLogisticsNoMsg.setText("暂无物流信息");
                b.tvWuliuTitle.setText("物流跟踪");
            }
            // Tapping the row hands the order id, as a string, to
            // GlobalRequest.checkOrderLogistics.
            b.llOrderLogistics.setOnClickListener(v -> {
                GlobalRequest.checkOrderLogistics(OrderDetailActivity.this, String.valueOf(bean.getOrder_id()));
            });
        } else {
            b.llOrderLogistics.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定订单状态
     */
    public final void bindOrderSignStatus(OrderDetailBean bean) {
        // The countdown row starts hidden and only bindCountdown can show it, and only for a
        // future end time. When is_ziying is 0, signs 1 to 4 each set their own suffix and start a
        // countdown; any other is_ziying value counts down only for sign 2. Sign 5 sets
        // statusOrderTitle and starts nothing.
        b.llAppOrderSign.setVisibility(View.GONE);
        if (bean.getIs_ziying() == 0) {
            switch (bean.getAppOrderSign()) {
                case "1"://待卖家确认
                    timeSuffix = "，超时订单将自动取消,请尽快联系卖家确认!";
                    bindCountdown(bean);
                    break;
                case "2"://待买家付款
                    timeSuffix = "，超时订单将自动取消,请尽快支付!";
                    bindCountdown(bean);
                    break;
                case "3":
                    timeSuffix = "，超时订单将被取消并自动退款!";
                    bindCountdown(bean);
                    break;
                case "4"://待收货
                    timeSuffix = "，超时订单自动确认收货!";
                    bindCountdown(bean);
                    break;
                case "5"://已完成
                    statusOrderTitle = "已完成";
                    break;
            }
        } else {
            if ("2".equals(bean.getAppOrderSign())) {
                timeSuffix = "，超时订单将自动取消,请尽快支付!";
                bindCountdown(bean);
            }
        }
    }

    /**
     * 绑定分享栏
     *
     * @param bean 订单信息
     */
    public final void bindShareEntry(OrderDetailBean bean) {
        // The share icon and hint appear only for shareable orders that carry share_data, which is
        // what lets the share sheet's buttons read share_data directly.
        if (bean != null && bean.isCanshare() && bean.getShare_data() != null) {
            b.ivTitleRight.setVisibility(View.VISIBLE);
            b.tvShareDesc.setVisibility(View.VISIBLE);
            b.ivTitleRight.setOnClickListener(v -> {
                showShareDialog();
            });
        } else {
            b.ivTitleRight.setVisibility(View.GONE);
            b.tvShareDesc.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定快递单入口
     *
     * @param deliveryNum 快递单数量
     */
    public final void bindDeliveryNum(int deliveryNum) {
        // Hidden by default on each bind; shown only with a positive delivery count and a
        // non-empty delivery_apply link.
        b.llDeliverynum.setVisibility(View.GONE);
        if (deliveryNum > 0 && !TextUtils.isEmpty(orderDetail.getDelivery_apply())) {
            b.llDeliverynum.setVisibility(View.VISIBLE);
            b.llTransportType.setVisibility(View.VISIBLE);
            b.llDeliverynum.setOnClickListener(v -> {
                // Clicks are throttled by isClickEnable. With an order_sn present, it navigates to
                // the delivery_apply link and then finishes this activity 200 ms later through a
                // delayed post on a view.
                if(!CommonUtils.isClickEnable()) {
                    return;
                }

                if (!TextUtils.isEmpty(orderDetail.getOrder_sn())) {
                    NavigateUtils.navigate(this, orderDetail.getDelivery_apply());
                    b.tvOrderSn.postDelayed(() -> {
                        finish();
                    }, 200);

                }
            });
        }
    }


    /**
     * 联系客服：发消息或打电话
     */
    private void callOrChatCustomer(boolean useShopId, int kefuType, OrderDetailBean.PlatformBean bean) {
        // Shared click throttle and loaded-order guard. A kefuType of 1 places a phone call; any
        // other value opens a chat.
        if(!CommonUtils.isClickEnable()) {
            return;
        }
        if(orderDetail == null) {
            return;
        }

        if(1 != kefuType) {
            // Chat passes the shop name and a fixed order-detail source label with a callback that
            // ignores both outcomes; useShopId chooses between the order's shop id and an empty
            // string.
            GlobalRequest.startChat(orderDetail.getShop_name(), "订单详情", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int msg, String msgData) {

                }

                @Override
                public void onFailed(int code, String message) {
                }
            }, "", useShopId ? orderDetail.getShop_id() : "");
        } else {  // 电话
            // The phone number comes from the help button picked in the chooser, not from
            // servicePhone.
            String kefuPhone = bean.getMobile_phone();
            String kefuShopId = "";
            String kefuShopName = "";
            if(orderDetail != null) {
                kefuShopId = orderDetail.getShop_id();
                kefuShopName = orderDetail.getShop_name();
            }
            // An empty number shows a toast and stops. Otherwise an app event with the order's
            // shop id and name is logged through VolcanoUtils before dialling.
            if(TextUtils.isEmpty(kefuPhone)) {
                ToastUtils.show("无效电话号码");
                return;
            }
            VolcanoUtils.appLogContactCustomerServiceEvent(kefuShopId, kefuShopName);
            CommonUtils.callPhone(this, kefuPhone);
        }
    }

    /**
     * 加载赠品banner图
     */
    private void loadOrderGifts() {
        // Gift request for the same order id; loadOrderDetail calls this on every load, so the
        // banner refreshes together with the order.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/gifts", this, params, new JsonCallback<ResponseListBean<OrderGiftInfo>>() {

            @Override
            public void onSuccess(final Response<ResponseListBean<OrderGiftInfo>> response) {
                // A null or empty gift list hides the banner; otherwise bindGiftBanner builds and
                // shows it.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    bindGiftBanner(response.body().getData());
                } else {
                    b.bannerAd.setVisibility(View.GONE);
                }

            }


        });
    }

    private void refreshGroupShareCountdown() {
        // shareBinding is set only once a group share dialog has been built for an open group; the
        // four main countdown texts are copied so the dialog shows the same time on every tick.
        if(shareBinding != null) {
            shareBinding.tvDayDecade.setText(b.tvDayDecade.getText().toString());
            shareBinding.tvHourDecade.setText(b.tvHourDecade.getText().toString());
            shareBinding.tvMinuteDecade.setText(b.tvMinuteDecade.getText().toString());
            shareBinding.tvSecondDecade.setText(b.tvSecondDecade.getText().toString());

        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        b.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the order id at creation; orderId is already set because initView reads
        // the intent before calling this.
        goodsAdapter = new OrderDetailGoodsAdapter(goodsList);
        goodsAdapter.setOrderId(orderId);
        b.recyclerView.setAdapter(goodsAdapter);
        // Item clicks can only happen after bindGoodsList has filled the list, by which time
        // orderDetail is set. Points-mall orders ("integral_shop") open the points-mall detail;
        // other orders go through openGoodsDetail by order type.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (orderDetail.getType().equals("integral_shop")) {
                Intent intent = new Intent(this, IntegralShopDetailActivity.class);
                intent.putExtra("goods_id", goodsAdapter.getItem(position).getGoods_id());
                startActivity(intent);
            } else {
                openGoodsDetail(goodsAdapter.getItem(position), orderDetail.getType());
            }
        });

        // Recommendations use a two-column grid; tapping an item opens its goods detail, and
        // tapping its shop opens the store page.
        b.recyclerViewRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new OrderDetailRecommendAdapter(recommendList);
        b.recyclerViewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            openRecommendGoodsDetail(recommendAdapter.getItem(position));
        });

        recommendAdapter.setOnShopClickListener(shopId -> openStore(shopId));


        // Pay-detail rows; bindPayDetails fills the list and wires the refund-certificate child
        // click.
        b.recyclerViewPayDetails.setLayoutManager(new LinearLayoutManager(this));
        payDetailAdapter = new OrderDetailPayDetailAdapter(payDetailList);
        b.recyclerViewPayDetails.setAdapter(payDetailAdapter);
    }

    private void onBannerItemClick(Object newData) {
        // Banner clicks hand back the OrderGiftInfo entries given to the adapter, hence the cast;
        // an empty gift_url makes the click do nothing.
        OrderGiftInfo bannerBean = (OrderGiftInfo) newData;
        if (!TextUtils.isEmpty(bannerBean.getGift_url())) {
            NavigateUtils.navigate(OrderDetailActivity.this, bannerBean.getGift_url());
        }
    }

    /**
     * 打开推荐的商品详情
     *
     * @param bean 推荐商品
     */
    private void openRecommendGoodsDetail(OrderDetailRecommendBean bean) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", bean.getGoods_id());
        startActivity(intent);
    }

    private void openStore(String shopId)
    {
        Intent intent = new Intent(this, StoreActivity.class);
        // The store page takes the shop id under the "storeId" extra, the same key the shop-name
        // click in the detail callback uses.
        intent.putExtra("storeId", shopId);
        startActivity(intent);
    }

    /**
     * 绑定赠品banner
     *
     * @param bannerList 赠品列表
     */
    private void bindGiftBanner(List<OrderGiftInfo> bannerList) {

        // Each slide loads gift_image and falls back to the local gift drawable when it is empty;
        // the banner auto-loops horizontally and is started before it is made visible.
        b.bannerAd.setAdapter(new BannerImageAdapter<OrderGiftInfo>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, OrderGiftInfo data, int position, int size) {
                if (!TextUtils.isEmpty(data.getGift_image())) {
                    GlideEngine.loadUrlImage(OrderDetailActivity.this, data.getGift_image(), holder.imageView);
                } else {
                    Glide.with(OrderDetailActivity.this).asDrawable().load(DrawableRes.gift_right).into(holder.imageView);
                }
            }
        }).isAutoLoop(true).setOrientation(Banner.HORIZONTAL);
        b.bannerAd.start();
        b.bannerAd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                onBannerItemClick(data);
            }
        });
        b.bannerAd.setVisibility(View.VISIBLE);
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog() {
        // Bottom-sheet share menu for the order's own share_data. Each channel first records the
        // share, which reaches the server only for a positive share id, and then shares.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, StyleRes.dialog_bottom_full);
        View view = LayoutInflater.from(this).inflate(LayoutRes.dialog_share_common_layout, null);
        view.findViewById(IdRes.text_cancel).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        // Chat-friend share passes position 0 and the moments share passes position 1 to
        // shareToWeChat.
        view.findViewById(IdRes.text_wx).setOnClickListener((View v) -> {
            recordShare();
            shareToWeChat(0, orderDetail.getShare_data().getShare_url(), orderDetail.getShare_data().getShare_title(), orderDetail.getShare_data().getShare_desc());
            bottomSheetDialog.dismiss();

        });
        view.findViewById(IdRes.text_pyq).setOnClickListener((View v) -> {
            recordShare();
            shareToWeChat(1, orderDetail.getShare_data().getShare_url(), orderDetail.getShare_data().getShare_title(), orderDetail.getShare_data().getShare_desc());
            bottomSheetDialog.dismiss();
        });
        view.findViewById(IdRes.text_qq).setOnClickListener((View v) -> {
            recordShare();
            shareToQq(orderDetail.getShare_data().getShare_url(), orderDetail.getShare_data().getShare_title(), orderDetail.getShare_data().getShare_desc());
            bottomSheetDialog.dismiss();
        });
        // Copy-link leaves the sheet open, while the other channels dismiss it after sharing.
        view.findViewById(IdRes.text_copy).setOnClickListener((View v) -> {
            recordShare();
            CommonUtils.copyClipboard(this,orderDetail.getShare_data().getShare_url());
        });
        view.findViewById(IdRes.text_more).setOnClickListener((View v) -> {
            recordShare();
            // The system share runs only with a non-empty URL, but the sheet is dismissed either
            // way.
            if(orderDetail != null && orderDetail.getShare_data() != null && !TextUtils.isEmpty(orderDetail.getShare_data().getShare_url())) {
                CommonUtils.shareText(this, orderDetail.getShare_data().getShare_url());
            }
            bottomSheetDialog.dismiss();
        });

        // The QR image is generated from the share URL only when one exists; otherwise the image
        // view keeps its layout default.
        if(orderDetail != null && orderDetail.getShare_data() != null && !TextUtils.isEmpty(orderDetail.getShare_data().getShare_url())) {
            ImageFilterView ivShareImageXcode = view.findViewById(IdRes.iv_share_image_xcode1);
            Bitmap bitmap = QrCodeGenerator.createQrCode(orderDetail.getShare_data().getShare_url());
            ivShareImageXcode.setImageBitmap(bitmap);
        }

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * 拼团倒计时
     */
    private void startGroupTimer() {
        // The null check stops a reload from stacking a second timer. Delay 0 makes the first tick
        // fire right away, so a countdown seeded at 3600 shows 3599 almost immediately and then
        // one less each second.
        if (mTimerOne == null) {
            mTimerOne = new Timer();
            mTimerOne.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandlerOne.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * 时间倒计时
     */
    public final void startCountdown(int seconds, String type) {

        // Negative seconds mean the deadline has passed: timers are cancelled, a reload is queued,
        // and the display is left unchanged.
        if (seconds < 0) {
            stopTimer();
            return;
        } else {
            // For zero or more seconds the group-time row is made visible for both countdown
            // types, and the matching counter is seeded.
            if (b.llGroupTime.getVisibility() != View.VISIBLE) {
                b.llGroupTime.setVisibility(View.VISIBLE);
            }
            if ("group".equals(type)) {
                // Group digits show "--" until upDataTime draws them; they stay that way only when
                // the count is already one second or less, in which case upDataTime writes zeros
                // and stops.
                groupTimer = seconds;
                b.tvDayDecade.setText("--");
                b.tvHourDecade.setText("--");
                b.tvMinuteDecade.setText("--");
                b.tvSecondDecade.setText("--");
            } else {
                globalTimer = seconds;
            }
        }
        upDataTime(type);
    }

    /**
     * 更新时间显示
     */
    public final void upDataTime(String type) {
        // Group branch: above one second, CommonUtils.getLookTime splits the count into four
        // strings for day, hour, minute and second; a day field of "00" hides the day views.
        if ("group".equals(type)) {
            if (groupTimer > 1) {
                String[] upTime = CommonUtils.getLookTime(groupTimer, false, true);
                if ("00".equals(upTime[0])) {
                    b.llDayLayout.setVisibility(View.GONE);
                    b.tvDayMsg.setVisibility(View.GONE);
                } else {
                    b.llDayLayout.setVisibility(View.VISIBLE);
                    b.tvDayDecade.setText(upTime[0]);
                    b.tvDayMsg.setVisibility(View.VISIBLE);
                }
                b.tvHourDecade.setText(upTime[1]);
                b.tvMinuteDecade.setText(upTime[2]);
                b.tvSecondDecade.setText(upTime[3]);
            } else {
                // At one second or less the digits read 00 and stopTimer ends both countdowns and
                // queues a reload, so a finished group refreshes the order one second later.
                b.tvDayDecade.setText("00");
                b.tvHourDecade.setText("00");
                b.tvMinuteDecade.setText("00");
                b.tvSecondDecade.setText("00");
                stopTimer();
            }
        } else {
            // Order branch builds the remaining-time text, then the hours, minutes and seconds,
            // then timeSuffix, and omits days when the day field is "0". Example: fields "0",
            // "01", "02", "03" give the time part "01时02分03秒". At one second or less it shows
            // zeros; this branch never stops the timer itself.
            StringBuffer sb = new StringBuffer("");
            if (globalTimer > 1) {
                String[] upTime = CommonUtils.getLookTime(globalTimer, false, false);
                sb.append("还剩");
                sb.append("0".equals(upTime[0]) ? "" : upTime[0]);
                sb.append("0".equals(upTime[0]) ? "" : "天");
                sb.append(upTime[1]);
                sb.append("时");
                sb.append(upTime[2]);
                sb.append("分");
                sb.append(upTime[3]);
                sb.append("秒");
                sb.append(timeSuffix);
            } else {
                sb.append("还剩00时00分00秒");
                sb.append(timeSuffix);
            }

            String content = sb.toString();

            b.tvStatusAndTime.setText(content);

            // SpannableStringBuilder 更加方便我们对字符串内容进行操作
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(content);

            // The red span starts at 2, just past the two-character prefix, and start plus end
            // equals the index of the first full-width comma, so it covers exactly the time text.
            // Example: in "还剩01时02分03秒，…" the comma is at 11, end is 9, and the span is [2, 11).
            int start = content.indexOf("还剩") + 2;
            int end = content.indexOf("，") - 2;
            style.setSpan(new CharacterStyle() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setColor(Color.parseColor("#f71111"));
                }
            }, start, start + end, 0);
            // Replaces the plain text set above with the styled version; only the time part turns
            // red.
            b.tvStatusAndTime.setText(style, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * 订单倒计时
     *
     * @param bean 订单信息
     */
    public final void bindCountdown(OrderDetailBean bean) {
        // end_time and server_time are numeric strings of seconds; only a future end time shows
        // the row and starts the order countdown. Example: end "1700" and server "1100" give 600
        // seconds, ten minutes. Otherwise only the status text is hidden.
        if (!TextUtils.isEmpty(bean.getEnd_time()) && !TextUtils.isEmpty(bean.getServer_time())) {
            if (Integer.parseInt(bean.getEnd_time()) > Integer.parseInt(bean.getServer_time())) {
                b.llAppOrderSign.setVisibility(View.VISIBLE);
                b.tvStatusAndTime.setVisibility(View.VISIBLE);
                startCountdown((Integer.parseInt(bean.getEnd_time()) - Integer.parseInt(bean.getServer_time())), "normal");
                // Same null guard as startGroupTimer, so a reload reseeds globalTimer without
                // adding a second timer.
                startGlobalTimer();
            } else {
                b.tvStatusAndTime.setVisibility(View.GONE);
            }
        } else {
            b.tvStatusAndTime.setVisibility(View.GONE);
        }

    }

    /**
     * 全局时间倒计时
     */
    public final void startGlobalTimer() {
        if (mTimerTwo == null) {
            mTimerTwo = new Timer();
            mTimerTwo.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Each tick decrements globalTimer on the main thread through mHandlerTwo.
                    mHandlerTwo.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * 停止计时，一秒后重新加载订单详情
     */
    private void stopTimer() {
        // Both timers are cancelled and nulled so the next start call creates fresh ones. A reload
        // is always queued one second later, even when no timer was running.
        if (mTimerOne != null) {
            mTimerOne.cancel();
            mTimerOne = null;
        }
        if (mTimerTwo != null) {
            mTimerTwo.cancel();
            mTimerTwo = null;
        }
        mHandlerOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadOrderDetail();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // The reload that stopTimer queues goes with the handlers' other messages.
        stopTimer();
        // Cancelling stops new ticks, but ticks already posted may still be queued; clearing both
        // handlers drops them together with the queued reload, so no view update or request runs
        // after destruction.
        mHandlerOne.removeCallbacksAndMessages(null);
        mHandlerTwo.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 隐藏所有操作按钮
     */
    public final void hideAllOperateButton() {
        //订单倒计时
        b.llAppOrderSign.setVisibility(View.GONE);
        //经销商信息
        b.llDealerLayout.setVisibility(View.GONE);
        //物流信息
        b.llOrderLogistics.setVisibility(View.GONE);
        //预售详情
        b.llPresellStep.setVisibility(View.GONE);
        //拼团详情
        b.llGroup.setVisibility(View.GONE);
        //邀友开团
        b.rlGroupOperate.setVisibility(View.GONE);
        //订单其他详情信息
        b.llOrderOtherDetailsMsg.setVisibility(View.GONE);
        //优惠信息盒子
        b.llGoodsYouhui.setVisibility(View.GONE);
        // Compact default: the expand button, spacers and top payable summary are visible while
        // the detail boxes stay collapsed, matching the state the collapse listener restores.
        b.sllBottomOpenMsg.setVisibility(View.VISIBLE);
        b.viewSeat1.setVisibility(View.VISIBLE);
        b.viewSeat2.setVisibility(View.VISIBLE);
        b.llTopPayable.setVisibility(View.VISIBLE);
        //收货地址
        b.llAddressLayout.setVisibility(View.GONE);
        //支付时间
        b.llPayTime.setVisibility(View.GONE);
        //支付方式
        b.llPayType.setVisibility(View.GONE);
        //底部按钮
        b.llBottomBtn.setVisibility(View.GONE);
        // The share icon and hint stay hidden until bindShareEntry finds a shareable order.
        b.ivTitleRight.setVisibility(View.GONE);
        //是否分享
        b.tvShareDesc.setVisibility(View.GONE);

        b.llStoreAddressContainer.setVisibility(View.GONE);

        //福利券
        b.llStoreSubsidiesPrice.setVisibility(View.GONE);
        // The certificate row is hidden here and bindCompanyRemit does not make it visible again.
        b.llRefundCertificates.setVisibility(View.GONE);

    }

    /**
     * 绑定预售详情
     *
     * @param orderBean 订单信息
     */

    public final void bindPreSale(OrderDetailBean orderBean) {
        // Only deposit pre-sale orders ("buy_type_deposit") show the two-phase block; pre_sale and
        // both phases are then read without null checks, so the server must send them for this
        // type.
        if (TextUtils.isEmpty(orderBean.getPre_sale_type()) || !orderBean.getPre_sale_type().equals("buy_type_deposit")) {
            b.llPresellStep.setVisibility(View.GONE);
            return;
        }

        b.llPresellStep.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(orderBean.getPre_sale().getFirst_phase().getStatus_message())) {
            b.tvStepOne.setText("阶段1：" + orderBean.getPre_sale().getFirst_phase().getStatus_message());
        }
        // A phase status of "1" or "true" marks that phase done and gives a grey box; any other
        // value keeps the gradient box. The price text is red either way.
        if (orderBean.getPre_sale().getFirst_phase().getStatus().equals("1") || orderBean.getPre_sale().getFirst_phase().getStatus().equals("true")) {
            b.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
            b.tvDepositPrice.setTextColor(Color.parseColor("#F71111"));
        } else {
            b.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_ffd52d_ff6c00_0);
            b.tvDepositPrice.setTextColor(Color.parseColor("#F71111"));
        }
        b.tvDepositPrice.setText(orderBean.getPre_sale().getFirst_phase().getDeposit_price());

        if (!TextUtils.isEmpty(orderBean.getPre_sale().getSecond_phase().getStatus_message())) {
            b.tvStepTwo.setText("阶段2：" + orderBean.getPre_sale().getSecond_phase().getStatus_message());
        }
        // The payment window shows only when both start and end times are present, formatted as
        // start~end.
        if (!TextUtils.isEmpty(orderBean.getPre_sale().getSecond_phase().getPay_start_time()) && !TextUtils.isEmpty(orderBean.getPre_sale().getSecond_phase().getPay_end_time())) {
            b.tvStepTwoMsg.setVisibility(View.VISIBLE);
            b.tvStepTwoMsg.setText("尾款支付时间" + orderBean.getPre_sale().getSecond_phase().getPay_start_time() + "~" + orderBean.getPre_sale().getSecond_phase().getPay_end_time());
        } else {
            b.tvStepTwoMsg.setVisibility(View.GONE);
        }
        if (orderBean.getPre_sale().getSecond_phase().getStatus().equals("1") || orderBean.getPre_sale().getSecond_phase().getStatus().equals("true")) {
            b.llBalancePrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
            b.tvBalancePrice.setTextColor(Color.parseColor("#F71111"));
        } else {
            b.llBalancePrice.setBackgroundResource(DrawableRes.shape_corner_ffd52d_ff6c00_0);
            b.tvBalancePrice.setTextColor(Color.parseColor("#F71111"));
        }
        // These later checks override the backgrounds chosen above: a deposit time greys the
        // deposit box, and a balance time greys both boxes and replaces the payment-window text
        // with the balance time.
        if (!TextUtils.isEmpty(orderBean.getFirst_deposit_time())) {
            b.tvStepOneMsg.setVisibility(View.VISIBLE);
            b.tvStepOneMsg.setText(orderBean.getFirst_deposit_time());
            b.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
        } else {
            b.tvStepOneMsg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderBean.getLast_balance_time())) {
            b.llBalancePrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
            b.llDepositPrice.setBackgroundResource(DrawableRes.shape_corner_f9f9f9_10);
            b.tvStepTwoMsg.setVisibility(View.VISIBLE);
            b.tvStepTwoMsg.setText(orderBean.getLast_balance_time());
        }
        b.tvBalancePrice.setText(orderBean.getPre_sale().getSecond_phase().getBalance_price());


    }

    public final void bindServiceProvider(OrderDetailBean orderBean) {
        // isProvider gates everything else; hasProviderDetail and hasPickupDetail also need their
        // own objects. Visibility is set before the early return, so a non-provider order still
        // hides all three panels left from an earlier bind.
        boolean isProvider = orderBean != null && orderBean.isService_provider_order();
        boolean hasProviderDetail = isProvider && orderBean.getService_provider() != null;
        boolean hasPickupDetail = isProvider && orderBean.getPickup_point() != null;

        b.llServiceProviderDetail.setVisibility(hasProviderDetail ? View.VISIBLE : View.GONE);
        b.llPickupPointDetail.setVisibility(hasPickupDetail ? View.VISIBLE : View.GONE);
        b.llPickupPointInfoDetail.setVisibility(hasPickupDetail ? View.VISIBLE : View.GONE);

        if (!isProvider) {
            return;
        }

        // A non-empty delivery method name overwrites the delivery type set earlier in the success
        // callback.
        if (!TextUtils.isEmpty(orderBean.getDelivery_method_name())) {
            b.tvDeliveryType.setText(orderBean.getDelivery_method_name());
            b.llTransportType.setVisibility(View.VISIBLE);
        }

        if (hasProviderDetail) {
            OrderDetailBean.ServiceProviderOrderBean provider = orderBean.getService_provider();
            String name = provider.getName();
            // Example: name "A" and code "12" display as "A【12】"; with no code only the name is
            // shown.
            if (!TextUtils.isEmpty(provider.getCode())) {
                name = name + "【" + provider.getCode() + "】";
            }
            b.tvServiceProviderDetail.setText(name);
        }

        if (hasPickupDetail) {
            OrderDetailBean.PickupPointOrderBean pickup = orderBean.getPickup_point();
            b.tvPickupPointDetail.setText(pickup.getName());
            b.tvPickupPointAddressDetail.setText(pickup.getFull_address());
            // Contact name and phone share one line, separated by two spaces.
            b.tvPickupPointContactDetail.setText(pickup.getContact_name() + "  " + pickup.getContact_phone());
        }
    }

    /**
     * 绑定物品收货信息
     *
     * @param orderBean 订单信息
     */
    public final void bindAddress(OrderDetailBean orderBean) {
        // Virtual orders never show an address. For other orders the flag is a string, and only
        // "1" or "true" shows consignee, phone and address.
        if (orderBean.isIs_virtual_order()) {
            b.llAddressLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(orderBean.isIs_show_receipt_address()) || "true".equals(orderBean.isIs_show_receipt_address())) {
                b.llAddressLayout.setVisibility(View.VISIBLE);
                b.tvConsignee.setText(orderBean.getConsignee());
                b.tvMobile.setText(orderBean.getMobile());
                b.tvAddress.setText(orderBean.getAddress());
            } else {
                b.llAddressLayout.setVisibility(View.GONE);
            }

        }
    }

    public final void bindStoreAddress(OrderDetailBean orderBean) {
        // The seller store block appears only when seller_store exists; the contact and phone
        // labels are grey and their values dark, built with ColorTextBuilder.
        GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStoreBean = orderBean.getSeller_store();
        if (sellerStoreBean != null) {
            b.tvStoreName.setText(sellerStoreBean.getName());
            b.tvStoreAddress.setText(sellerStoreBean.getAddress());
            b.tvStoreAddressContactPerson.setText(new ColorTextBuilder().appendColor("联系人：", Color.parseColor("#999999"))
                    .appendColor(sellerStoreBean.getContact(), Color.parseColor("#333333"))
                    .build());
            b.tvStoreAddressContactPhone.setText(new ColorTextBuilder().appendColor("联系电话：", Color.parseColor("#999999"))
                    .appendColor(sellerStoreBean.getPhone(), Color.parseColor("#333333"))
                    .build());

            b.llStoreAddressContainer.setVisibility(View.VISIBLE);
        } else {
            b.llStoreAddressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定付款信息
     *
     * @param orderBean 订单信息
     */
    public final void bindPaymentAmounts(OrderDetailBean orderBean) {
        // Non-deposit orders show a single paid amount. Deposit pre-sale orders show deposit and
        // balance rows labelled paid or unpaid using the same "1"/"true" rule as bindPreSale, and
        // keep the previous price text when a price is empty.
        if (TextUtils.isEmpty(orderBean.getPre_sale_type()) || !orderBean.getPre_sale_type().equals("buy_type_deposit")) {
            b.llDepositMoneyPaid.setVisibility(View.GONE);
            b.llBalanceMoneyPaid.setVisibility(View.GONE);
            b.llMoneyPaid.setVisibility(View.VISIBLE);
            b.tvMoneyPaid.setText(orderBean.getMoney_paid());
        } else {
            b.llMoneyPaid.setVisibility(View.GONE);
            if (orderBean.getPre_sale().getFirst_phase().getStatus().equals("1") || orderBean.getPre_sale().getFirst_phase().getStatus().equals("true")) {
                b.tvDepositMoneyPaidLeft.setText("已付定金:");
            } else {
                b.tvDepositMoneyPaidLeft.setText("未付定金:");
            }
            if (!TextUtils.isEmpty(orderBean.getPre_sale().getFirst_phase().getDeposit_price())) {
                b.tvDepositMoneyPaid.setText(orderBean.getPre_sale().getFirst_phase().getDeposit_price());
            }
            if (orderBean.getPre_sale().getSecond_phase().getStatus().equals("1") || orderBean.getPre_sale().getSecond_phase().getStatus().equals("true")) {
                b.tvBalanceMoneyPaidLeft.setText("已付尾款:");
            } else {
                b.tvBalanceMoneyPaidLeft.setText("未付尾款:");
            }
            if (!TextUtils.isEmpty(orderBean.getPre_sale().getSecond_phase().getBalance_price())) {
                b.tvBalanceMoneyPaid.setText(orderBean.getPre_sale().getSecond_phase().getBalance_price());
            }
        }
        // Goods total is always set; the rows below show only when their value is present.
        b.tvGoodsAmount.setText(orderBean.getGoods_amount());
        if (!TextUtils.isEmpty(orderBean.getShipping_fee())) {
            b.llShippingFee.setVisibility(View.VISIBLE);
            b.tvShippingFee.setText(orderBean.getShipping_fee());
        } else {
            b.llShippingFee.setVisibility(View.GONE);
        }
        // The discount row is shown only for "manjian" orders with a non-empty discount.
        if ("manjian".equals(orderBean.getType()) && !TextUtils.isEmpty(orderBean.getDiscount())) {
            b.llDiscount.setVisibility(View.VISIBLE);
            b.tvDiscount.setText(orderBean.getDiscount());
        } else {
            b.llDiscount.setVisibility(View.GONE);
        }

        // Coupon, bonus and points rows each hide when their string is empty and show the value
        // otherwise.
        if (TextUtils.isEmpty(orderBean.getCoupon())) {
            b.llCoupon.setVisibility(View.GONE);
        } else {
            b.tvCoupon.setText(orderBean.getCoupon());
            b.llCoupon.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(orderBean.getBonus())) {
            b.llBounds.setVisibility(View.GONE);
        } else {
            b.tvBonus.setText(orderBean.getBonus());
            b.llBounds.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(orderBean.getIntegral())) {
            b.llIntergal.setVisibility(View.GONE);
        } else {
            b.tvIntegral.setText(orderBean.getIntegral());
            b.llIntergal.setVisibility(View.VISIBLE);
        }
        // Group orders show the group discount even when its text is empty.
        if (orderBean.isIs_group()) {
            b.llGroupDiscount.setVisibility(View.VISIBLE);
            b.tvGroupDiscount.setText(orderBean.getGroup_discount());
        } else {
            b.llGroupDiscount.setVisibility(View.GONE);
        }
        // Both payable labels get the same amount; big-size mode passes larger size arguments
        // (13/19) than normal mode (11/17).
        if (CommonUtils.isBigSizeMode()) {

            CommonUtils.formatAmount(b.tvTopPayableMoney, orderBean.getOrder_amount(), 13, 19, 13, 13);
            CommonUtils.formatAmount(b.tvOrderAmountEnd, orderBean.getOrder_amount(), 13, 19, 13, 13);
        } else {
            CommonUtils.formatAmount(b.tvTopPayableMoney, orderBean.getOrder_amount(), 11, 17, 11, 11);
            CommonUtils.formatAmount(b.tvOrderAmountEnd, orderBean.getOrder_amount(), 11, 17, 11, 11);
        }

        // Total discount is driven by the show_discount_money flag rather than by whether the
        // amount is empty.
        if (orderBean.isShow_discount_money()) {
            b.tvTotalDiscount.setText(orderBean.getDiscount_money());
            b.llTotalDiscount.setVisibility(View.VISIBLE);
        } else {
            b.llTotalDiscount.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderBean.getGb_coupon())) {
            b.llStoreSubsidiesPrice.setVisibility(View.VISIBLE);
            b.tvStoreSbusidiesPrice.setText(orderBean.getGb_coupon());
        } else {
            b.llStoreSubsidiesPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定支付详情
     *
     * @param payList 支付信息列表
     */
    public final void bindPayDetails(List<OrderDetailBean.PayDetailsBean> payList) {
        // A non-empty list shows the section and replaces the adapter's rows.
        if (payList.size() > 0) {
            b.llPayDetail.setVisibility(View.VISIBLE);
            payDetailList.clear();



            // When refund certificates exist, a marker bean built with true is appended to the
            // response's own list, so the adapter renders the row that holds
            // tv_refund_certificates.
            if(orderDetail.getOrder_refund_certificates() != null && orderDetail.getOrder_refund_certificates().size() > 0) {
                payList.add(new OrderDetailBean.PayDetailsBean(true));
            }

            payDetailList.addAll(payList);
            payDetailAdapter.notifyDataSetChanged();

            // A click on that child view of any row opens the certificate dialog.
            payDetailAdapter.addChildClickViewIds(IdRes.tv_refund_certificates);
            payDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (IdRes.tv_refund_certificates == view.getId()) {
                        showRefundCertificationDialog();
                    }
                }
            });
        } else {
            // An empty list only hides the section; the adapter keeps its previous rows.
            b.llPayDetail.setVisibility(View.GONE);
        }
    }

    /**
     * 加载推荐商品
     */
    public final void loadRecommendList() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/home/getZhiRecommend", this, new JsonCallback<ResponseBean<List<OrderDetailRecommendBean>>>() {

            @Override
            public void onSuccess(final Response<ResponseBean<List<OrderDetailRecommendBean>>> response) {
                // Each successful response replaces the whole recommendation list; a failure
                // leaves the current list untouched.
                recommendList.clear();
                recommendList.addAll(response.body().getData());
                recommendAdapter.notifyDataSetChanged();
            }


        });

    }

    /**
     * 加载订单详情
     */
    private void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // Each detail load also reloads the gift banner, so callers of loadOrderDetail never need
        // to call loadOrderGifts.
        loadOrderGifts();
       OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/detail", this, params, new DialogCallback<ResponseBean<OrderDetailBean>>(this) {

            @Override
            public void onError(Response<ResponseBean<OrderDetailBean>> response) {
                try {
                    // When the exception is a MyException whose error bean has a message and a
                    // code other than 403, a dialog shows the message and its OK button finishes
                    // the screen. A 403 or an empty message shows nothing. Either way the method
                    // returns, so super.onError runs only when reading the error bean throws, for
                    // example for another exception type.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) && ((MyException) response.getException()).getErrorBean().getCode() != 403) {
                        new MessageDialogBuilder(OrderDetailActivity.this)
                                .noTitle()
                                .setPositiveButton("确定", v -> {
                                    OrderDetailActivity.this.finish();
                                })
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .show();
                    }
                    return;
                }catch (Exception e) {
                    e.printStackTrace();
                }

                super.onError(response);

            }

            @Override
            public void onSuccess(final Response<ResponseBean<OrderDetailBean>> response) {
                // orderDetail is assigned first because bindCompanyRemit, bindGroup,
                // bindPayDetails and bindDeliveryNum read the field rather than their argument.
                OrderDetailBean orderBean = response.body().getData();
                orderDetail = orderBean;
                // An empty order title falls back to the default order-detail title.
                b.titleTitle.setText(TextUtils.isEmpty(orderDetail.getOrder_title()) ? "订单详情" : orderDetail.getOrder_title());
                bindOrderSignStatus(orderBean);//绑定当前订单状态

                bindOrderInfo(orderBean);
                bindCompanyRemit(orderBean.getCompany_remit());
                bindAddress(orderBean);//收货地址
                bindStoreAddress(orderBean);
                // Points-mall orders show the mall name and link to the mall; other orders show
                // the shop name and open its store page.
                b.tvShopName.setText(orderBean.getType().equals("integral_shop") ? "积分商城" : orderBean.getShop_name());
                b.tvShopName.setOnClickListener(v -> {
                    if (orderBean.getType().equals("integral_shop")) {
                        startActivity(new Intent(OrderDetailActivity.this, IntegralMallActivity.class));
                    } else {
                        Intent intent = new Intent(OrderDetailActivity.this, StoreActivity.class);
                        intent.putExtra("storeId", orderBean.getShop_id());
                        startActivity(intent);
                    }

                });
                bindPreSale(orderBean);//预售信息
                bindGoodsList(orderBean.getGoods());//商品列表
                // Stored here; the phone contact path uses the help button's number instead.
                servicePhone = orderBean.getService_phone();//客服电话
                b.tvPostscript.setText(orderBean.getPostscript());
                b.tvHowOos.setText(orderBean.getHow_oos());
                // 配送类型
                if (!TextUtils.isEmpty(orderBean.getDelivery_method())) {
                    b.tvDeliveryType.setText(orderBean.getDelivery_method());
                    b.llTransportType.setVisibility(View.VISIBLE);
                }
                bindServiceProvider(orderBean);//服务提供者/自提
                if (orderBean.isIs_dealer_order() && !TextUtils.isEmpty(orderBean.getDealer_ship_name())) {
                    b.tvDeliveryType.setText(orderBean.getDealer_ship_name());
                    b.llTransportType.setVisibility(View.VISIBLE);
                }
                bindPaymentAmounts(orderBean);//付款信息
                bindGroup(orderBean.getGroup());//拼团栏


                // Pay name and pay time rows are shown only when present.
                if (!TextUtils.isEmpty(orderDetail.getPay_name())) {
                    b.tvPayType.setText(orderDetail.getPay_name());
                    b.llPayType.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(orderDetail.getPay_time())) {
                    b.llPayTime.setVisibility(View.VISIBLE);
                    b.tvPayTime.setText(orderDetail.getPay_time());
                }
                bindPayDetails(orderBean.getPay_details());
                bindLogistics(orderBean);//物流信息
                bindShareEntry(orderBean);//分享入口
                bindDeliveryNum(orderBean.getDeliverynum());//快递信息
                bindDealerMessage(orderBean);


                // The first divider appears only when at least one payment row above it is
                // visible, so this check must come after bindCompanyRemit, bindPayDetails and the
                // pay rows have set their visibility.
                if (b.llPayTime.getVisibility() != View.VISIBLE && b.llPayType.getVisibility() != View.VISIBLE && b.llCompanyRemit.getVisibility() != View.VISIBLE && b.llPayDetail.getVisibility() != View.VISIBLE) {
                    b.viewDividerLine1.setVisibility(View.GONE);
                } else {
                    b.viewDividerLine1.setVisibility(View.VISIBLE);
                }

                // Both contact buttons are hidden first; each help button entry then shows one,
                // with is_platform "1" for the platform button and any other value for the seller
                // button, labelled with button_name.
                b.tvContractCustomer.setVisibility(View.GONE);
                b.tvContractPlantformCustomer.setVisibility(View.GONE);

                if(orderDetail.getHelp_button_data() != null && orderDetail.getHelp_button_data().size() > 0) {
                    for(OrderDetailBean.PlatformBean bean :orderDetail.getHelp_button_data()){
                        boolean isPlatform = "1".equals(bean.getIs_platform());
                        if(isPlatform){
                            //平台联系
                            b.tvContractPlantformCustomer.setText(bean.getButton_name());
                            b.tvContractPlantformCustomer.setVisibility(View.VISIBLE);
                        } else {
                            // 联系卖家
                            b.tvContractCustomer.setText(bean.getButton_name());
                            b.tvContractCustomer.setVisibility(View.VISIBLE);
                        }

                    }
                }

                // Reached only on success, so the skeleton stays up after an error.
                skeletonHomeRecommend.hide();

            }



        });
    }


    public final void bindDealerMessage(OrderDetailBean orderBean) {
        // The dealer banner is a fixed white prefix, then the first part, the highlighted part in
        // red and the last part; null or empty parts become empty strings.
        if (orderBean != null && orderBean.isIs_dealer_order() && orderBean.getDealer_message() != null) {
            b.llDealerLayout.setVisibility(View.VISIBLE);
            ColorTextBuilder builder = new ColorTextBuilder();
            builder.appendColor("你说的", Color.parseColor("#ffffff"));
            builder.append(TextUtils.isEmpty(orderBean.getDealer_message().getFirst()) ? "" : orderBean.getDealer_message().getFirst());
            builder.appendColor(TextUtils.isEmpty(orderBean.getDealer_message().getHighlight()) ? "" : orderBean.getDealer_message().getHighlight(), Color.parseColor("#f71111"));
            builder.append(TextUtils.isEmpty(orderBean.getDealer_message().getLast()) ? "" : orderBean.getDealer_message().getLast());
            b.tvDealerMsg.setText(builder.build());
        } else {
            b.llDealerLayout.setVisibility(View.GONE);
        }
    }

    public final void bindCompanyRemit(OrderDetailBean.CompanyRemitBean CompanyRemitBean) {
        // The certificate link's listener is reset to do nothing on each bind, so only an order
        // with certificates ends up with a working one below.
        b.tvRefundCertificates.setOnClickListener(v -> {
        });
        if (CompanyRemitBean != null) {
            b.llCompanyRemit.setVisibility(View.VISIBLE);

            b.tvSellerBankTips.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到款项后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
            // Each missing account field shows a placeholder asking the user to contact the
            // merchant.
            b.tvSellerCom.setText(TextUtils.isEmpty(CompanyRemitBean.getSeller_com()) ? "请联系商家提供" : CompanyRemitBean.getSeller_com());
            b.tvBankAccount.setText(TextUtils.isEmpty(CompanyRemitBean.getBank_account()) ? "请联系商家提供" : CompanyRemitBean.getBank_account());
            b.tvOpenBank.setText(TextUtils.isEmpty(CompanyRemitBean.getOpen_bank()) ? "请联系商家提供" : CompanyRemitBean.getOpen_bank());
            b.tvOpenBankBranchNo.setText(TextUtils.isEmpty(CompanyRemitBean.getBranch_no()) ? "请联系商家提供" : CompanyRemitBean.getBranch_no());

            // The transfer note is shown as sent, with no placeholder.
            b.tvNote.setText(CompanyRemitBean.getNote());

            b.rlCopyBankAccount.setOnClickListener(v -> {
                // Copies all five fields as CRLF-separated labelled lines, using the raw server
                // values rather than the placeholder text shown on screen.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", String.format("收款方名称: %s", CompanyRemitBean.getSeller_com()) + "\r\n"
                        + String.format("收款方账号: %s", CompanyRemitBean.getBank_account()) + "\r\n"
                        + String.format("开户行名称: %s", CompanyRemitBean.getOpen_bank()) + "\r\n"
                        + String.format("开户行行号: %s", CompanyRemitBean.getBranch_no()) + "\r\n"
                        + String.format("转账附言: %s", CompanyRemitBean.getNote())));
                ToastUtils.show("复制成功");
            });


            // Reads the orderDetail field, which the success callback assigns before calling this
            // method.
            if(orderDetail.getOrder_refund_certificates() != null && orderDetail.getOrder_refund_certificates().size() > 0) {
                b.llRefundCertificates.setVisibility(View.GONE);
                b.tvRefundCertificates.setTextColor(CommonUtils.getMainColor());
                b.tvRefundCertificates.setOnClickListener(v -> {
                    showRefundCertificationDialog();
                });
            }

        } else {
            b.llCompanyRemit.setVisibility(View.GONE);
        }
    }

    public final void bindGoodsList(List<OrderDetailBean.GoodsBean> goodsBeans) {
        //商品列表
        goodsList.clear();
        // Clears and refills the adapter's list in place, then refreshes the whole adapter.
        for (OrderDetailBean.GoodsBean goodsBean : goodsBeans) {
            goodsList.add(goodsBean);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    public final void bindOrderInfo(OrderDetailBean orderDetail) {
        b.tvOrderSn.setText(orderDetail.getOrder_sn());
        // The parameter shadows the orderDetail field, so this listener copies the order_sn of the
        // bean passed in; an empty order_sn copies nothing.
        b.tvOrderSnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orderDetail.getOrder_sn())) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", orderDetail.getOrder_sn()));
                ToastUtils.show("复制成功");
            }
        });
        b.tvOrderStatus.setText(orderDetail.getOrderstatus());
        b.tvOrderAddTime.setText(orderDetail.getOrder_add_time());
        // Shipping and receive time rows are shown only when their times are present.
        if (!TextUtils.isEmpty(orderDetail.getShipping_time())) {
            b.llShippingTime.setVisibility(View.VISIBLE);
            b.tvShippingTime.setText(orderDetail.getShipping_time());
        } else {
            b.llShippingTime.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(orderDetail.getReceive_time())) {
            b.llReceiveTime.setVisibility(View.VISIBLE);

            b.tvReceiveTime.setText(orderDetail.getReceive_time());
        } else {
            b.llReceiveTime.setVisibility(View.GONE);
        }
    }

    public final void showRefundCertificationDialog() {

        // Opens a non-cancelable dialog listing orderDetail's refund certificates.
        OrderRefundCertificationDialog.Builder dialogBuilder = new OrderRefundCertificationDialog.Builder();
        dialogBuilder.setCancelable(false)
                .setCertificates(orderDetail.getOrder_refund_certificates())
                .build()
                .show(getSupportFragmentManager());
    }

    public final void shareToWeChat(int position, String url, String title, String desc) {
        // Position 0 comes from the chat-friend buttons and 1 from the moments buttons; both are
        // forwarded to CommonUtils.shareWeiUrl with a null final argument.
        CommonUtils.shareWeiUrl(this, title,desc,url,position,null);
    }

    public final void initTencentSdk() {
        // One Tencent instance is created per activity; the share listener ignores every outcome,
        // so no result of a QQ share is handled.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        qqShareListener = new IUiListener() {

            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {

            }
        };
    }

    public final void shareToQq(String url,String title, String desc) {
        // QQ sharing needs the app installed; otherwise a toast asks the user to install it and
        // nothing is sent.
        if (!mTencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        // Default share type carrying title, summary and target URL, sent with this activity as
        // the host.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        mTencent.shareToQQ(this, params, qqShareListener);
    }

    public final void postShareOrder(int shareId) {
        HashMap<String, String> params = new HashMap<>();
        // The share id is sent as a string.
        params.put("id", "" + shareId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shareOrder", this, params, new JsonCallback<ResponseBean<OrderShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderShareBean>> response) {
                // A blank points value stops silently. The points dialog appears only for a
                // positive value: "5" announces five of the configurable points currency.
                String score = response.body().getData().getIntegral();
                if (CommonUtils.isBlank(score)) {
                    return;
                }
                int scoreValue = Integer.parseInt(score);

                if (scoreValue <= 0) {
                    return;
                }
                // Non-cancelable: the negative button only closes the dialog, and the positive one
                // opens the balance page.
                new MessageDialogBuilder(OrderDetailActivity.this)
                        .noTitle()
                        .setMessage("分享有礼，恭喜您获得【" + scoreValue + "个" + CommonUtils.getIntegralName() + "】。系统自动发放至您的账户，无需点击获取。")
                        .setCancelable(false)
                        .setNegativeButton("确定", v -> {
                        })
                        .setPositiveButton("去查看", v -> {
                            OrderDetailActivity.this.startActivity(new Intent(OrderDetailActivity.this, MoreMoneyActivity.class));
                        })
                        .show();
            }
        });
    }

    public final void recordShare() {
        // Posts a share record only for a positive share id; share_data must be present, which
        // bindShareEntry requires before it shows the share icon.
        if(orderDetail.getShare_data().getShare_id() > 0) {
            postShareOrder(orderDetail.getShare_data().getShare_id());//上传分享记录
        }
    }

    public final void showGroupShareDialog() {
        // Builds a fresh dialog and view on every call and replaces the stored reference.
        if (shareDialog != null) {
            shareDialog = null;
        }
        View view = LayoutInflater.from(this).inflate(LayoutRes.item_goods_group_share_layout, null, false);
        shareDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        //分享弹窗
        ImageView ivClose = view.findViewById(IdRes.iv_close);//关闭
        TextView tvMsg = view.findViewById(IdRes.tv_msg);//分享描述
        LinearLayout llDayLayout = view.findViewById(IdRes.ll_shop_limit_time);//拼团时间显示布局
        // An open group (status 1) binds the dialog view, copies the current countdown into it,
        // and hides its day views when the main day layout is hidden; other statuses hide the time
        // row.
        if (orderDetail.getGroup().getStatus() == 1) {
            shareBinding = ItemGoodsGroupShareLayoutBinding.bind(view);
            refreshGroupShareCountdown();
            if(b.llDayLayout.getVisibility() == View.GONE){
                shareBinding.tvMsgDayTip.setVisibility(View.GONE);
                shareBinding.llDayLayout.setVisibility(View.GONE);
            }

            llDayLayout.setVisibility(View.VISIBLE);
        } else {
            llDayLayout.setVisibility(View.GONE);
        }




        LinearLayout llWechat = view.findViewById(IdRes.ll_share_wechat);//微信好友
        LinearLayout llWechatCircle = view.findViewById(IdRes.ll_share_wechat_circle);//朋友圈
        LinearLayout llQq = view.findViewById(IdRes.ll_share_qq);//qq
        LinearLayout llCopyLink = view.findViewById(IdRes.ll_share_copy_link);//复制链接

        DiscussionAvatarView tvPortrait = view.findViewById(IdRes.iv_group);//用户头像 组
        TextView tvEll = view.findViewById(IdRes.tv_ellipsis);//省略
        ImageView ivGroupDefault = view.findViewById(IdRes.iv_group_default); //用户头像 组默认

        shareDialog.show();
        // The width is screen width / 3 * 3 in integer arithmetic, which rounds down to a multiple
        // of three: 1080 stays 1080 and 1081 becomes 1080. It is set after show().
        shareDialog.getWindow().setLayout(ScreenUtil.getScreenWidth(this) / 3 * 3,
                WindowManager.LayoutParams.WRAP_CONTENT);
        //设置用户头像
        if (orderDetail.getGroup().getPortrait().size() > 0) {
            b.llPortrait.setVisibility(View.VISIBLE);
            shareList.clear();
            if (orderDetail.getGroup().getPortrait().size() > 2) {
                shareList.add(orderDetail.getGroup().getPortrait().get(0));
                shareList.add(orderDetail.getGroup().getPortrait().get(1));
                b.tvEllipsis.setVisibility(View.VISIBLE);
                b.ivGroupDefault.setVisibility(View.VISIBLE);
                tvPortrait.setAvatars(shareList, true);
                tvPortrait.setMaxCount(2);
            } else if (orderDetail.getGroup().getPortrait().size() == 2) {
                shareList.add(orderDetail.getGroup().getPortrait().get(0));
                b.tvEllipsis.setVisibility(View.GONE);
                b.ivGroupDefault.setVisibility(View.VISIBLE);

                GlideEngine.loadGroupAvatarImage(OrderDetailActivity.this, orderDetail.getGroup().getPortrait().get(1), ivGroupDefault);
                tvPortrait.setAvatars(shareList, true);
                tvPortrait.setMaxCount(1);
            }
        } else {
            b.llPortrait.setVisibility(View.GONE);
        }


        //设置分享描述
        tvMsg.setText(orderDetail.getGroup().getShare_data().getShare_desc());

        //设置分享按钮点击事件
        ivClose.setOnClickListener(v -> {
            // Only the close button dismisses the dialog; the share handlers below use the group's
            // share_data, leave the dialog open and do not call recordShare.
            dismissGroupShareDialog(v);
        });
        llWechat.setOnClickListener(v -> {
            onGroupWeChatShareClick(v);
        });
        llWechatCircle.setOnClickListener(v -> {
            onGroupMomentsShareClick(v);
        });
        llQq.setOnClickListener(v -> {
            onGroupQqShareClick(v);
        });
        llCopyLink.setOnClickListener(v -> {
            onGroupCopyLinkClick(v);
        });
    }

    private void dismissGroupShareDialog(View v) {
        shareDialog.dismiss();
    }


    private void onGroupWeChatShareClick(View v) {
        shareToWeChat(0, orderDetail.getGroup().getShare_data().getShare_url(), orderDetail.getGroup().getShare_data().getShare_title(), orderDetail.getGroup().getShare_data().getShare_desc());

    }

    private void onGroupMomentsShareClick(View v) {
        shareToWeChat(1, orderDetail.getGroup().getShare_data().getShare_url(), orderDetail.getGroup().getShare_data().getShare_title(), orderDetail.getGroup().getShare_data().getShare_desc());

    }

    private void onGroupQqShareClick(View v) {
        shareToQq(orderDetail.getGroup().getShare_data().getShare_url(), orderDetail.getGroup().getShare_data().getShare_title(), orderDetail.getGroup().getShare_data().getShare_desc());
    }

    private void onGroupCopyLinkClick(View v) {
        // Copies the group share URL and confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", orderDetail.getGroup().getShare_data().getShare_url()));
        ToastUtils.show("复制成功");
    }

    /**
     * Returns the first help button whose is_platform equals the argument, or null when the list
     * is missing, empty or has no match; orderDetail must already be loaded.
     */
    public final OrderDetailBean.PlatformBean findPlatformButton(String isPlatform) {
        if (orderDetail.getHelp_button_data() != null && orderDetail.getHelp_button_data().size() > 0) {
            for (OrderDetailBean.PlatformBean bean : orderDetail.getHelp_button_data()) {
                if (isPlatform.equals(bean.getIs_platform())) {
                    return bean;
                }

            }
        }
        return null;
    }

    public final void openGoodsDetail(OrderDetailBean.GoodsBean bean, String type) {
        // "pre_sale" opens the presell page with the goods id under "seckill_id"; "jingpai" opens
        // the bidding page under "id"; any other type opens goods detail with both goods_id and
        // sku_id.
        if ("pre_sale".equals(type)) {
            Intent intent = new Intent(OrderDetailActivity.this, PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", bean.getGoods_id());
            startActivity(intent);

        } else if ("jingpai".equals(type)) {
            Intent intent = new Intent(OrderDetailActivity.this, BiddingDetailActivity.class);
            intent.putExtra("id", bean.getGoods_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(OrderDetailActivity.this, GoodDetailsActivity.class);

            intent.putExtra("goods_id", bean.getGoods_id());
            intent.putExtra("sku_id", bean.getSku_id());
            startActivity(intent);
        }
    }

}
