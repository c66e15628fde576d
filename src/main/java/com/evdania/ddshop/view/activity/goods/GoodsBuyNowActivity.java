/*
 * Runs the order-filling screen for a direct purchase of one goods item, from the first checkout
 * request through to order submission. initView reads the purchase parameters from the launch
 * intent, shows a skeleton placeholder and posts the checkout request. The success handler stores
 * the response in checkoutBean and drives every view update: goods list, address, delivery and
 * payment rows, agreements, coupons, red packets and region limits. Coupon, red packet and
 * integral choices go to a price-calculation request that patches checkoutBean's totals, while
 * address, delivery and service-provider choices rerun checkout. Most handlers read checkoutBean,
 * so they assume at least one checkout has succeeded before the user can reach them.
 */
package com.evdania.ddshop.view.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.StoreAddressSelectedDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsSpellGroupGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsFillOrderCouponDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsPaymentMethodDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsRedPacketDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.ServiceProviderSelectorFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorTextBuilder;
import unnamed.ColorRes;
import unnamed.MessageDialogBuilder;
import unnamed.SkeletonBuilder;
import unnamed.SkeletonScreen;
import unnamed.LayoutRes;
import unnamed.ArrowIconResIds;

public class GoodsBuyNowActivity extends BaseBindingActivity {

    /**
     * Flipped by the checkbox icon and set to true when the agreement dialog is accepted. It is
     * forced back to false whenever a checkout response carries no usable agreements.
     * onSubmitClick blocks only when hasAgreements is true and this is false.
     */
    public boolean agreementChecked = false;
    /**
     * Recomputed on every checkout response by setupAgreement, from the filtered list that
     * collectAgreements returns.
     */
    public boolean hasAgreements = false;

    /**
     * Starts from the intent's address_id, then is replaced by the checkout response's address or
     * by a pick in the address dialog. It is cleared when that address is deleted elsewhere.
     * requestCheckout sends it only when it is non-empty.
     */
    public String addressId = "";

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_buy_now_layout;
    }

    public ActivityGoodsBuyNowLayoutBinding binding;
    public GoodsBean goodsBean;
    public String type;
    /**
     * Set from the payment method the response marks as selected, from a choose-payment event, or
     * to "online" for deposit presale. It is sent as payment_method_code on submit.
     */
    public String paymentMethodCode = "";
    public SkeletonScreen skeletonScreen;
    public String groupId = "";
    /**
     * Replaced by reference, not copied, from the checkout response, the calculate-price response
     * or a coupon event list. recommendedCouponIds is instead cleared and refilled, so it keeps
     * its own list object.
     */
    public List<String> couponIds = new ArrayList<>();
    public List<String> recommendedCouponIds = new ArrayList<>();
    public List<String> recommendedBonusIds = new ArrayList<>();
    public List<String> bonusIds = new ArrayList<>();
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Holds "0" or "1". updateCheckoutView sets it from whether the response offers integral, and
     * the integral switch changes it. It is sent as use_integral when recalculating and as
     * integral_flag on submit.
     */
    public String useIntegral = "";
    /**
     * Taken from the first shop in the goods list and handed to the coupon and red packet dialogs.
     */
    public String shopName = "";
    /**
     * buyType, total, limitNumber, increase and goodsPrice come straight from intent extras. Each
     * request sends a blank value as an empty string.
     */
    public String buyType = "";
    public String total = "";
    public String limitNumber = "";
    public String increase = "";
    public String goodsPrice = "";
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> cannotUseCouponList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.BonusListBean> cannotUseBonusList = new ArrayList<>();
    /**
     * Comes from the intent's is_group extra, or from goodsBean when that extra is empty. It is
     * recomputed the same way before a checkout is rerun after an address change or after the
     * invalid-goods dialog.
     */
    public String isGroup = "";

    /**
     * 预售购买方式
     */
    public String preSaleBuyType = "";
    /**
     * Set just before a dialog sends the user to another screen, so that onResume reruns checkout
     * once on return and then clears the flag.
     */
    public boolean needRefresh = false;
    public AddressBean address;
    /**
     * True only when the order needs a delivery address. updateCheckoutView sets it to false first
     * and then to true for non-virtual, non-service-provider orders whose checked receiving method
     * is not "2". It decides between addressId and storeAddressId on submit.
     */
    public boolean addressMode = true;
    /**
     * Empty until the first response supplies the default from delivery_type_options. After that
     * the user's choice is kept and written back into each later response.
     */
    public String deliveryType = "";

    /**
     * One entry per goods item, holding that item's time/number plan rows. It is sent as JSON
     * under use_plan when non-empty.
     */
    public List<UsePlanBean> usePlans = new ArrayList<>();
    /**
     * Chosen provider for service-provider orders. updateCheckoutView clears it, together with
     * pickupPoint, for any other order type, and also when the provider is missing from a fresh
     * response.
     */
    public GoodsOrderCheckoutDirectBean.ServiceProviderBean serviceProvider;
    public GoodsOrderCheckoutDirectBean.PickupPointBean pickupPoint;

    /**
     * 选中的门店地址
     */
    public GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore;
    public GoodsSpellGroupGoodsAdapter goodsAdapter;
    /**
     * Address sent as address_id when a store is picked for pickup. It is filled from the response
     * address when still empty, or from the first entry of the user's address list.
     */
    public String storeAddressId = "";
    /**
     * True until the first successful checkout response reaches the end of its success handler.
     */
    public boolean initialLoad = true;
    /**
     * Registered in initView. It launches the address editor and the success page, and both
     * results return through onAddressEditResult.
     */
    public ActivityResultLauncher resultLauncher;

    @Override
    public void initView() {
        // viewBinding comes from BaseBindingActivity, and the cast assumes the layout from
        // getLayoutId produced this binding type.
        binding = (ActivityGoodsBuyNowLayoutBinding) viewBinding;
        binding.titleTitle.setText("填写订单");
        binding.titleBack.setOnClickListener(v -> onBackClick(v));
        // Only buy_type and increase are normalised to "" here. total, limit_number and
        // goods_price can stay null until a request maps blanks to "".
        buyType = getIntent().getStringExtra("buy_type");
        buyType = CommonUtils.isBlank(buyType) ? "" : buyType;
        total = getIntent().getStringExtra("total");
        limitNumber = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        increase = CommonUtils.isBlank(increase) ? "" : increase;
        goodsPrice = getIntent().getStringExtra("goods_price");
        groupId = getIntent().getStringExtra("group_id");
        addressId = getIntent().getStringExtra("address_id");
        // The skeleton stays visible until a checkout response with data reaches
        // skeletonScreen.hide(). A response whose data is null returns before that point.
        skeletonScreen = SkeletonBuilder.bind(binding.llRootView)
                .load(LayoutRes.skeleton_activity_submit_order)
                .shimmer(false)
                .color(ColorRes.shimmer_color).show();
        // goodsBean must be present in the intent. isGroup falls back to its is_group value, and
        // every request reads its goods id, act type and act id.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : getIntent().getStringExtra("is_group");
        preSaleBuyType = TextUtils.isEmpty(getIntent().getStringExtra("pre_sale_buy_type")) ? "" : getIntent().getStringExtra("pre_sale_buy_type");

        // The first checkout starts with delivery_method "0" and no service provider or delivery
        // type, because those fields are still empty.
        requestDefaultCheckout();

        // These LiveEventBus observers are tied to this activity's lifecycle. The payment and
        // coupon/bonus dialogs report their choices through them instead of through direct
        // callbacks.
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, event -> onPaymentMethodChosen(event));

        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(this, event -> onCouponBonusChosen(event));

        LiveEventBus.get("delete_address", String.class).observe(this, addressMsg -> onAddressDeleted(addressMsg));

        LiveEventBus.get("activity_act_type", String.class).observe(this, actType -> onActTypeChanged(actType));

        // Result code 200 from a launched screen finishes this one, and -1 reloads the address
        // list, as handled in onAddressEditResult.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onAddressEditResult(result)
        );
    }

    /**
     * String.valueOf turns a null actType into "null", which never equals "6". Only "6" shows the
     * full-reduction row, and the tag it stores lets updateCheckoutView keep the row visible even
     * when the reduction amount is "0.00".
     */
    public final void onActTypeChanged(String actType) {
        if (!TextUtils.isEmpty(String.valueOf(actType)) && "6".equals(String.valueOf(actType))) {
            if (binding.llFullReduction.getVisibility() != View.VISIBLE) {
                binding.llFullReduction.setVisibility(View.VISIBLE);
                binding.llFullReduction.setTag(actType);
            }
        }
    }

    /**
     * -1 is Activity.RESULT_OK, returned by the address editor after saving. Reloading the list
     * then fills storeAddressId so that a store-pickup submit can proceed on the next tap.
     */
    public final void onAddressEditResult(ActivityResult result) {
        if (200 == result.getResultCode()) {
            finish();
        } else if (-1 == result.getResultCode()) {
            loadDefaultAddress();
        }
    }

    @Override
    public void initListeners() {
        // The completion message is only logged. Each completion rebuilds usePlans from
        // checkoutBean, so the goods list must already have been loaded.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, action -> onUsePlanCompleted(action));

        binding.llNoAddress.setOnClickListener(v -> onNoAddressClick(v));
        binding.llHaveAddress.setOnClickListener(v -> onSelectAddressClick(v));
        binding.stvChangeAddress.setOnClickListener(v -> onChangeAddressClick(v));
        binding.llDistributionMode.setOnClickListener(v -> onDistributionModeClick(v));
        binding.llDeliveryMode.setOnClickListener(v -> onDeliveryModeClick(v));
        binding.llNoSelectedStore.setOnClickListener(v -> onStoreAddressClick(v));
        binding.llHaveStoreAddress.setOnClickListener(v -> onNoStoreClick(v));
    }

    /**
     * Every event code other than 10009 is ignored. For 10009 the data string is handed to
     * VolcanoUtils.appLogOrderSuccess for logging.
     */
    public void onEvent(int eventCode, String data) {
        if (eventCode != 10009) {
            return;
        }
        VolcanoUtils.appLogOrderSuccess(this, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            requestDefaultCheckout();
        }
    }

    public final void onAgreementToggle(View v) {
        agreementChecked = !agreementChecked;
        refreshAgreementIcon();
    }

    /**
     * The click throttle and the service-provider check already ran in onSubmitClick before this
     * dialog opened. Here only the address rule is repeated before the order is posted.
     */
    public final void onAgreementConfirm(View v) {
        agreementChecked = true;
        refreshAgreementIcon();
        if (!checkoutBean.isVirtualOrder() && addressMode && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    private void onNoAddressClick(View v) {
        showAddressSelector();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPaymentMethodChosen(GoodsPaymentMethodEvent event) {
        binding.tvPaymentMethod.setText(event.getName());
        paymentMethodCode = event.getCode();
    }

    /**
     * Nothing changes unless the deleted id equals the current addressId. storeAddressId is
     * cleared only inside that branch, so a deleted store address that differs from addressId is
     * kept.
     */
    private void onAddressDeleted(String orderIdString) {
        if (orderIdString.equals(addressId)) {
            addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
            if (orderIdString.equals(storeAddressId)) {
                storeAddressId = "";
            }
        }
    }

    /**
     * Rebuilds usePlans in full from the use_plan lists currently on checkoutBean, in
     * shop-then-item order. For example, two shops with one and two items give three entries, and
     * each entry copies that item's time/number rows. The goods list is then redrawn.
     */
    private void onUsePlanCompleted(String s) {
        if (TextUtils.isEmpty(String.valueOf(s))) {
            TLog.i("没有使用计划");
        } else {
            TLog.i("有使用计划：" + s);
        }
        usePlans.clear();
        for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
            for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                List<UsePlanBean.PlanBean> usePlanBeans = new ArrayList<>();
                for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                    GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                    UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber());
                    usePlanBeans.add(planBean);
                }
                UsePlanBean p = new UsePlanBean();
                p.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                p.setValue(usePlanBeans);
                usePlans.add(p);
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * The event carries the chosen ids, the kind of choice, the tapped position and any recommend
     * flag. These go unchanged to requestCalculatePrice.
     */
    public final void onCouponBonusChosen(GoodsPaymentMethodEvent event) {
        requestCalculatePrice(event.getIds(), event.getType(), event.getPosition(), event.getUse_recommend());
    }

    /**
     * Asks for page 1 of the user's address list and keeps only the first entry's id, as
     * storeAddressId. An empty list throws inside the try and leaves "". A null data body leaves
     * the field unchanged, and errors are ignored.
     */
    public final void loadDefaultAddress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, map, new JsonCallback<ResponseListBean<AddressBean>>() {

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                if (null == response.body().getData()) {
                    return;
                }
                try {
                    storeAddressId = response.body().getData().get(0).getAddress_id();
                } catch (Exception e) {
                    storeAddressId = "";
                }
            }

            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {

            }
        });
    }

    /**
     * "0" is the delivery_method sent on the first load and whenever the default checkout is
     * rerun. selectServiceProvider is the only caller that sends "2".
     */
    void requestDefaultCheckout() {
        requestCheckout("0");
    }

    /**
     * The presale block is hidden before the request and shown again only if the response is a
     * deposit presale. Optional intent extras are added only when non-empty, so the server sees
     * them only for purchases that carry them.
     */
    public final void requestCheckout(String deliveryMethod) {
        binding.rlPresellParent.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("delivery_method", deliveryMethod);
        // service_provider_id is sent only after a provider has been chosen, so the response can
        // return that provider's pickup points.
        if (serviceProvider != null) {
            map.put("service_provider_id", String.valueOf(serviceProvider.getId()));
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            map.put("delivery_type", deliveryType);
        }
        map.put("act_type", String.valueOf(goodsBean.getAct_type()));
        // goods_number is passed through from the intent without a blank check, unlike the price
        // fields below.
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id());
        map.put("goods_id", goodsBean.getGoods_id());
        map.put("is_group", isGroup);
        map.put("group_id", groupId);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            map.put("period_id", getIntent().getStringExtra("period_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            map.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            map.put("repository_id", getIntent().getStringExtra("repository_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            map.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }
        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }
        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("pre_sale_buy_type", preSaleBuyType);
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/direct", this, map, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // The bottom bar is reset before the null check, so even a response without data
                // re-enables submit and hides the region-limit message.
                resetBottomState();
                checkoutBean = response.body().getData();
                if (null == checkoutBean) {
                    return;
                }
                // The first checkout response fills usePlans, with one UsePlanBean per goods item
                // across all shops, each carrying that item's time/number rows. For example, two
                // shops with one and two items give three entries. Later responses, such as after
                // a change of address, take the plans kept there. submitOrderRequest serializes
                // this list as use_plan.
                if (usePlans.size() < 1) {
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            List<UsePlanBean.PlanBean> usePlanBeans = new ArrayList<>();
                            for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                                UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber());
                                usePlanBeans.add(planBean);
                            }
                            UsePlanBean p = new UsePlanBean();
                            p.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                            p.setValue(usePlanBeans);
                            usePlans.add(p);
                        }
                    }
                } else {
                    // 用已保存的使用计划覆盖接口返回的计划
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            for (UsePlanBean usePlanBean : usePlans) {
                                if (usePlanBean.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())) {
                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> useJourneyBeans = new ArrayList<>();

                                    for (UsePlanBean.PlanBean blyxDetailBean : usePlanBean.getValue()) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        usePlan.setTime(blyxDetailBean.getTime());
                                        usePlan.setNumber(blyxDetailBean.getNumber());
                                        useJourneyBeans.add(usePlan);
                                    }
                                    checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(useJourneyBeans);
                                }
                            }
                        }
                    }
                }

                // The first response supplies deliveryType. Later responses are overwritten with
                // the user's pick so that updateCheckoutView shows the kept label.
                if (null != checkoutBean.getDelivery_type_options()) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        // 尚未选择配送方式时，使用接口返回的默认值
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        // 已选择过配送方式时，以已选的为准
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }

                // A new adapter is built here on each response. updateRegionLimit and
                // onUsePlanCompleted use goodsAdapter, so this must run before them.
                updateGoodsList(checkoutBean.getGoods());

                // 收货地址信息
                showAddress(checkoutBean.getAddress());

                // Runs after showAddress so that addressId is already set when the
                // receiving-method rows and submit listener are rebuilt.
                updateCheckoutView(checkoutBean);

                // 协议（多个）
                setupAgreement();

                // The server's chosen coupon ids become both the current selection and the
                // recommended set. The available and unavailable coupon lists are refilled in
                // place, so the dialogs that hold these lists see the new contents.
                couponIds = checkoutBean.getCouponId();
                recommendedCouponIds.clear();
                recommendedCouponIds.addAll(checkoutBean.getCouponId());
                couponList.clear();
                couponList.addAll(checkoutBean.getCouponsList());
                cannotUseCouponList.clear();
                cannotUseCouponList.addAll(checkoutBean.getCannotUseCouponList());
                updateCouponView();

                bonusIds = checkoutBean.getBonusId();
                bonusList.clear();
                cannotUseBonusList.clear();
                bonusList.addAll(checkoutBean.getBonusList());
                cannotUseBonusList.addAll(checkoutBean.getCannotUseBonusList());
                updateRedPacketView();

                // Runs after resetBottomState, so a limited response can disable submit again
                // while an unlimited one leaves it enabled.
                updateRegionLimit(checkoutBean.getRegionLimitInfo());

                // 隐藏骨架
                skeletonScreen.hide();
                showInvalidGoods(checkoutBean.getInvalidationGoods());

                // The address list is fetched only when the order is not a service-provider order
                // and no address has filled storeAddressId yet, so that store pickup has an
                // address to send.
                if (!checkoutBean.isService_provider_order() && TextUtils.isEmpty(storeAddressId)) {
                    // 获取默认收货地址
                    loadDefaultAddress();
                }

                if (!initialLoad) {
                    return;
                }
                initialLoad = false;
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // The exception is cast to MyException. If the cast fails or any part of the error
                // bean is null, the catch hands the response to the default DialogCallback error
                // handling. An empty message shows nothing.
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        // Codes 1001, 1012 and 1010 are passed with the message to
                        // UserOperationUtils.showCertificationDialog. Each other code below gets
                        // its own dialog.
                        if ((1001 == code) || (1012 == code) || (1010 == code)) {
                            UserOperationUtils.showCertificationDialog(code, GoodsBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                        } else if (1007 == code) {
                            // For code 1007 the dialog can be cancelled. The positive button opens
                            // the personal authentication editor without setting needRefresh, so
                            // no checkout reruns on return.
                            new MessageDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ActivityUtil
                                                    .create(GoodsBuyNowActivity.this)
                                                    .go(AuthenticationPersonalEditActivity.class)
                                                    .start();
                                        }
                                    })
                                    .setTitle("请先进行实名认证")
                                    .setCancelable(true)
                                    .show();
                        } else if (403 == code) {
                            // 403 不做处理
                        } else if (2002 == code) {
                            // For code 2002 the dialog cannot be dismissed without a choice. The
                            // negative button finishes the screen, and the positive button sets
                            // needRefresh before opening the qualifications screen, so onResume
                            // retries checkout.
                            new MessageDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needRefresh = true;
                                            ActivityUtil
                                                    .create(GoodsBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();
                        } else if (2003 == code) {
                            // Code 2003 behaves like 2002 and also leads to the qualifications
                            // screen, only the positive button text differs.
                            new MessageDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去修改", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needRefresh = true;
                                            ActivityUtil
                                                    .create(GoodsBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();
                        } else if (3003 == code) {
                            // For code 3003 the positive button opens the phone-binding screen
                            // with empty phone and country-code extras, and sets needRefresh so
                            // that checkout reruns on return.
                            new MessageDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去绑定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needRefresh = true;
                                            ActivityUtil
                                                    .create(GoodsBuyNowActivity.this)
                                                    .go(SetPhoneActivity.class)
                                                    .put("title", "修改注册手机")
                                                    .put("mobile_phone", "")
                                                    .put("national_code", "")
                                                    .put("modifyPhoneType", "phone")
                                                    .start();
                                        }
                                    })
                                    .show();
                        } else {
                            // Any other code with a message shows a single-button dialog that
                            // cannot be cancelled and finishes the screen.
                            new MessageDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 选择优惠券、红包或积分后重新计算价格
     */
    public final void requestCalculatePrice(List<String> d, String type, int position, String use_recommend) {
        HashMap<String, String> map = new HashMap<>();
        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("goods_id", goodsBean.getGoods_id());
        map.put("act_type", String.valueOf(goodsBean.getAct_type()));
        map.put("seckill_id", goodsBean.getAct_id());
        map.put("is_group", isGroup);
        map.put("group_id", groupId);
        // These defaults hold only for types other than "coupon" and "bonus", and both of those
        // branches reassign both flags.
        boolean bonus = true;
        boolean coupon = false;
        // A coupon choice keeps the current red packets unless one of them is marked not usable
        // together (canUse other than 1), in which case bonus_id is blanked. Red packets are also
        // refreshed when no coupon remains selected.
        if (type.equals("coupon")) {
            couponIds = d;
            map.put("coupon_id", CommonUtils.turnListToStringAppendComma(d));
            map.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));
            boolean zheng = false;
            for (int i = 0; i < bonusIds.size(); i++) {
                for (int j = 0; j < bonusList.size(); j++) {
                    if (bonusIds.get(i).equals(bonusList.get(j).getBonusId())) {
                        if (1 != bonusList.get(j).getCanUse()) {
                            map.put("bonus_id", "");
                            zheng = true;
                            break;
                        }
                    }
                }
            }

            if (couponIds.size() == 0) {
                zheng = true;
            }
            bonus = zheng;
            coupon = false;
        } else if (type.equals("bonus")) {
            map.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
            bonusIds = d;
            boolean ding = false;
            for (int i = 0; i < bonusIds.size(); i++) {
                for (int j = 0; j < bonusList.size(); j++) {
                    if (bonusIds.get(i).equals(bonusList.get(j).getBonusId())) {
                        if (1 != bonusList.get(j).getCanUse()) {
                            map.put("coupon_id", "");
                            ding = true;
                            break;
                        }
                    }
                }
            }

            map.put("bonus_id", CommonUtils.turnListToStringAppendComma(d));
            coupon = ding;
            if (-1 != position) {
                if (bonusIds.size() == 0) {
                    if (1 != bonusList.get(position).getCanUse()) {
                        coupon = true;
                    }
                }
            } else {
                coupon = true;
            }
            bonus = false;
        } else {
            if (type.equals("else")) {
                map.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
                map.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));
            }
            bonus = false;
        }
        // Either recommend flag forces both lists to be refreshed, which also makes the success
        // handler replace both lists with the server's choice.
        map.put("use_bonus_recommend", "0");
        map.put("use_coupon_recommend", "0");
        if (!TextUtils.isEmpty(use_recommend)) {
            if (use_recommend.equals("use_bonus_recommend")) {
                map.put("use_bonus_recommend", "1");
                bonus = true;
                coupon = true;
            }
        }
        if (!TextUtils.isEmpty(use_recommend)) {
            if (use_recommend.equals("use_coupon_recommend")) {
                map.put("use_coupon_recommend", "1");
                bonus = true;
                coupon = true;
            }
        }

        // When a list is empty, its update flag is forced to "1" so that the server can supply
        // entries.
        if (couponList.size() == 0) {
            coupon = true;
        }
        if (bonusList.size() == 0) {
            bonus = true;
        }
        map.put("update_bonus", (bonus ? "1" : "0"));
        map.put("update_coupons", (coupon ? "1" : "0"));

        map.put("use_integral", useIntegral);
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        // The period, pay type, repository and shipping extras are sent only for type "shop".
        // requestCheckout and submitOrderRequest send them whenever they are present.
        if (type.equals("shop")) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
                map.put("period_id", getIntent().getStringExtra("period_id"));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
                map.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
                map.put("repository_id", getIntent().getStringExtra("repository_id"));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
                map.put("shipping_id", getIntent().getStringExtra("shipping_id"));
            }
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The flags are copied into final locals because the anonymous callback reads them after
        // this method returns.
        boolean finalBonus = bonus;
        boolean finalCoupon = coupon;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculatePrice", this, map, new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                // Only the total fields on checkoutBean are patched, and the rest of the checkout
                // stays as last loaded, so checkoutBean must be non-null here. Integral amounts
                // come from the response's integral block, not from its totals.
                GoodsOrderCalculatePriceBean data = response.body().getData();
                checkoutBean.getTotal().setTotal(data.getTotal().getTotal());
                checkoutBean.getTotal().setGoodsPrice(data.getTotal().getGoodsPrice());
                checkoutBean.getTotal().setBonus(data.getTotal().getBonus());
                checkoutBean.getTotal().setCoupon(data.getTotal().getCoupon());
                checkoutBean.getTotal().setIntegral(data.getIntegral().getIntegral());
                checkoutBean.getTotal().setIntegral_money(data.getIntegral().getIntegral_money());
                checkoutBean.getTotal().setDeposit(data.getTotal().getDeposit());
                checkoutBean.getTotal().setGroupPrice(data.getTotal().getGroupPrice());
                checkoutBean.getTotal().setFullReduction(data.getTotal().getFullReduction());
                checkoutBean.getTotal().setShip_price(data.getTotal().getShip_price());

                // Large-font mode uses bigger text sizes for the total amount. updateCheckoutView
                // always uses the 14/24 sizes.
                boolean bigFontMode = CommonUtils.isBigSizeMode();
                if (bigFontMode) {
                    CommonUtils.formatAmount(binding.tvTotal, data.getTotal().getTotal(), 18, 27, 27, 18);
                } else {
                    CommonUtils.formatAmount(binding.tvTotal, data.getTotal().getTotal(), 14, 24, 24, 14);
                }

                // The red packet lists are replaced only when the server was asked to pick them: a
                // coupon change that set update_bonus, or either recommend request. Otherwise the
                // user's own selection stays.
                if ((type.equals("coupon") && finalBonus) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                    bonusIds = data.getBonus_id();
                    recommendedBonusIds.clear();
                    recommendedBonusIds.addAll(data.getBonus_id());
                    bonusList.clear();
                    cannotUseBonusList.clear();
                    bonusList.addAll(data.getBonusList());
                    cannotUseBonusList.addAll(data.getCannotUseBonusList());
                }
                if ((type.equals("bonus") && finalCoupon) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                    couponIds = data.getCoupon_id();
                    recommendedCouponIds.clear();
                    recommendedCouponIds.addAll(data.getCoupon_id());
                    couponList.clear();
                    cannotUseCouponList.clear();
                    couponList.addAll(data.getCouponsList());
                    cannotUseCouponList.addAll(data.getCannotUseCouponList());
                }
                updateCouponView();
                updateRedPacketView();
                // With a recommend request, the open dialogs get refreshSelection(true) first.
                // Both dialogs, if open, always get refreshSelection(false) afterwards.
                if ((!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                    // 联动
                    if (null != GoodsFillOrderCouponDialogFragment.getInstance()) {
                        GoodsFillOrderCouponDialogFragment.getInstance().refreshSelection(true);
                    }
                    if (null != GoodsRedPacketDialogFragment.getInstance()) {
                        GoodsRedPacketDialogFragment.getInstance().refreshSelection(true);
                    }
                }
                if (null != GoodsFillOrderCouponDialogFragment.getInstance()) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshSelection(false);
                }
                if (null != GoodsRedPacketDialogFragment.getInstance()) {
                    GoodsRedPacketDialogFragment.getInstance().refreshSelection(false);
                }
            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                // After the default error handling, both open dialogs are told through
                // updateSelection(false, true), whatever the error was.
                super.onError(response);
                if (null != GoodsFillOrderCouponDialogFragment.getInstance()) {
                    GoodsFillOrderCouponDialogFragment.getInstance().updateSelection(false, true);
                }
                if (null != GoodsRedPacketDialogFragment.getInstance()) {
                    GoodsRedPacketDialogFragment.getInstance().updateSelection(false, true);
                }
            }
        });
    }

    public final void submitOrder() {
        submitOrderRequest("", false);
    }

    /**
     * Sends a code with the order. Both this and submitOrder post with confirmConflict false.
     */
    public final void submitOrderWithCode(String code) {
        submitOrderRequest(code, false);
    }

    public final void submitOrderRequest(String code, boolean confirmConflict) {
        // The map holds Objects because agreed and confirm_conflict are booleans.
        // postHeaderRequestWithJson sends it as a JSON body, not as form fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("act_type", String.valueOf(goodsBean.getAct_type()));
        map.put("goods_number", getIntent().getStringExtra("goods_number"));
        map.put("seckill_id", goodsBean.getAct_id());
        map.put("goods_id", goodsBean.getGoods_id());
        // This address_id is provisional and is overwritten below for store pickup and no-address
        // orders.
        map.put("address_id", addressId);
        map.put("is_group", isGroup);
        map.put("group_id", groupId);
        map.put("integral_flag", useIntegral);
        map.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));
        map.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
        map.put("payment_method_code", paymentMethodCode);
        // agreed is always true, because submission is reached only after any required agreement
        // has been accepted.
        map.put("agreed", true);
        map.put("postscript", binding.etLeaveMessage.getText().toString().trim());
        if (confirmConflict) {
            map.put("confirm_conflict", true);
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            map.put("period_id", getIntent().getStringExtra("period_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            map.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            map.put("repository_id", getIntent().getStringExtra("repository_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            map.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }
        // In address mode with an address, the address is sent with seller_store_id "0". Otherwise
        // a picked store sends its id with storeAddressId, and neither case sends both ids as "0".
        // For example, store pickup with no saved address shows the add-address hint and posts
        // nothing.
        if (addressMode && !TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
            map.put("seller_store_id", "0");
        } else {
            if (null != sellerStore) {
                map.put("seller_store_id", sellerStore.getId());
                // 选的是门店自提
                if (TextUtils.isEmpty(storeAddressId)) {
                    // 如果用户没有收货地址的话，就提醒用户添加一条收货地址
                    showAddStoreHint();
                    return;
                } else {
                    map.put("address_id", storeAddressId);
                }
            } else {
                map.put("seller_store_id", "0");
                map.put("address_id", "0");
            }
        }
        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("pre_sale_buy_type", preSaleBuyType);
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The try covers a checkoutBean or receiving-method block that is missing. delivery_method
        // is left out when nothing is checked.
        try {
            if (null != checkoutBean.getDelivery_default_method()) {
                if (!TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                    map.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(deliveryType)) {
            map.put("delivery_type", deliveryType);
        }

        // Service-provider orders need both serviceProvider and pickupPoint to be non-null.
        // checkServiceProviderSelected ensures this before any submit path, and delivery_method is
        // forced to "2".
        if (checkoutBean.isService_provider_order()) {
            map.put("service_provider_id", String.valueOf(serviceProvider.getId()));
            map.put("pickup_point_id", String.valueOf(pickupPoint.getId()));
            map.put("delivery_method", "2");
        }

        if (usePlans.size() > 0) {
            // 计划
            map.put("use_plan", JSON.toJSONString(usePlans));
        }
        TLog.d("提交", map.toString());
        // The code is passed to SubmitOrderCallback along with this activity as the target of the
        // order result.
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/newOrder/done/direct", GoodsBuyNowActivity.this, map, new SubmitOrderCallback(GoodsBuyNowActivity.this, this, code));
    }

    /**
     * Returns without a dialog when both lists are empty. The left button refreshes the cart tab
     * and closes this screen. The right button, enabled by is_can, refreshes the cart and reruns
     * checkout with isGroup recomputed.
     */
    public final void showFillOrderErrorDialog(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans, List<GoodsOrderDownBean.SoldOutBean> soldOutBeans, boolean is_can) {
        if (deleteGoodsBeans.size() < 1 && soldOutBeans.size() < 1) {
            return;
        }
        if (deleteGoodsBeans.size() > 0 || soldOutBeans.size() > 0) {
            new FillOrderErrorDialog.Builder()
                    .setCancelable(false)
                    .setCanContinue(is_can)
                    .setLeftButtonText("返回修改")
                    .setRightButtonText("继续下单")
                    .setDeleteGoods(deleteGoodsBeans)
                    .setSoldOutGoods(soldOutBeans)
                    .setDeleteGoodsTitle("抱歉，您本单购买的商品已被删除/下架！")
                    .setSoldOutTitle("抱歉，您本单购买的商品无货！")
                    .setOnLeftClickListener(new FillOrderErrorDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            GoodsBuyNowActivity.this.finish();
                        }
                    })
                    .setOnRightClickListener(new FillOrderErrorDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : getIntent().getStringExtra("is_group");
                            requestDefaultCheckout();
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * The dialog opens with the current addressId marked. A pick updates address and addressId
     * before checkout reruns, so the new request carries the new address_id.
     */
    private void showAddressSelector() {
        new AddressSelectedDialog
                .Builder()
                .setSelectedAddressId(addressId)
                .with(this)
                .setOnAddressSelectedListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean item) {
                        if (null != item) {
                            address = item;
                            addressId = address.getAddress_id();
                            handleAddressSelected(address);
                        }
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }


    /**
     * A null limit hides the bottom message. When every goods item fails, submit is disabled and
     * dimmed and the adapter gets "1", but only if a message is present. A partial limit gives the
     * adapter "2". Without a limit nothing changes here, since resetBottomState has already
     * restored the defaults.
     */
    public final void updateRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (null == regionLimitInfo) {
            binding.llBottomAddressLayout.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit())) {
            // 订单中的所有商品均不支持
            if ("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())) {
                binding.llOrderDetailsMsg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(regionLimitInfo.getMessage())) {
                    binding.tvBottomAddressMsg.setText(regionLimitInfo.getMessage());
                    binding.tvSubmit.setTextColor(Color.parseColor("#5Effffff"));
                    binding.tvSubmit.setEnabled(false);
                    binding.llBottomAddressLayout.setVisibility(View.VISIBLE);
                    goodsAdapter.setRegionLimitType("1");
                    goodsAdapter.notifyDataSetChanged();
                }
            } else {
                goodsAdapter.setRegionLimitType("2");
                goodsAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Stores the picked store and swaps the empty-store row for the filled row, with grey labels
     * and dark values for the contact person and phone.
     */
    public final void showSellerStore(GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore) {
        this.sellerStore = sellerStore;
        binding.tvStoreName.setText(sellerStore.getName());
        binding.tvStoreAddress.setText(this.sellerStore.getAddress());
        binding.tvStoreAddressContactPerson.setText(new ColorTextBuilder()
                .append("联系人：", Color.parseColor("#999999"))
                .append(this.sellerStore.getContact(), Color.parseColor("#333333"))
                .build());

        binding.tvStoreAddressContactPhone.setText(new ColorTextBuilder()
                .append("联系电话：", Color.parseColor("#999999"))
                .append(this.sellerStore.getPhone(), Color.parseColor("#333333"))
                .build());
        binding.llNoSelectedStore.setVisibility(View.GONE);
        binding.llHaveStoreAddress.setVisibility(View.VISIBLE);
    }

    /**
     * 当用户选择了门店自提，但是没有添加任何的有效的收货地址时
     */
    public final void showAddStoreHint() {
        new MessageDialogBuilder(MyApplication.getTopActivity())
                .builder()
                .setMessage("请添加至少1条收货地址")
                .setCancelable(false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("去添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GoodsBuyNowActivity.this, AddressEditActivity.class);
                        intent.putExtra("action", 1);
                        resultLauncher.launch(intent);
                    }
                })
                .show();
    }

    /**
     * get(0) relies on a non-empty list, which onSubmitClick ensures by calling this only when
     * hasAgreements is true. Every title appears in the message, but only the first two URLs are
     * passed to the dialog.
     */
    public final void showAgreementDialog() {
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements = collectAgreements();
        StringBuilder sb = new StringBuilder();
        sb.append("购买需要阅读并同意");
        for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreement : agreements) {
            sb.append("《").append(agreement.getTitle()).append("》");
        }
        String url1 = agreements.get(0).getUrl();
        String url2 = agreements.size() > 1 ? agreements.get(1).getUrl() : "";

        new MessageDialogBuilder(this)
                .builder()
                .setAgreement(sb.toString(), "", url1, url2)
                .setNegativeText("取消")
                .setPositiveButton("同意协议", v1 -> onAgreementConfirm(v1))
                .show();
    }

    /**
     * Virtual orders take agreements from the virtual goods block and others from the order level.
     * Entries that are null or lack a URL or title are dropped, so an empty result hides the
     * agreement row.
     */
    public final List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> collectAgreements() {
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements = new ArrayList<>();
        if (checkoutBean.isVirtualOrder()) {
            // 如果是虚拟商品的话
            if (null != checkoutBean.getVirtual_goods() && null != checkoutBean.getVirtual_goods().getAgreements()) {
                for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreementsBean : checkoutBean.getVirtual_goods().getAgreements()) {
                    if (null != agreementsBean && !TextUtils.isEmpty(agreementsBean.getUrl()) && !TextUtils.isEmpty(agreementsBean.getTitle())) {
                        agreements.add(agreementsBean);
                    }
                }
            }
        } else {
            if (null != checkoutBean.getAgreements()) {
                for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreementsBean : checkoutBean.getAgreements()) {
                    if (null != agreementsBean && !TextUtils.isEmpty(agreementsBean.getUrl()) && !TextUtils.isEmpty(agreementsBean.getTitle())) {
                        agreements.add(agreementsBean);
                    }
                }
            }
        }
        return agreements;
    }

    /**
     * A null address shows the empty-address row and leaves addressId as it was. Otherwise
     * addressId is always replaced, while storeAddressId is filled only while it is empty.
     */
    public final void showAddress(GoodsOrderCheckoutDirectBean.AddressBean item) {
        if (null == item) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(storeAddressId)) {
            storeAddressId = item.getAddress_id();
        }
        addressId = item.getAddress_id();
        binding.llNoAddress.setVisibility(View.GONE);
        binding.llHaveAddress.setVisibility(View.VISIBLE);
        // The default tag shows only when used equals "1". Blank or any other value hides it.
        if (CommonUtils.isBlank(item.getUsed()) || (!item.getUsed().equals("1"))) {
            binding.tvUsed.setVisibility(View.GONE);
        } else {
            binding.tvUsed.setVisibility(View.VISIBLE);
            binding.tvUsed.setText("默认");
        }

        if (TextUtils.isEmpty(item.getAddress_type())) {
            binding.tvAddressType.setVisibility(View.GONE);
        } else {
            binding.tvAddressType.setVisibility(View.VISIBLE);
        }
        CommonUtils.setAddressTagTheme(item.getAddress_type(), binding.tvAddressType);
        binding.tvAddress.setText(String.format("%s%s%s", item.getProvince(), item.getCity(), item.getDistrict()));
        binding.tvDetailAddress.setText(item.getAddress());
        binding.tvName.setText(item.getConsignee());
        binding.tvMobile.setText(item.getMobile());
    }

    public final void refreshAgreementIcon() {
        binding.ivChoose.setImageResource(agreementChecked ? ArrowIconResIds.icon_selected : ArrowIconResIds.icon_un_selected);
    }

    /**
     * Builds one clickable red span per agreement title, each opening its URL in WebShopActivity
     * with mode 2. LinkMovementMethod is needed for the spans to receive taps. The checkbox
     * listener is attached again on every response.
     */
    private void setupAgreement() {
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements = collectAgreements();
        hasAgreements = !agreements.isEmpty();
        binding.layoutAgreement.setVisibility(hasAgreements ? View.VISIBLE : View.GONE);

        if (!hasAgreements) {
            agreementChecked = false;
            return;
        }
        refreshAgreementIcon();
        binding.ivChoose.setOnClickListener(v -> onAgreementToggle(v));

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("我已阅读并同意");
        for (int i = 0; i < agreements.size(); i++) {
            GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean item = agreements.get(i);
            // start and end bracket the quoted title just appended, so each span covers only its
            // own title.
            int start = spannable.length();
            spannable.append("《").append(item.getTitle()).append("》");
            int end = spannable.length();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebShopActivity.start(GoodsBuyNowActivity.this, "", item.getUrl(), 2);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#f71111"));
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * The checkout's deleted and sold-out goods are copied field by field into the order-result
     * bean types that showFillOrderErrorDialog takes. Empty lists on both sides show nothing, and
     * isCanDone decides whether "continue ordering" is allowed.
     */
    public final void showInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoodsBean) {
        if (null != invalidationGoodsBean) {
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoodsBean.getDeleteGoods();
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOuts = invalidationGoodsBean.getSoldOut();
            if (deleteGoods.size() < 1 && soldOuts.size() < 1) {
                return;
            }
            List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans = new ArrayList<>();
            List<GoodsOrderDownBean.SoldOutBean> soldOutBeans = new ArrayList<>();
            for (int i = 0; i < deleteGoods.size(); i++) {
                GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
                deleteGoodsBean.setGoods_id(deleteGoods.get(i).getGoods_id());
                deleteGoodsBean.setGoods_name(deleteGoods.get(i).getGoods_name());
                deleteGoodsBean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
                deleteGoodsBean.setNumber(deleteGoods.get(i).getNumber());
                deleteGoodsBeans.add(deleteGoodsBean);
            }
            for (int i = 0; i < soldOuts.size(); i++) {
                GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
                soldOutBean.setGoods_id(soldOuts.get(i).getGoods_id());
                soldOutBean.setGoods_name(soldOuts.get(i).getGoods_name());
                soldOutBean.setGoods_thumb(soldOuts.get(i).getGoods_thumb());
                soldOutBean.setNumber(soldOuts.get(i).getNumber());
                soldOutBeans.add(soldOutBean);
            }
            showFillOrderErrorDialog(deleteGoodsBeans, soldOutBeans, invalidationGoodsBean.isCanDone());
        }
    }

    /**
     * 选取收货地址之后重新获取结算信息
     */
    private void handleAddressSelected(AddressBean addressBean) {
        // addressId has already been set by the dialog listener. Recomputing isGroup and rerunning
        // checkout makes the server price the order for the new address.
        if (null == addressBean) {
            return;
        }
        isGroup = TextUtils.isEmpty(getIntent().getStringExtra("is_group")) ? String.valueOf(goodsBean.getIs_group()) : getIntent().getStringExtra("is_group");
        requestDefaultCheckout();
    }

    /**
     * 更新收货方式、配送方式、门店自提地址及价格信息
     */
    public final void updateCheckoutView(GoodsOrderCheckoutDirectBean checkoutBean) {
        addressMode = false;
        binding.llDistributionMode.setVisibility(View.GONE);
        binding.llAddressContainer.setVisibility(View.GONE);
        binding.llStoreAddressContainer.setVisibility(View.GONE);
        binding.llServiceProviderOrder.setVisibility(View.GONE);
        binding.viewServiceProviderBottomLine.setVisibility(View.GONE);
        binding.llLeaveMessage.setVisibility(View.GONE);

        // Leaving a service-provider order drops the provider and pickup point, so a later
        // provider order starts unselected.
        if (!checkoutBean.isService_provider_order()) {
            serviceProvider = null;
            pickupPoint = null;
        }

        if (!checkoutBean.isVirtualOrder()) {
            if (checkoutBean.isService_provider_order()) {
                binding.llServiceProviderOrder.setVisibility(View.VISIBLE);
                binding.viewServiceProviderBottomLine.setVisibility(View.VISIBLE);
                binding.llLeaveMessage.setVisibility(View.VISIBLE);
                binding.llDistributionMode.setVisibility(View.VISIBLE);
                // Finds the label whose value equals the checked receiving method. Without a match
                // the row keeps its previous text.
                for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                    if (checkoutBean.getDelivery_default_method().getChecked().equals(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                        binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                        break;
                    }
                }

                // Re-resolves the chosen provider by id against the fresh provider list, so its
                // details come from the latest response. A provider no longer listed clears both
                // selections and shows a toast.
                if (null != serviceProvider) {
                    GoodsOrderCheckoutDirectBean.ServiceProviderBean latestProvider = findServiceProvider(checkoutBean.getService_providers(), serviceProvider.getId());
                    if (null == latestProvider) {
                        serviceProvider = null;
                        pickupPoint = null;
                        ToastUtils.show("该服务商已被停用或删除，请更换其他服务商后重试");
                    } else {
                        serviceProvider = latestProvider;
                    }
                }

                binding.tvServiceProvider.setText(null == serviceProvider ? "未选择" : serviceProvider.getProvider_name());
                binding.tvServiceProvider.setTextColor(Color.parseColor(null == serviceProvider ? "#f71111" : "#666666"));
                binding.tvPickupPoint.setText(null == pickupPoint ? "未选择" : pickupPoint.getName());
                binding.tvPickupPoint.setTextColor(Color.parseColor(null == pickupPoint ? "#f71111" : "#666666"));

                // The listeners capture this response's checkoutBean, so the provider and pickup
                // lists they open come from the latest checkout.
                binding.llChooseServiceProvider.setOnClickListener(v -> onChooseServiceProvider(checkoutBean, v));
                binding.llChoosePickupPoint.setOnClickListener(v -> onChoosePickupPoint(checkoutBean, v));
            } else {
                addressMode = true;
                binding.llLeaveMessage.setVisibility(View.VISIBLE);
                if (null == checkoutBean.getDelivery_default_method()
                        || null == checkoutBean.getDelivery_default_method().getDefault_list()
                        || checkoutBean.getDelivery_default_method().getDefault_list().size() <= 0) {
                    binding.llDistributionMode.setVisibility(View.GONE);
                } else {
                    binding.llDistributionMode.setVisibility(View.VISIBLE);
                    // Receiving method "2" hides the address block and turns off addressMode. The
                    // store container appears only for act type 21, and a store picked earlier is
                    // redrawn.
                    if ("2".equals(checkoutBean.getDelivery_default_method().getChecked())) {
                        binding.llAddressContainer.setVisibility(View.GONE);
                        addressMode = false;
                        // 门店自提
                        if (21 == goodsBean.getAct_type()) {
                            binding.llStoreAddressContainer.setVisibility(View.VISIBLE);
                            binding.llNoSelectedStore.setVisibility(View.VISIBLE);
                            binding.llHaveStoreAddress.setVisibility(View.GONE);
                            if (null != sellerStore) {
                                showSellerStore(sellerStore);
                            }
                        }
                    } else {
                        binding.llAddressContainer.setVisibility(View.VISIBLE);
                        addressMode = true;
                    }
                    for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                        if (checkoutBean.getDelivery_default_method().getChecked().equals(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                            binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                            break;
                        }
                    }
                }
            }
        }
        // Shows the delivery-type row only when options exist. The label and tip come from the
        // entry whose value equals deliveryType.
        if (null == checkoutBean.getDelivery_type_options()
                || null == checkoutBean.getDelivery_type_options().getDefault_list()
                || checkoutBean.getDelivery_type_options().getDefault_list().size() <= 0) {
            binding.llDeliveryMode.setVisibility(View.GONE);
        } else {
            binding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < checkoutBean.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    binding.tvDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    binding.tvTipsOfDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        }
        // 收货方式和配送方式的分割线
        binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        if ((binding.llDistributionMode.getVisibility() == View.VISIBLE) && (binding.llDeliveryMode.getVisibility() == View.VISIBLE)) {
            binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if (checkoutBean.isService_provider_order()) {
            binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if ((binding.llDistributionMode.getVisibility() == View.GONE) && (binding.llDeliveryMode.getVisibility() == View.GONE)) {
            // 都不显示时隐藏底部分割线
            binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }

        // Any preSaleBuyType other than "buy_type_deposit" takes the normal price path. A
        // non-empty type of that kind still hides the coupon and red packet rows.
        if (TextUtils.isEmpty(preSaleBuyType) || !preSaleBuyType.equals("buy_type_deposit")) {
            // 普通商品
            if (TextUtils.isEmpty(preSaleBuyType)) {
                binding.llCoupons.setVisibility(View.VISIBLE);
                binding.llRedPacket.setVisibility(View.VISIBLE);
            } else {
                binding.llCoupons.setVisibility(View.GONE);
                binding.llRedPacket.setVisibility(View.GONE);
            }
            binding.rlPresellParent.setVisibility(View.GONE);
            binding.tvPriceName.setText("商品总额");

            binding.tvGoodsPrice.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getGoodsPrice()));
            CommonUtils.formatAmount(binding.tvTotal, checkoutBean.getTotal().getTotal(), 14, 24, 24, 14);

            // An empty, "0.00" or "0" shipping price is shown as free shipping with +0.00. Any
            // other value is formatted into both shipping labels.
            if (TextUtils.isEmpty(checkoutBean.getTotal().getShip_price()) || "0.00".equals(checkoutBean.getTotal().getShip_price()) || "0".equals(checkoutBean.getTotal().getShip_price())) {
                binding.tvFreightCharge.setText("免运费");
                binding.tvShipPrice.setText("+" + CommonUtils.formatAmount("0.00"));
            } else {
                binding.tvFreightCharge.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()) + "运费");
                binding.tvShipPrice.setText("+" + CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()));
            }

            // At "0.00" the full-reduction row stays visible only when onActTypeChanged tagged it
            // with "6". For other amounts the text is updated and the row keeps whatever
            // visibility it had.
            if (checkoutBean.getTotal().getFullReduction().equals("0.00")) {
                if ("6".equals(binding.llFullReduction.getTag())) {
                    binding.llFullReduction.setVisibility(View.VISIBLE);
                } else {
                    binding.llFullReduction.setVisibility(View.GONE);
                }
                binding.tvFullReduction.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getFullReduction())));
            } else {
                binding.tvFullReduction.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getFullReduction())));
            }

            // 预付款
            if (checkoutBean.getTotal().getDeposit().equals("0.00")) {
                binding.llDeposit.setVisibility(View.GONE);
            } else {
                binding.tvDeposit.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getDeposit()));
            }

            // An integral value of "0" hides the row and sends "0". The listener is attached after
            // setChecked, so on the first response the check does not trigger a recalculation,
            // while on later responses the previous pass's listener is already attached.
            if (checkoutBean.getTotal().getIntegral().equals("0")) {
                binding.llIntegral.setVisibility(View.GONE);
                useIntegral = "0";
            } else {
                useIntegral = "1";
                binding.llIntegral.setVisibility(View.VISIBLE);
                binding.tvIntegral.setText(String.format("可用%s%s抵%s元", checkoutBean.getTotal().getIntegral(), CommonUtils.getIntegralName(), checkoutBean.getTotal().getIntegral_money()));
                binding.rbUseCoin.setChecked(true);
            }
            binding.rbUseCoin.setOnCheckedChangeListener((buttonView, isChecked) -> onUseIntegralChanged(buttonView, isChecked));
            binding.ivPaymentMethod.setVisibility(View.VISIBLE);
            // If several methods are marked selected, the last one wins. The payment dialog opens
            // only when the list is non-empty.
            if (checkoutBean.getPaymentMethod().size() > 0) {
                for (int i = 0; i < checkoutBean.getPaymentMethod().size(); i++) {
                    if (checkoutBean.getPaymentMethod().get(i).isSelected()) {
                        binding.tvPaymentMethod.setText(checkoutBean.getPaymentMethod().get(i).getName());
                        paymentMethodCode = checkoutBean.getPaymentMethod().get(i).getCode();
                    }
                }
                binding.llPaymentMethod.setOnClickListener(v -> onPaymentMethodClick(checkoutBean, v));
            }
        } else {
            // 预售商品
            binding.llCoupons.setVisibility(View.GONE);
            binding.llRedPacket.setVisibility(View.GONE);
            binding.rlPresellParent.setVisibility(View.VISIBLE);
            binding.tvPriceName.setText("商品定金");
            binding.llFreightCharge.setVisibility(View.GONE);
            binding.llShipPrice.setVisibility(View.GONE);
            binding.llFullReduction.setVisibility(View.GONE);
            binding.llDeposit.setVisibility(View.GONE);
            binding.llIntegral.setVisibility(View.GONE);
            binding.tvGoodsPrice.setText(CommonUtils.formatAmount(checkoutBean.getPre_sale().getDeposit_price_format()));
            CommonUtils.formatAmount(binding.tvTotal, checkoutBean.getPre_sale().getDeposit_price_format(), 14, 24, 24, 14);
            binding.tvPresellDeposit.setText(CommonUtils.formatAmount(checkoutBean.getPre_sale().getDeposit_price_format()));
            binding.tvPresellBalance.setText(CommonUtils.formatAmount(checkoutBean.getPre_sale().getBalance_price_format()));
            binding.tvPresellBalanceDescription.setText("尾款支付开始时间：" + checkoutBean.getPre_sale().getPay_start_time() + "\n尾款支付结束时间：" + checkoutBean.getPre_sale().getPay_end_time());
            binding.tvPaymentMethod.setText("在线支付");
            paymentMethodCode = "online";
            binding.ivPaymentMethod.setVisibility(View.GONE);
        }

        // Act type 16 with buyType "1" hides the payment method row. paymentMethodCode is still
        // sent as set above.
        if (null != goodsBean) {
            if (16 == goodsBean.getAct_type() && !TextUtils.isEmpty(buyType) && buyType.equals("1")) {
                binding.llPaymentMethod.setVisibility(View.GONE);
            }
        }

        // The submit listener is replaced on every response, so it always validates against the
        // latest checkoutBean.
        binding.tvSubmit.setOnClickListener(v -> onSubmitClick(checkoutBean, v));

        // Only act type 21 shows the store subsidy, as a negative red amount taken from gb_coupon.
        if (21 == goodsBean.getAct_type()) {
            // 门店补贴
            binding.llStoreSubsidiesPrice.setVisibility(View.VISIBLE);
            binding.tvStoreSbusidiesPrice.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getGb_coupon())));
            binding.tvStoreSbusidiesPrice.setTextColor(Color.parseColor("#F71111"));
        } else {
            binding.llStoreSubsidiesPrice.setVisibility(View.GONE);
        }
    }

    /**
     * A missing or empty provider list shows a toast instead of the selector. An id of 0 is passed
     * when nothing is selected yet.
     */
    public final void onChooseServiceProvider(GoodsOrderCheckoutDirectBean checkoutBean, View v) {
        List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers = checkoutBean.getService_providers();
        if (null == providers || providers.isEmpty()) {
            ToastUtils.show("暂无可用服务商");
            return;
        }
        int selectedProviderId = null == serviceProvider ? 0 : serviceProvider.getId();
        ServiceProviderSelectorFragment.newInstance(providers, selectedProviderId)
                .setListener(this::selectServiceProvider)
                .show(getSupportFragmentManager(), "service_provider_selector");
    }

    public final void onChoosePickupPoint(GoodsOrderCheckoutDirectBean checkoutBean, View v) {
        pickPickupPoint(checkoutBean);
    }

    /**
     * Changing to a different provider drops the pickup point, and picking the same one keeps it.
     * Checkout then reruns with delivery_method "2" and the new provider id, so the response lists
     * that provider's pickup points.
     */
    public final void selectServiceProvider(GoodsOrderCheckoutDirectBean.ServiceProviderBean provider) {
        if (null == serviceProvider || serviceProvider.getId() != provider.getId()) {
            pickupPoint = null;
        }
        serviceProvider = provider;
        binding.tvServiceProvider.setText(provider.getProvider_name());
        binding.tvServiceProvider.setTextColor(Color.parseColor("#666666"));
        binding.tvPickupPoint.setText("未选择");
        binding.tvPickupPoint.setTextColor(Color.parseColor("#f71111"));
        requestCheckout("2");
    }

    @Nullable
    public final GoodsOrderCheckoutDirectBean.ServiceProviderBean findServiceProvider(List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers, int providerId) {
        if (null == providers) {
            return null;
        }
        for (GoodsOrderCheckoutDirectBean.ServiceProviderBean provider : providers) {
            if (provider.getId() == providerId) {
                return provider;
            }
        }
        return null;
    }

    /**
     * Requires a provider first. The pickup points come from the latest checkout, and request code
     * 701 must match onActivityResult so that the chosen point is read back.
     */
    public final void pickPickupPoint(GoodsOrderCheckoutDirectBean checkoutBean) {
        if (null == serviceProvider) {
            ToastUtils.show("请选择服务商");
            return;
        }
        List<GoodsOrderCheckoutDirectBean.PickupPointBean> pickupPoints = checkoutBean.getPickup_points();
        if (null == pickupPoints || pickupPoints.isEmpty()) {
            ToastUtils.show("该服务商暂未配置对应自提点，您可联系商家完善信息后再操作");
            return;
        }
        int selectedId = null == pickupPoint ? 0 : pickupPoint.getId();
        startActivityForResult(PickupPointSelectorActivity.createIntent(this, pickupPoints, selectedId), 701);
    }

    /**
     * Both branches make the same call. Type "else" resends the current coupon and red packet ids,
     * so only the integral flag changes in the recalculated price.
     */
    public final void onUseIntegralChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            useIntegral = "1";
            requestCalculatePrice(new ArrayList<>(), "else", -1, "");
        } else {
            useIntegral = "0";
            requestCalculatePrice(new ArrayList<>(), "else", -1, "");
        }
    }

    /**
     * Before opening the dialog, the selected flags are rewritten so that only the method matching
     * paymentMethodCode is marked. An empty code leaves the response's flags as they are.
     */
    public final void onPaymentMethodClick(GoodsOrderCheckoutDirectBean checkoutBean, View v) {
        if (!TextUtils.isEmpty(paymentMethodCode)) {
            for (int i = 0; i < checkoutBean.getPaymentMethod().size(); i++) {
                if (paymentMethodCode.equals(checkoutBean.getPaymentMethod().get(i).getCode())) {
                    checkoutBean.getPaymentMethod().get(i).setSelected(true);
                } else {
                    checkoutBean.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }
        GoodsPaymentMethodDialogFragment
                .newInstance(checkoutBean.getPaymentMethod())
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Checks run in order: click throttle, provider and pickup point, agreement (which opens the
     * dialog and continues from there), then address for non-virtual orders, and for act type 21
     * store pickup a picked store.
     */
    public final void onSubmitClick(GoodsOrderCheckoutDirectBean checkoutBean, View v) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (!checkServiceProviderSelected()) {
            return;
        }
        if (hasAgreements && !agreementChecked) {
            showAgreementDialog();
            return;
        }
        if (!checkoutBean.isVirtualOrder()) {
            if (addressMode && TextUtils.isEmpty(addressId)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (!addressMode && 21 == goodsBean.getAct_type() && null == sellerStore) {
                // 门店自提但用户没选择门店地址
                ToastUtils.show("请选择门店地址");
                return;
            }
        }
        submitOrder();
    }

    /**
     * The dialog receives the live selection, recommended and available lists, and reports changes
     * back through the choice_coupon_bonus event.
     */
    public final void onCouponClick(View v) {
        GoodsFillOrderCouponDialogFragment.newInstance(shopName, couponIds, recommendedCouponIds, couponList, cannotUseCouponList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    private void onSelectAddressClick(View v) {
        showAddressSelector();
    }

    /**
     * Reuses the filled address row's click handler, so both rows open the same address dialog.
     */
    private void onChangeAddressClick(View v) {
        binding.llHaveAddress.callOnClick();
    }

    /**
     * The dialog edits checkoutBean's receiving-method block, and the listener gets this activity
     * to act on the chosen mode.
     */
    public final void onDistributionModeClick(View v) {
        ChooseDistributionModeBottomDialogFragment
                .newInstance(checkoutBean.getDelivery_default_method())
                .setOnDistributionModeSelectedListener(new DistributionModeSelectedListener(this))
                .show(getSupportFragmentManager(), "dialog");
    }

    public final void onDeliveryModeClick(View v) {
        ChooseDeliveryModeBottomDialogFragment
                .newInstance(checkoutBean.getDelivery_type_options())
                .setOnDeliveryModeSelectedListener(new DeliveryModeSelectedListener(this))
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The dialog lists the stores from the latest checkout and marks the current store by id, or
     * nothing when none is picked.
     */
    public final void onStoreAddressClick(View v) {
        new StoreAddressSelectedDialog
                .Builder()
                .with(this)
                .setSelectedStoreId(null == sellerStore ? "" : sellerStore.getId())
                .setStores(checkoutBean.getSeller_store())
                .setOnStoreSelectedListener(new StoreAddressSelectedListener(this))
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Redirects to the empty-store row's handler, so tapping a filled store reopens the store
     * dialog.
     */
    public final void onNoStoreClick(View v) {
        binding.llNoSelectedStore.callOnClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 701 with data is read. A reply without the
        // selected_pickup_point extra sets pickupPoint to null and leaves the label unchanged.
        if (requestCode == 701 && resultCode == Activity.RESULT_OK && null != data) {
            pickupPoint = (GoodsOrderCheckoutDirectBean.PickupPointBean) data.getSerializableExtra("selected_pickup_point");
            if (null != pickupPoint) {
                binding.tvPickupPoint.setText(pickupPoint.getName());
                binding.tvPickupPoint.setTextColor(Color.parseColor("#666666"));
            }
        }
    }


    /**
     * An empty list keeps the previous adapter and shopName. Plans are never shown for act type
     * 16. Delivery info shows when no delivery type is set or when it is "2".
     */
    public final void updateGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> goods) {
        if (goods.size() > 0) {
            binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new GoodsSpellGroupGoodsAdapter(goods, (null == goodsBean || 16 != goodsBean.getAct_type()) ? checkoutBean.isShowPlan() : false);
            binding.recyclerViewGoods.setAdapter(goodsAdapter);

            shopName = goods.get(0).getShop_name();
            goodsAdapter.setShowDeliveryInfo((TextUtils.isEmpty(deliveryType) ? true : ("2".equals(deliveryType))));
        }
    }

    /**
     * Three states: an empty list shows none available, a selection shows the red packet discount
     * in red, and otherwise packets are counted. For example, goods price 100 with packet amounts
     * 20 and 150 counts one, because only 100 against 20 passes CommonUtils.isGreaterThan. Both
     * amounts must parse as doubles.
     */
    public final void updateRedPacketView() {
        // 活动类型16不显示红包
        if (null != goodsBean) {
            if (16 == goodsBean.getAct_type()) {
                binding.llRedPacket.setVisibility(View.GONE);
                return;
            }
        }
        // 红包
        if (bonusList.size() == 0) {
            binding.tvRedPacket.setText("无可用");
            binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        } else if (bonusIds.size() > 0) {
            binding.tvRedPacket.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getBonus())));
            binding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
        } else {
            int ytFlag = 0;
            for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : bonusList) {
                if (CommonUtils.isGreaterThan(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(bonusListBean.getMoney()))) {
                    ytFlag += 1;
                }
            }
            if (ytFlag == 0) {
                binding.tvRedPacket.setText("无可用");
            } else {
                binding.tvRedPacket.setText(String.format("%d张可用", ytFlag));
            }
            binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        }

        binding.llRedPacket.setOnClickListener(v -> onRedPacketClick(v));
    }

    public final void onRedPacketClick(View v) {
        GoodsRedPacketDialogFragment.newInstance(shopName, bonusIds, recommendedBonusIds, bonusList, cannotUseBonusList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Same three states as the red packet row, applied to coupons: none available, the discount in
     * red when some are chosen, or a count of coupons whose amount the goods price exceeds under
     * CommonUtils.isGreaterThan.
     */
    public final void updateCouponView() {
        // 活动类型16不显示优惠券
        if (null != goodsBean) {
            if (16 == goodsBean.getAct_type()) {
                binding.llCoupons.setVisibility(View.GONE);
                return;
            }
        }
        // 优惠券
        if (couponList.size() == 0) {
            binding.tvCoupons.setText("无可用");
            binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        } else if (couponIds.size() > 0) {
            binding.tvCoupons.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
            binding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
        } else {
            // 未使用优惠券时统计可用张数
            int ytFlag = 0;
            for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean : couponList) {
                if (CommonUtils.isGreaterThan(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(couponListBean.getMoney()))) {
                    ytFlag += 1;
                }
            }
            if (ytFlag == 0) {
                binding.tvCoupons.setText("无可用");
            } else {
                binding.tvCoupons.setText(String.format("%d张可用", ytFlag));
            }
            binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        }
        binding.llCoupons.setOnClickListener(v -> onCouponClick(v));
    }

    /**
     * Restores submit to white and enabled, shows the order details message and hides the
     * region-limit bar and store container. updateRegionLimit and updateCheckoutView can then
     * apply the new response's state.
     */
    public final void resetBottomState() {
        // 重置底部栏状态
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);
        binding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
        binding.llStoreAddressContainer.setVisibility(View.GONE);
    }

    /**
     * Passes at once when there is no checkout or the order is not a service-provider order.
     * Otherwise both the provider and the pickup point must be chosen, and a toast names the first
     * one missing.
     */
    public final boolean checkServiceProviderSelected() {
        if (null == checkoutBean || !checkoutBean.isService_provider_order()) {
            return true;
        }
        if (null == serviceProvider) {
            ToastUtils.show("请选择服务商");
            return false;
        }
        if (null == pickupPoint) {
            ToastUtils.show("请选择自提点");
            return false;
        }
        return true;
    }

    /**
     * Hands the order ids, service order id and presale type to the success page, then closes this
     * screen, so Back from the success page does not return to the filled form.
     */
    void openSuccessPage(String orderIds, String serviceOrderId) {
        Intent intent = new Intent(this, GoodsOrderDownSuccessActivity.class);
        intent.putExtra("order_id", orderIds);
        intent.putExtra("service_id", serviceOrderId);
        intent.putExtra("pre_sale_buy_type", preSaleBuyType);
        resultLauncher.launch(intent);
        GoodsBuyNowActivity.this.finish();
    }
}
