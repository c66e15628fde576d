/*
 * Shows the result screen after an order is submitted. It reads the order identifiers from the
 * launching intent or its deep-link URI, posts them to the order-done endpoint, and then shows or
 * hides layout sections according to the returned bean, the "type" extra and the pre-sale buy
 * type. For deposit pre-sale orders the main button requests WeChat payment parameters, and an
 * event-bus observer on key "710" triggers a paid-status query that redraws the header. The bean
 * kept in orderDoneData is shared by the click handlers, which are only wired after a response has
 * filled it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;
import com.evdania.ddshop.databinding.ActivityGoodsOrderDownSuccessLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsOrderDownRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import unnamed.ArrowIconResIds;
import unnamed.ColorRes2;
import unnamed.DrawableRes;
import unnamed.LayoutRes;

public class GoodsOrderDownSuccessActivity extends BaseBindingActivity {
    public ActivityGoodsOrderDownSuccessLayoutBinding binding;
    /**
     * Null until loadOrderDone succeeds; checkDepositPaySuccess later replaces it with the
     * paid-status bean, so click handlers read whichever response came last.
     */
    public GoodsOrderDoneSuccessBean orderDoneData;
    /**
     * Created on the first share and reused for every later share dialog.
     */
    public IUiListener shareListener;

    /**
     * orderId and serviceId are normalized to "" by readIntentExtras, while orderSn can stay null
     * because it is only taken from the URI.
     */
    public String orderId;
    public String orderSn;
    public String serviceId;
    /**
     * The value "buy_type_deposit" marks a deposit pre-sale order; initListeners reads it, so
     * readIntentExtras must have filled it before initListeners runs.
     */
    public String preSaleBuyType="";

    @Override
    public void initView() {
        // Casts the base class's generic binding; every other method uses this field, so this must
        // happen first.
        binding  = (ActivityGoodsOrderDownSuccessLayoutBinding) viewBinding;

        binding.titleBack.setOnClickListener(view -> onBackClick(view));
        ImmersionBar.with(this).navigationBarColor(ColorRes2.white).navigationBarDarkIcon(true).statusBarDarkFont(true).init();
        // Must run before loadOrderDone, which builds its request parameters from the fields
        // filled here.
        readIntentExtras();

        // Keeps every optional section hidden until refreshOrderViews decides from the response
        // which ones to show.
        hideAllViews();

        // Set before loading, so the caller still gets result code 200 when the screen closes on a
        // load error.
        setResult(200);
        loadOrderDone();
    }

    /**
     * Hides every optional block; later methods only switch back on the sections the response asks
     * for.
     */
    public final void hideAllViews() {
        binding.sllBottomGzhLayout.setVisibility(View.GONE);
        binding.ivRightGift.setVisibility(View.GONE);
        binding.llSellerBankInfo.setVisibility(View.GONE);
        binding.llOrderDesc.setVisibility(View.GONE);
        binding.llOrderNormal.setVisibility(View.GONE);
        binding.llRecommendLayout.setVisibility(View.GONE);
        binding.ivTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        // Only deposit pre-sale orders observe the payment event, and the observer is bound to
        // this activity's lifecycle.
        if (!TextUtils.isEmpty(preSaleBuyType)&& preSaleBuyType.equals("buy_type_deposit")) {

            LiveEventBus.get("710", String.class).observe(GoodsOrderDownSuccessActivity.this, message -> onPayEvent(message));
        }
        // This back-home listener is replaced by backToHome when refreshOrderViews takes the
        // "shiyong" branch.
        binding.tvBackHome.setOnClickListener(view -> onBackHomeClick(view));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_order_down_success_layout;
    }

    public final void loadOrderDone() {
        // At least one identifier is required: with both empty the screen shows an error toast and
        // finishes without sending a request.
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(orderSn)) {
            ToastUtils.show("订单参数错误");
            finish();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Only non-empty values are sent; for example orderId "" and orderSn "A1" send just
        // order_sn.
        if (!TextUtils.isEmpty(orderId)) {
            map.put("order_id", orderId);
        }
        if (!TextUtils.isEmpty(orderSn)) {
            map.put("order_sn", orderSn);
        }
        if (!TextUtils.isEmpty(serviceId)) {
            map.put("service_id", serviceId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, map, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                super.onError(response);
                // Closes the screen after the base callback has handled the error.
                GoodsOrderDownSuccessActivity.this.finish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                orderDoneData = response.body().getData();
                // A response without data closes the screen, so refreshOrderViews always starts
                // with a non-null bean here.
                if (orderDoneData == null) {
                    ToastUtils.show("订单信息获取失败");
                    GoodsOrderDownSuccessActivity.this.finish();
                    return;
                }
                refreshOrderViews();
            }
        });
    }

    public final void refreshOrderViews() {
        // Sets the default message colors; checkDepositPaySuccess switches them to a highlighted
        // scheme when it has text to show.
        binding.tvMessage.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.tvMessage.setTextColor(Color.parseColor("#ff333333"));
        if (orderDoneData != null) {
            // The branch is chosen by the "type" extra, which readIntentExtras may have copied
            // from the URI query.
            if (getIntent().getStringExtra("type") != null) {
                // "shiyong" orders show the message block only when the server sent a message, and
                // offer only the back-home button.
                if (getIntent().getStringExtra("type").equals("shiyong")) {
                    binding.llOrderNormal.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderDoneData.getMessage())) {
                        binding.tvMessage.setText(orderDoneData.getMessage());
                        binding.llOrderDesc.setVisibility(View.VISIBLE);
                    } else {
                        binding.llOrderDesc.setVisibility(View.GONE);
                    }
                    binding.tvBackHome.setVisibility(View.VISIBLE);
                    binding.tvMyOrder.setVisibility(View.GONE);
                    binding.tvBackHome.setOnClickListener(view -> backToHome(view));
                    binding.tvMyOrder.setOnClickListener(view -> openMyOrder(view));
                } else if (getIntent().getStringExtra("type").equals("jifen")) {
                    binding.llOrderNormal.setVisibility(View.VISIBLE);
                    binding.llOrderDesc.setVisibility(View.GONE);
                } else {
                    binding.llOrderNormal.setVisibility(View.VISIBLE);
                    binding.llOrderDesc.setVisibility(View.VISIBLE);
                    // Deposit orders replace the description with the pre-sale image, a pay button
                    // label and the server message as title.
                    if (!TextUtils.isEmpty(preSaleBuyType)&&preSaleBuyType.equals("buy_type_deposit")) {
                        binding.llOrderDesc.setVisibility(View.GONE);
                        binding.ivOrderPic.setImageResource(ArrowIconResIds.presell_order_submit_success);
                        binding.tvMyOrder.setText("去支付");
                        if (!TextUtils.isEmpty(orderDoneData.getMessage())) {
                            binding.tvTitle.setText(orderDoneData.getMessage());
                        }
                    } else {
                        binding.ivOrderPic.setImageResource(DrawableRes.icon_goods_order_success);
                    }
                }
            } else {
                // Without a type extra the layout follows the default branch above, apart from the
                // extra self-operated check below.
                binding.llOrderNormal.setVisibility(View.VISIBLE);
                binding.llOrderDesc.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(preSaleBuyType)&&preSaleBuyType.equals("buy_type_deposit")) {

                    binding.llOrderDesc.setVisibility(View.GONE);
                    binding.ivOrderPic.setImageResource(ArrowIconResIds.presell_order_submit_success);
                    binding.tvMyOrder.setText("去支付");
                    if (!TextUtils.isEmpty(orderDoneData.getMessage())) {
                        binding.tvTitle.setText(orderDoneData.getMessage());
                    }
                } else {
                    if ("0".equals(orderDoneData.getIs_ziying()) && TextUtils.isEmpty(orderDoneData.getMessage())) {
                        binding.llOrderDesc.setVisibility(View.VISIBLE);
                        binding.tvMessage.setText(orderDoneData.getMessage());
                    } else {
                        binding.llOrderDesc.setVisibility(View.VISIBLE);
                    }
                    binding.ivOrderPic.setImageResource(DrawableRes.icon_goods_order_success);

                }
            }

            // The two-column recommendation grid appears only for a non-empty list.
            if (orderDoneData.getRecommend() != null && !orderDoneData.getRecommend().isEmpty()) {
                binding.llRecommendLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                GoodsOrderDownRecommendAdapter adapter = new GoodsOrderDownRecommendAdapter(orderDoneData.getRecommend());
                binding.recyclerView.setAdapter(adapter);
                // The item is looked up through the outer adapter at the clicked position.
                adapter.setOnItemClickListener((adapter1, view, position) -> openRecommendGoods(adapter, adapter1, view, position));
            }
            // The bank transfer block appears only when the response carries seller bank info.
            if (orderDoneData.getSeller_bank_info() != null) {
                showSellerBankInfo(orderDoneData.getSeller_bank_info());

            }
        } else {
            binding.llRecommendLayout.setVisibility(View.GONE);
        }


        // The share icon appears only when share data exists and is_ziying equals "1".
        if (orderDoneData != null && orderDoneData.getShare_data() != null&&orderDoneData.getIs_ziying().equals("1")) {
            binding.ivTitleRight.setImageResource(ArrowIconResIds.iv_share_icon);
            binding.ivTitleRight.setVisibility(View.VISIBLE);
            binding.ivTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-checked at click time because checkDepositPaySuccess may have replaced
                    // orderDoneData since the icon was wired.
                    if (orderDoneData.getShare_data() != null) {
                        showShareDialog();
                    }
                }
            });
        }

        // The main button action is chosen in order: deposit payment first, then a positive
        // service id, then the order list. For example serviceId "12" on a normal order uses the
        // server's button title and URL, while serviceId "0" falls through to "my orders".
        if (!TextUtils.isEmpty(preSaleBuyType)&& preSaleBuyType.equals("buy_type_deposit")) {
            binding.tvMyOrder.setText("去支付");
            binding.tvMyOrder.setOnClickListener(view -> repayDeposit(view));
        } else if(!CommonUtils.isBlank(serviceId)&&Integer.parseInt(serviceId)>0){
            binding.llOrderDesc.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(orderDoneData.getMessage());
            binding.tvMyOrder.setText(orderDoneData.getButton_title());
            binding.tvMyOrder.setOnClickListener(view -> openButtonUrl(view));
        } else {
            binding.tvMyOrder.setText("我的订单");
            binding.tvMessage.setText(""+orderDoneData.getMessage());
            binding.tvMyOrder.setOnClickListener(view -> openOrderList(view));
        }


        // Reports the order event through logEventCode once the views are filled.
        logEventCode(10021);

        binding.ivCloseBottomLayout.setOnClickListener(view -> hideGzhBanner(view));

        // Gift, subscription banner and subscribe button are only wired when response data exists.
        if (orderDoneData != null) {
            showGiftInfo(orderDoneData.getGift_info());
            showGzhBanner(orderDoneData.getWechat_subscribe());
            binding.stvAttention.setOnClickListener(view -> subscribeWechat(view));
        }
    }

    /**
     * Copies the response share data into a fresh share bean with empty text fields replaced by
     * "", and attaches mini-program data only when the response has it.
     */
    private void showShareDialog() {
        CommonShareData shareData = new CommonShareData();
        if (orderDoneData != null && orderDoneData.getShare_data() != null) {
            shareData.setShare_title(TextUtils.isEmpty(orderDoneData.getShare_data().getShare_title()) ? "" : orderDoneData.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(orderDoneData.getShare_data().getShare_desc()) ? "" : orderDoneData.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(orderDoneData.getShare_data().getShare_url()) ? "" : orderDoneData.getShare_data().getShare_url());
            shareData.setLogo("");
        }
        if (orderDoneData != null && orderDoneData.getShare_data() != null && orderDoneData.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMini = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMini.setMini_program_type(orderDoneData.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMini.setPath(TextUtils.isEmpty(orderDoneData.getShare_data().getShare_wechat_mini().getPath()) ? "" : orderDoneData.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMini.setWith_share_ticket(orderDoneData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMini.setUser_name(TextUtils.isEmpty(orderDoneData.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : orderDoneData.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMini.setHd_image_data(TextUtils.isEmpty(orderDoneData.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : orderDoneData.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMini.setWeb_path_url(TextUtils.isEmpty(orderDoneData.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : orderDoneData.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(shareWechatMini);
        }
        // The listener's callbacks are empty, so share results change nothing on this screen.
        if (shareListener == null) {
            shareListener = new IUiListener() {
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
        ShareCommonDialog.newInstance(shareData, shareListener).showDialog(getSupportFragmentManager());
    }

    /**
     * The callback is typed as String, so the body is parsed by hand with Gson. Code 200 starts
     * the WeChat payment with the returned payment block, and any other code shows the server
     * message.
     */
    private void requestDepositPay(String orderId) {
        Map<String, String> httpParams = new HashMap<String, String>(2);
        httpParams.put("order_id", orderId);
        httpParams.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", this, httpParams, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                WxPayParamsBean vipPayParamsBean = gson.fromJson(response.body(), WxPayParamsBean.class);
                if (vipPayParamsBean.getCode() == 200) {
                    startWechatPay(vipPayParamsBean.getData().getPayment());
                } else {
                    ToastUtils.show(vipPayParamsBean.getMessage());
                }
            }
        });
    }

    /**
     * Returns silently unless the server's appid equals the id registered here. Otherwise it
     * checks that WeChat is installed and sends a PayReq built field by field from the server
     * response. The screen learns of the payment only through the "710" event observed in
     * initListeners.
     */
    private void startWechatPay(WxPayParamsBean.DataBean.PaymentBean paymentBean) {
        if (!"YOUR_WECHAT_APP_ID".equals(paymentBean.getAppid())) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = paymentBean.getAppid();
        req.partnerId = paymentBean.getPartnerid();
        req.prepayId = paymentBean.getPrepayid();
        req.nonceStr = paymentBean.getNoncestr();
        req.timeStamp = paymentBean.getTimestamp();
        req.packageValue = paymentBean.getPackageX();
        req.sign = paymentBean.getSign();
        req.extData = "app data";

        api.sendReq(req);
    }

    public final void showGzhBanner(WxSubscribeBean data) {
        // Hidden first, so a null subscription leaves the banner closed.
        binding.sllBottomGzhLayout.setVisibility(View.GONE);
        if (data != null) {
            binding.sllBottomGzhLayout.setVisibility(View.VISIBLE);
            binding.tvGzhDesc.setText(data.getMsg());
        }
    }

    /**
     * The gift icon shows only when is_show is true. It loads the remote image, or the bundled
     * drawable when no URL is given, is clickable only when a gift URL exists, and opens the
     * lottery dialog on every call with visible data.
     */
    public final void showGiftInfo(OrderGiftInfo data) {
        binding.ivRightGift.setVisibility(View.GONE);
        if (data != null && data.isIs_show()) {
            binding.ivRightGift.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getGift_image())) {
                GlideEngine.loadUrlImage(this, data.getGift_image(), binding.ivRightGift);
            } else {
                Glide.with(this).asDrawable().load(DrawableRes.gift_right).into(binding.ivRightGift);
            }

            if (!TextUtils.isEmpty(data.getGift_url())) {
                binding.ivRightGift.setOnClickListener(view -> openGiftUrl(data, view));
            }
            new DrawALotteryOrRaffleDialog.Builder().setGiftInfo(data).build().show(getSupportFragmentManager());
        }
    }

    /**
     * Copies the five bank fields as labeled lines joined by CRLF, so the user can paste them into
     * a banking app.
     */
    public final void copySellerBankInfo(GoodsOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfo, View view) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个新的文本clip对象
        ClipData clip = ClipData.newPlainText("text", String.format("收款方名称: %s", sellerBankInfo.getSeller_com()) + "\r\n" +
                String.format("收款方账号: %s", sellerBankInfo.getBank_account()) + "\r\n" +
                String.format("开户行名称: %s", sellerBankInfo.getOpen_bank()) + "\r\n" +
                String.format("开户行行号: %s", sellerBankInfo.getBranch_no()) + "\r\n" +
                String.format("转账附言: %s", sellerBankInfo.getComment()));
        // 把clip对象放在剪贴板中
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }

    /**
     * Ignores null data. The mini-program id is always set, the path only when non-empty, and
     * miniprogramType 0 is sent.
     */
    public final void launchWechatMiniProgram(WxSubscribeBean data) {
        if (data == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = data.getMini_code(); // 填小程序原始id
        if (!TextUtils.isEmpty(data.getPath())) {
            req.path = data.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Hides the banner only on this screen; nothing is stored.
     */
    public final void hideGzhBanner(View view) {
        binding.sllBottomGzhLayout.setVisibility(View.GONE);
    }

    /**
     * Uses the subscription data of the current orderDoneData.
     */
    public final void subscribeWechat(View view) {
        launchWechatMiniProgram(orderDoneData.getWechat_subscribe());
    }

    /**
     * Posts the tab events so the main screen switches to home, then starts the main activity and
     * closes this one.
     */
    public final void backToHome(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        LiveEventBus.get("refresh_tab_content").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Pays the deposit for the orderId field.
     */
    public final void repayDeposit(View view) {
        requestDepositPay(orderId);
    }

    /**
     * Opens the order list on type "0" and posts "704"; this screen stays open underneath.
     */
    public final void openMyOrder(View view) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        LiveEventBus.get("704").post("");
    }

    /**
     * Returns when CommonUtils.isClickEnable reports false. Otherwise it reports the page view and
     * then navigates to the server-supplied button URL.
     */
    public final void openButtonUrl(View view) {
        if(!CommonUtils.isClickEnable()){
            return;
        }
        //火山引擎事件上报
        VolcanoUtils.browsePageRecordsEvent(orderDoneData.getButton_url(),"归集订单");
        NavigateUtils.navigate(this, orderDoneData.getButton_url());

    }

    public final void openGiftUrl(OrderGiftInfo data, View view) {
        NavigateUtils.navigate(this, data.getGift_url());

    }

    /**
     * Same action as openMyOrder, wired on the default branch of the main button.
     */
    public final void openOrderList(View view) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        LiveEventBus.get("704").post("");
    }

    /**
     * Each empty bank field shows a placeholder asking the user to contact the seller; the
     * transfer note is shown as received. The copy button reuses the same bean.
     */
    public final void showSellerBankInfo(GoodsOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfo) {
        binding.tvSellerBankTips.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到款项后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
        binding.tvSellerCom.setText(TextUtils.isEmpty(sellerBankInfo.getSeller_com()) ? "请联系商家提供" : sellerBankInfo.getSeller_com());
        binding.tvBankAccount.setText(TextUtils.isEmpty(sellerBankInfo.getBank_account()) ? "请联系商家提供" : sellerBankInfo.getBank_account());
        binding.tvOpenBank.setText(TextUtils.isEmpty(sellerBankInfo.getOpen_bank()) ? "请联系商家提供" : sellerBankInfo.getOpen_bank());
        binding.tvOpenBankBranchNo.setText(!TextUtils.isEmpty(sellerBankInfo.getBranch_no()) ? sellerBankInfo.getBranch_no() : "请联系商家提供");
        binding.tvNote.setText(sellerBankInfo.getComment());
        binding.llSellerBankInfo.setVisibility(View.VISIBLE);
        binding.rlCopyBankAccount.setOnClickListener(view -> copySellerBankInfo(sellerBankInfo, view));
    }

    /**
     * Intent extras come first, and the URI query only fills values that are still empty; orderSn
     * comes from the URI alone. The type is written back into the intent so refreshOrderViews
     * finds it there.
     */
    public final void readIntentExtras() {
        orderId = getIntent().getStringExtra("order_id");
        serviceId = getIntent().getStringExtra("service_id");
        preSaleBuyType=getIntent().getStringExtra("pre_sale_buy_type");

        Uri uri = getIntent().getData();
        if (uri != null) {
            if (TextUtils.isEmpty(orderSn)) {
                orderSn = uri.getQueryParameter("order_sn");
            }
            if (TextUtils.isEmpty(serviceId)) {
                serviceId = uri.getQueryParameter("service_id");
            }
            if (TextUtils.isEmpty(preSaleBuyType)) {
                preSaleBuyType = uri.getQueryParameter("pre_sale_buy_type");
            }
            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                getIntent().putExtra("type", uri.getQueryParameter("type"));
            }
        }

        // Normalizes to "" so later isEmpty and equals checks never see null.
        orderId = TextUtils.isEmpty(orderId) ? "" : orderId;
        serviceId = TextUtils.isEmpty(serviceId) ? "" : serviceId;
        preSaleBuyType = TextUtils.isEmpty(preSaleBuyType) ? "" : preSaleBuyType;
    }

    /**
     * The event payload is ignored; any "710" event counts as paid.
     */
    private void onPayEvent(String message) {
        notifyPaySuccess();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 回到首页
     */
    private void onBackHomeClick(View v) {
        LiveEventBus.get("go_cart_event").post("home");
        // Unlike backToHome, this also asks the home tab to scroll to the top.
        LiveEventBus.get("scroll_to_top").post("首页");
        LiveEventBus.get("refresh_tab_content").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Posts "704" first and then queries the paid status.
     */
    private void notifyPaySuccess() {
        //通知支付成功了
        LiveEventBus.get("704").post("");
        checkDepositPaySuccess();
    }

    /**
     * Queries the paid status by orderId. A null result leaves the screen unchanged; otherwise the
     * bean replaces orderDoneData and the header switches to the paid state. The message block
     * uses the bean's data string in highlight colors, and the button now opens the order list and
     * closes this screen.
     */
    public final void checkDepositPaySuccess() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/depositPaySuccess", this, map, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                GoodsOrderDoneSuccessBean data = response.body().getData();
                if (data == null) {
                    return;
                }
                orderDoneData = data;

                binding.llOrderNormal.setVisibility(View.VISIBLE);
                binding.ivOrderPic.setImageResource(DrawableRes.icon_goods_order_success);
                binding.tvTitle.setText(orderDoneData.getTitle());
                binding.tvMyOrder.setText("我的订单");
                binding.titleTitle.setText("支付成功");

                if (TextUtils.isEmpty(orderDoneData.getData())) {
                    binding.llOrderDesc.setVisibility(View.GONE);
                } else {
                    binding.tvMessage.setBackgroundColor(Color.parseColor("#FFF9EE"));
                    binding.tvMessage.setTextColor(Color.parseColor("#F71111"));
                    binding.llOrderDesc.setVisibility(View.VISIBLE);
                    binding.tvMessage.setText(orderDoneData.getData());
                }
                binding.tvMyOrder.setOnClickListener(view -> {
                    Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
                    intent.putExtra("type", "0");
                    GoodsOrderDownSuccessActivity.this.startActivity(intent);
                    LiveEventBus.get("704").post("");
                    GoodsOrderDownSuccessActivity.this.finish();
                });

            }
        });
    }

    /**
     * 点击推荐列表后，打开推荐商品详情
     */
    public final void openRecommendGoods(GoodsOrderDownRecommendAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Passes the goods id of the clicked recommendation to the detail screen.
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Only code 10021 maps to an event; any other code is ignored.
     */
    public void logEventCode(int eventCode) {
        switch (eventCode) {
            case 10021: {
                VolcanoUtils.appLogScoreAcquisitionEvent("", "下单");
            }
            break;
            default:
                break;
        }
    }
}
