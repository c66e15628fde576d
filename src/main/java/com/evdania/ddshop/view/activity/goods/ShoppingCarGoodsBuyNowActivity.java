/*
 * Runs the fill-order screen: initView requests the checkout endpoint, and a successful response
 * is fanned out to setupGoodsList, bindAddress, bindCheckoutInfo, setupAgreement, the coupon and
 * red-packet rows, applyRegionLimit and handleInvalidGoods. The checkoutBean field is the shared
 * state most methods read. Choices made later (address, delivery type, service provider) are kept
 * in fields and sent back with the next checkout request, while coupon, red-packet and points
 * changes go through recalculateCartPrice, which patches only the totals. Dialogs and other
 * screens report back through LiveEventBus keys and onActivityResult. Submitting checks the
 * provider, the agreements and the address, in that order, and then posts the order with every
 * selection gathered here.
 */
package com.evdania.ddshop.view.activity.goods;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.WebShopActivity;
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
import java.util.Map;

import unnamed.ArrowIconResIds;
import unnamed.ColorResIds;
import unnamed.LayoutRes;
import unnamed.MessageDialogBuilder;
import unnamed.SkeletonBuilder;
import unnamed.SkeletonScreen;

public class ShoppingCarGoodsBuyNowActivity extends BaseBindingActivity {
    /**
     * Id of the address to send; empty means none. It is filled from the checkout response, the
     * address dialog or onActivityResult, and cleared when a delete_address event names it.
     */
    public String addressId = "";
    /**
     * Code sent as payment_method_code. bindCheckoutInfo sets it from the server's selected entry,
     * and a choice_payment event replaces it.
     */
    public String paymentMethodCode = "";
    /**
     * Red-packet ids currently applied. CommonUtils.turnListToStringAppendComma joins them into
     * bonus_id for both price calculation and submission. The field is reassigned to the incoming
     * list each time, not filled.
     */
    public List selectedBonusIds = new ArrayList();
    /**
     * Coupon ids currently applied, joined into coupon_id the same way as the red-packet ids.
     */
    public List selectedCouponIds = new ArrayList();
    /**
     * Own copy of the coupon ids the server last selected, refilled with clear and addAll. It is
     * handed to the coupon dialog next to selectedCouponIds.
     */
    public List couponIdsCache = new ArrayList();
    /**
     * Own copy of the red-packet ids the server last selected, handed to the red-packet dialog
     * next to selectedBonusIds.
     */
    public List bonusIdsCache = new ArrayList();
    /**
     * "1" when points are applied and "0" otherwise. bindCheckoutInfo resets it from the total's
     * integral on each checkout, and the check box toggles it. It is sent as use_integral when
     * pricing and as integral_flag when submitting.
     */
    public String integralFlag = "";
    public ActivityGoodsBuyNowLayoutBinding binding;
    /**
     * Latest checkout response. Most methods assume it is loaded, and recalculateCartPrice updates
     * only its totals in place.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Usable and unusable coupon and red-packet lists. They are refilled in place from each
     * checkout or price response and passed to the selection dialogs.
     */
    public List couponList = new ArrayList();
    public List cannotUseCouponList = new ArrayList();
    public List bonusList = new ArrayList();
    public List cannotUseBonusList = new ArrayList();
    /**
     * Item from the "data" extra; it is only forwarded to the coupon and red-packet dialogs.
     */
    public GoodsBean goodsBean;
    public GoodsSpellGroupGoodsAdapter goodsAdapter;
    /**
     * Shop name of the first goods group, passed to the coupon and red-packet dialogs.
     */
    public String shopName = "";
    /**
     * Created lazily by the first request that asks for a skeleton, then reused.
     */
    public SkeletonScreen skeletonScreen;
    public AddressBean selectedAddress;
    /**
     * Set before leaving for the qualification or phone screen from a checkout error, so that
     * onResume reloads the checkout once on return.
     */
    public boolean needRefreshOnResume = false;
    /**
     * Reset to false at the start of every bindCheckoutInfo. Only a normal order whose checked
     * delivery method is not "2" sets it back to true.
     */
    public boolean addressRequired = true;  // 是否需要选择地址
    /**
     * Chosen delivery type value. It stays empty until the first checkout copies the server's
     * checked option; from then on the local value is pushed back into each response.
     */
    public String deliveryType = "";
    /**
     * Provider and pickup point for a service-provider order. They survive reloads, and
     * bindCheckoutInfo checks them against every new provider list.
     */
    public GoodsOrderCheckoutDirectBean.ServiceProviderBean selectedServiceProvider;
    public GoodsOrderCheckoutDirectBean.PickupPointBean selectedPickupPoint;
    // 免责协议相关
    public boolean agreementChecked = false;
    /**
     * True when collectAgreements found at least one agreement with both a title and a URL; it
     * gates the agreement dialog on submit.
     */
    public boolean hasAgreements = false;
    //加入使用计划
    public List<UsePlanBean> usePlanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_goods_buy_now_layout;
    }

    @Override
    public void initListeners() {
        // A completed_use_plan event rebuilds usePlanList from the goods held in checkoutBean. The
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, this::updateUsePlans);
        // 无地址时(添加地址)
        binding.llNoAddress.setOnClickListener(this::onNoAddressClicked);
        // 有地址时(选择地址)
        binding.llHaveAddress.setOnClickListener(this::onAddressCardClicked);
        // Only the value "6" shows the full-reduction row and tags it. bindCheckoutInfo reads that
        // tag to keep the row visible when the reduction is 0.00.
        LiveEventBus.get("activity_act_type", String.class).observe(this, this::applyFullReductionTag);
        // 更改地址
        binding.stvChangeAddress.setOnClickListener(this::onChangeAddressClicked);
        // 选择配送方式
        binding.llDistributionMode.setOnClickListener(this::openDistributionModeDialog);
        // 选择送达方式
        binding.llDeliveryMode.setOnClickListener(this::openDeliveryModeDialog);
    }

    @Override
    public void initView() {
        // binding must be set before reloadCheckout, because requestCheckout binds the skeleton to
        // binding.llRootView.
        binding = (ActivityGoodsBuyNowLayoutBinding) viewBinding;
        binding.titleTitle.setText("填写订单");
        binding.titleBack.setOnClickListener(this::onBackClicked);
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        // Stays hidden until applyRegionLimit finds that every item is unavailable.
        binding.llBottomAddressLayout.setVisibility(View.GONE);
        // First load shows the skeleton and sends delivery method "0".
        reloadCheckout();
        // A payment choice only changes the label and the code; the price is not recalculated.
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, this::onPaymentMethodEvent);
        // Coupon and red-packet events carry the ids, the kind, a list position and a
        // recommendation flag, and all of them are passed on to recalculateCartPrice.
        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(this, this::onCouponBonusEvent);
        // Both observers act only when the deleted id matches addressId. They then clear it and
        // show the add-address card instead of the address card.
        LiveEventBus.get("delete_address", String.class).observe(this, this::onAddressDeleted);
        LiveEventBus.get("delete_address", String.class).observe(this, this::onSelectedAddressDeleted);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onNoAddressClicked(View view) {
        showAddressSelector();
    }

    private void onAddressCardClicked(View view) {
        showAddressSelector();
    }

    private void onChangeAddressClicked(View view) {
        // Forwards to the address card's listener, so changing an address and picking one open the
        // same selector.
        binding.llHaveAddress.callOnClick();
    }

    private void openDistributionModeDialog(View view) {
        // Relies on checkoutBean being loaded; only bindCheckoutInfo makes this row visible. The
        // listener gets this activity and changes its state through the static accessors at the
        // end of the class.
        ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method()).setOnDistributionModeSelectedListener(new DistributionModeSelectedListener(this)).show(getSupportFragmentManager(), "dialog");
    }

    private void openDeliveryModeDialog(View view) {
        // Same pattern as the distribution dialog, built from the delivery type options of the
        // last checkout.
        ChooseDeliveryModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_type_options()).setOnDeliveryModeSelectedListener(new DeliveryModeSelectedListener(this)).show(getSupportFragmentManager(), "dialog");
    }

    private void applyFullReductionTag(String type) {
        // The row is only switched on once; later events leave it and its tag unchanged.
        if (!TextUtils.isEmpty(String.valueOf(type)) && "6".equals(String.valueOf(type)) && binding.llFullReduction.getVisibility() != View.VISIBLE) {
            binding.llFullReduction.setVisibility(View.VISIBLE);
            binding.llFullReduction.setTag(type);
        }
    }

    private void onAddressDeleted(String addressId) {
        if (addressId.equals(this.addressId)) {
            this.addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    private void onSelectedAddressDeleted(String addressId) {
        if (addressId.equals(this.addressId)) {
            this.addressId = "";
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches recalculate with kind "else" and position -1. The current coupon and
     * red-packet ids are resent unchanged, so only use_integral differs.
     */
    public final void onUseCoinChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            integralFlag = "1";
            recalculateCartPrice(new ArrayList(), "else", -1, "");
        } else {
            integralFlag = "0";
            recalculateCartPrice(new ArrayList(), "else", -1, "");
        }
    }

    private void onPaymentMethodEvent(GoodsPaymentMethodEvent payment) {
        binding.tvPaymentMethod.setText(payment.getName());
        paymentMethodCode = payment.getCode();
    }

    /**
     * Full reload with the skeleton and delivery method "0". It is used on first show, on return
     * from error screens, and when the user continues past invalid goods.
     */
    void reloadCheckout() {
        requestCheckout(true, "0");
    }

    /**
     * Fetches the checkout and rebuilds the whole screen from it. Choices kept in fields
     * (provider, delivery type, address) are sent so the server answers for them.
     */
    void requestCheckout(boolean showSkeleton, String deliveryMethod) {
        if (showSkeleton) {
            if (skeletonScreen == null) {
                skeletonScreen = SkeletonBuilder.bind(binding.llRootView).load(LayoutRes.skeleton_activity_submit_order).shimmer(false).color(ColorResIds.shimmer_color).show();
            } else {
                skeletonScreen.show();
            }
        }
        Map<String, String> params = new HashMap<>();
        // delivery_method is always sent. The provider id goes only once a provider is chosen, and
        // delivery_type only after the first response has filled it.
        params.put("delivery_method", deliveryMethod);
        if (selectedServiceProvider != null) {
            params.put("service_provider_id", String.valueOf(selectedServiceProvider.getId()));
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        // 指定收货地址
        if (!TextUtils.isEmpty(addressId)) params.put("address_id", addressId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/index", this, params, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Any failure while reading the error as MyException, such as a different
                // exception type, is caught and falls back to the callback's default error
                // handling.
                try {
                    // An empty error message shows nothing at all.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            // 403 不在此处理
                        } else if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            // These dialogs cannot be cancelled, and their negative button closes
                            // the screen. The user either leaves or follows the positive button to
                            // fix the problem.
                            new MessageDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).builder().setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShoppingCarGoodsBuyNowActivity.this.finish();
                                }
                            }).setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Flagged before navigating so the checkout reloads when this
                                    // screen resumes.
                                    needRefreshOnResume = true;
                                    ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                }
                            }).show();
                        } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            new MessageDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).builder().setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShoppingCarGoodsBuyNowActivity.this.finish();
                                }
                            }).setPositiveButton("去修改", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    needRefreshOnResume = true;
                                    ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                                }
                            }).show();
                        } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            new MessageDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).builder().setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShoppingCarGoodsBuyNowActivity.this.finish();
                                }
                            }).setPositiveButton("去绑定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    needRefreshOnResume = true;
                                    // Opens the phone screen with an empty number and national
                                    // code and modifyPhoneType "phone".
                                    ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(SetPhoneActivity.class).put("title", "修改注册手机").put("mobile_phone", "").put("national_code", "").put("modifyPhoneType", "phone").start();
                                }
                            }).show();
                        } else {
                            // Any other code shows the message with a single button that closes
                            // the screen.
                            new MessageDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).builder().setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShoppingCarGoodsBuyNowActivity.this.finish();
                                }
                            }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Restores the submit button and detail views first, because applyRegionLimit
                // further down may disable them again for this response.
                showOrderDetailsLayout();
                checkoutBean = response.body().getData();
                // usePlanList is rebuilt from the response's goods so that it matches the items
                // now on the order.
                usePlanList.clear();
                //首次进入，拼接数据
                if (usePlanList.size() < 1) {
                    // For each goods group i and item j, the item's use_plan time/number pairs are
                    // copied into a UsePlanBean keyed by goods_id. For example, one group with one
                    // item and another with two items give three UsePlanBeans.
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                            for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(
                                        checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(),
                                        checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber()
                                );
                                planBeans.add(planBean);
                            }
                            UsePlanBean usePlanBean = new UsePlanBean();
                            usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                            usePlanBean.setValue(planBeans);
                            usePlanList.add(usePlanBean);
                        }
                    }
                } else {
                    // 将已保存的使用计划写回商品
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            for (UsePlanBean usePlanBean : usePlanList) {
                                if (usePlanBean.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())) {
                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans = new ArrayList<>();
                                    for (UsePlanBean.PlanBean planBean : usePlanBean.getValue()) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        usePlan.setTime(planBean.getTime());
                                        usePlan.setNumber(planBean.getNumber());
                                        usePlans.add(usePlan);
                                    }
                                    checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(usePlans);
                                }
                            }
                        }
                    }
                }

                // On the first response the server's checked delivery type is adopted. On later
                // responses the user's choice overwrites the server's checked value, so
                // bindCheckoutInfo and the adapter both see it.
                if (checkoutBean.getDelivery_type_options() != null) {
                    boolean isEmpty = TextUtils.isEmpty(deliveryType);
                    if (isEmpty) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // Order matters here. setupGoodsList creates goodsAdapter, which applyRegionLimit
                // later uses, and bindCheckoutInfo sets addressRequired and the payment code that
                // submit reads.
                setupGoodsList(checkoutBean.getGoods());
                bindAddress(checkoutBean.getAddress());
                bindCheckoutInfo(checkoutBean);
                setupAgreement();
                // The applied ids are taken directly from the response, while the cache gets its
                // own copy. The lists are refilled in place rather than reassigned.
                selectedCouponIds = checkoutBean.getCouponId();
                couponIdsCache.clear();
                couponIdsCache.addAll(checkoutBean.getCouponId());
                couponList.clear();
                couponList.addAll(checkoutBean.getCouponsList());
                cannotUseCouponList.clear();
                cannotUseCouponList.addAll(checkoutBean.getCannotUseCouponList());
                // Runs after selectedCouponIds and the lists are set, because the label depends on
                // both and on the totals.
                updateCouponView();
                selectedBonusIds = checkoutBean.getBonusId();
                bonusIdsCache.clear();
                bonusIdsCache.addAll(checkoutBean.getBonusId());
                bonusList.clear();
                cannotUseBonusList.clear();
                bonusList.addAll(checkoutBean.getBonusList());
                cannotUseBonusList.addAll(checkoutBean.getCannotUseBonusList());
                // Same order for red packets: ids and lists first, then the label.
                updateRedPacketView();
                applyRegionLimit(checkoutBean.getRegionLimitInfo());
                // Hidden only when this call showed the skeleton; skeletonScreen stays null until
                // some request asks for one.
                if (showSkeleton) skeletonScreen.hide();
                // Checked last, after the screen is bound, so any error dialog opens over the
                // filled order.
                handleInvalidGoods(checkoutBean.getInvalidationGoods());
            }
        });
    }

    /**
     * An empty list changes nothing and leaves goodsAdapter as it was; otherwise a new adapter is
     * built for each response.
     */
    private void setupGoodsList(List list) {
        if (list.size() > 0) {
            binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new GoodsSpellGroupGoodsAdapter(list, checkoutBean.isShowPlan());
            binding.recyclerViewGoods.setAdapter(goodsAdapter);
            // shopName comes from the first group only.
            shopName = ((GoodsOrderCheckoutDirectBean.GoodsBeanX) list.get(0)).getShop_name();
            // True when no delivery type has been chosen yet or when it equals "2".
            goodsAdapter.setDefaultDelivery(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
        }
    }

    /**
     * A null address shows the add-address card but leaves addressId unchanged. A non-null one
     * overwrites addressId with the server's id.
     */
    private void bindAddress(GoodsOrderCheckoutDirectBean.AddressBean address) {
        if (address == null) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
            binding.llHaveAddress.setVisibility(View.GONE);
        } else {
            addressId = address.getAddress_id();
            binding.llNoAddress.setVisibility(View.GONE);
            binding.llHaveAddress.setVisibility(View.VISIBLE);
            // The tag appears only when used is exactly "1".
            if (!CommonUtils.isBlank(address.getUsed()) && address.getUsed().equals("1")) {
                binding.tvUsed.setVisibility(View.VISIBLE);
                binding.tvUsed.setText("默认");
            } else {
                binding.tvUsed.setVisibility(View.GONE);
            }
            binding.tvAddressType.setVisibility(TextUtils.isEmpty(address.getAddress_type()) ? View.GONE : View.VISIBLE);
            CommonUtils.setAddressTagTheme(address.getAddress_type(), binding.tvAddressType);
            // Province, city and district are joined with no separator.
            binding.tvAddress.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getDistrict()));
            binding.tvDetailAddress.setText(address.getAddress());
            binding.tvName.setText(address.getConsignee());
            binding.tvMobile.setText(address.getMobile());
        }
    }

    /**
     * Rebuilds the delivery, address, price, points and payment rows from a checkout response.
     * Every optional row is hidden first and addressRequired is reset, so only the branches below
     * switch them back on. Virtual orders skip both branches and keep the address hidden.
     */
    private void bindCheckoutInfo(GoodsOrderCheckoutDirectBean checkoutBean) {
        addressRequired = false;

        binding.llDistributionMode.setVisibility(View.GONE);
        binding.llAddressContainer.setVisibility(View.GONE);
        binding.llStoreAddressContainer.setVisibility(View.GONE);
        binding.llServiceProviderOrder.setVisibility(View.GONE);
        binding.viewServiceProviderBottomLine.setVisibility(View.GONE);
        binding.llLeaveMessage.setVisibility(View.GONE);

        // Provider and pickup point are kept only while the order is still a service-provider
        // order.
        if (!checkoutBean.isService_provider_order()) {
            selectedServiceProvider = null;
            selectedPickupPoint = null;
        }

        // ===== 虚拟订单校验 =====
        if (!checkoutBean.isVirtualOrder()) {

            // ===== 服务商订单 =====
            if (checkoutBean.isService_provider_order()) {

                binding.llServiceProviderOrder.setVisibility(View.VISIBLE);
                binding.viewServiceProviderBottomLine.setVisibility(View.VISIBLE);
                binding.llLeaveMessage.setVisibility(View.VISIBLE);
                binding.llDistributionMode.setVisibility(View.VISIBLE);
                // Shows the label of the option whose value equals checked; if none matches, the
                // previous text stays.
                for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                    if (checkoutBean.getDelivery_default_method().getChecked().equals(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                        binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                        break;
                    }
                }

                // Swaps the held provider for the fresh bean from this response. If the provider
                // is no longer listed, both it and its pickup point are dropped and a toast
                // explains why.
                if (selectedServiceProvider != null) {
                    GoodsOrderCheckoutDirectBean.ServiceProviderBean current = findServiceProvider(checkoutBean.getService_providers(), selectedServiceProvider.getId());
                    if (current == null) {
                        selectedServiceProvider = null;
                        selectedPickupPoint = null;
                        ToastUtils.show("该服务商已被停用或删除，请更换其他服务商后重试");
                    } else {
                        selectedServiceProvider = current;
                    }
                }
                // ===== 服务商 =====
                binding.tvServiceProvider.setText(selectedServiceProvider == null ? "未选择" : selectedServiceProvider.getProvider_name());
                // Red marks a missing choice and grey a made one. The pickup point row and
                // onServiceProviderSelected use the same two colours.
                binding.tvServiceProvider.setTextColor(Color.parseColor(selectedServiceProvider == null ? "#f71111" : "#666666"));
                // ===== 自提点 =====
                binding.tvPickupPoint.setText(selectedPickupPoint != null ? selectedPickupPoint.getName() : "未选择");
                binding.tvPickupPoint.setTextColor(Color.parseColor(selectedPickupPoint == null ? "#f71111" : "#666666"));

                // ===== 交互 =====
                binding.llChooseServiceProvider.setOnClickListener(v -> onChooseServiceProviderClicked(checkoutBean, v));

                binding.llChoosePickupPoint.setOnClickListener(v -> onChoosePickupPointClicked(checkoutBean, v));

                // ===== 普通订单 =====
            } else {
                // 留言区域
                binding.llLeaveMessage.setVisibility(View.VISIBLE);
                // Missing or empty options hide the row and leave addressRequired false.
                if (checkoutBean.getDelivery_default_method() != null && checkoutBean.getDelivery_default_method().getDefault_list() != null && checkoutBean.getDelivery_default_method().getDefault_list().size() > 0) {
                    // 告诉用户，咱们支持的配送方式
                    binding.llDistributionMode.setVisibility(View.VISIBLE);
                    if ("2".equals(checkoutBean.getDelivery_default_method().getChecked())) {
                        // 【自提】:不需要地址
                        binding.llAddressContainer.setVisibility(View.GONE);
                        addressRequired = false;
                    } else {
                        // 【配送】:需要地址
                        binding.llAddressContainer.setVisibility(View.VISIBLE);
                        addressRequired = true;
                    }
                    // Same label lookup as in the service-provider branch.
                    for (int i = 0; i < checkoutBean.getDelivery_default_method().getDefault_list().size(); i++) {
                        if (checkoutBean.getDelivery_default_method().getChecked().equals(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                            binding.tvDistributionMode.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                            break;
                        }
                    }
                } else {
                    // 没有配送方式即隐藏
                    binding.llDistributionMode.setVisibility(View.GONE);
                }
            }
        }
        // Delivery-type row: shows the label and tip of the option whose value matches
        // deliveryType.
        if (checkoutBean.getDelivery_type_options() != null && checkoutBean.getDelivery_type_options().getDefault_list() != null && checkoutBean.getDelivery_type_options().getDefault_list().size() > 0) {
            binding.llDeliveryMode.setVisibility(View.VISIBLE);
            for (int i = 0; i < checkoutBean.getDelivery_type_options().getDefault_list().size(); i++) {
                if (deliveryType.equals(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    binding.tvDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    binding.tvTipsOfDeliveryMode.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            binding.llDeliveryMode.setVisibility(View.GONE);
        }
        binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.VISIBLE);
        binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.GONE);
        // The divider between the two rows shows when both are visible, and for every
        // service-provider order. The bottom line hides only when both rows are gone.
        if (binding.llDistributionMode.getVisibility() == View.VISIBLE && binding.llDeliveryMode.getVisibility() == View.VISIBLE || checkoutBean.isService_provider_order()) {
            binding.viewDistributionModeAndDeliveryDivide.setVisibility(View.VISIBLE);
        }
        if (binding.llDistributionMode.getVisibility() == View.GONE && binding.llDeliveryMode.getVisibility() == View.GONE) {
            binding.viewDistributionModeAndDeliveryBottomLine.setVisibility(View.GONE);
        }
        binding.tvGoodsPrice.setText(String.format("%s", CommonUtils.formatAmount(checkoutBean.getTotal().getGoodsPrice())));

        // An empty string, "0.00" or "0" counts as free shipping. Any other string is formatted as
        // a fee, both in the freight label and as the "+" amount.
        if (TextUtils.isEmpty(checkoutBean.getTotal().getShip_price()) || "0.00".equals(checkoutBean.getTotal().getShip_price())
                || "0".equals(checkoutBean.getTotal().getShip_price())) {
            binding.tvFreightCharge.setText("免运费");
            binding.tvShipPrice.setText("+" + CommonUtils.formatAmount("0.00"));
        } else {
            binding.tvFreightCharge.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()) + "运费");
            binding.tvShipPrice.setText("+" + CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()));
        }


        // A zero reduction keeps the row only when applyFullReductionTag tagged it "6". A non-zero
        // reduction updates the text and leaves the row's visibility as it was.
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
        // A zero deposit hides the deposit row.
        if (checkoutBean.getTotal().getDeposit().equals("0.00")) {
            binding.llDeposit.setVisibility(View.GONE);
        } else {
            binding.tvDeposit.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getDeposit()));
        }
        // An integral of exactly "0" hides the points row and stops using points. Any other value
        // turns points on by default.
        if (checkoutBean.getTotal().getIntegral().equals("0")) {
            binding.llIntegral.setVisibility(View.GONE);
            integralFlag = "0";
        } else {
            integralFlag = "1";
            binding.llIntegral.setVisibility(View.VISIBLE);
            binding.tvIntegral.setText(String.format("可用%s%s抵%s元", checkoutBean.getTotal().getIntegral(), CommonUtils.getIntegralName(), checkoutBean.getTotal().getIntegral_money()));
            // On the first bind no change listener is attached yet, so this default does not call
            // onUseCoinChanged.
            binding.rbUseCoin.setChecked(true);//默认选中
        }
        // 使用积分
        binding.rbUseCoin.setOnCheckedChangeListener(this::onUseCoinChanged);
        // If several methods are flagged selected, the last one wins. With no methods the row gets
        // no click listener.
        if (checkoutBean.getPaymentMethod().size() > 0) {
            for (int i = 0; i < checkoutBean.getPaymentMethod().size(); i++) {
                if (checkoutBean.getPaymentMethod().get(i).isSelected()) {
                    binding.tvPaymentMethod.setText(checkoutBean.getPaymentMethod().get(i).getName());
                    paymentMethodCode = checkoutBean.getPaymentMethod().get(i).getCode();
                }
            }
            binding.llPaymentMethod.setOnClickListener(v -> onPaymentMethodClicked(checkoutBean, v));
        }
        CommonUtils.formatAmount(binding.tvTotal, checkoutBean.getTotal().getTotal(), 14, 24, 24, 14);
        // Submit runs its checks against this response's checkoutBean.
        binding.tvSubmit.setOnClickListener(v -> onSubmitClicked(checkoutBean, v));
        // 隐藏商家补贴价
        binding.llStoreSubsidiesPrice.setVisibility(View.GONE);
    }

    public final void onChooseServiceProviderClicked(GoodsOrderCheckoutDirectBean checkout, View view) {

        List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers = checkout.getService_providers();

        // A null or empty provider list only shows a toast.
        if (providers == null || providers.isEmpty()) {
            ToastUtils.show("暂无可用服务商");
            return;
        }

        // 0 is passed as the selected id when no provider is chosen.
        int selectedId =
                selectedServiceProvider == null ? 0 : selectedServiceProvider.getId();

        ServiceProviderSelectorFragment.newInstance(providers, selectedId).setListener(this::onServiceProviderSelected).show(getSupportFragmentManager(), "service_provider_selector");
    }

    public final void onServiceProviderSelected(GoodsOrderCheckoutDirectBean.ServiceProviderBean provider) {

        // Choosing a different provider drops the pickup point, because pickup points are looked
        // up per provider.
        if (selectedServiceProvider == null || selectedServiceProvider.getId() != provider.getId()) {
            selectedPickupPoint = null;
        }

        selectedServiceProvider = provider;

        binding.tvServiceProvider.setText(provider.getProvider_name());

        binding.tvServiceProvider.setTextColor(Color.parseColor("#666666"));

        binding.tvPickupPoint.setText("未选择");
        binding.tvPickupPoint.setTextColor(Color.parseColor("#f71111"));
        // Reloads without the skeleton and with delivery method "2". The resulting bind repaints
        // both labels from the selected fields.
        requestCheckout(false, "2");
    }

    /**
     * Needs a provider first. The pickup points come from the last checkout, which was requested
     * with that provider's id.
     */
    private void choosePickupPoint(GoodsOrderCheckoutDirectBean checkout) {
        if (selectedServiceProvider == null) {
            ToastUtils.show("请选择服务商");
            return;
        }

        List<GoodsOrderCheckoutDirectBean.PickupPointBean> pickupPoints = checkout.getPickup_points();

        if (pickupPoints == null || pickupPoints.isEmpty()) {
            ToastUtils.show("该服务商暂未配置对应自提点，您可联系商家完善信息后再操作");
            return;
        }

        int selectedId =
                selectedPickupPoint == null ? 0 : selectedPickupPoint.getId();

        Intent intent = PickupPointSelectorActivity.createIntent(this, pickupPoints, selectedId);

        // Request code 701 is matched in onActivityResult to read the chosen point.
        startActivityForResult(intent, 701);
    }

    public final void onChoosePickupPointClicked(GoodsOrderCheckoutDirectBean checkout, View view) {
        choosePickupPoint(checkout);
    }

    /**
     * Linear search by id; returns null for a null list or when no provider matches.
     */
    private GoodsOrderCheckoutDirectBean.ServiceProviderBean findServiceProvider(List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers, int id) {

        if (providers != null) {
            for (GoodsOrderCheckoutDirectBean.ServiceProviderBean provider : providers) {
                if (provider.getId() == id) {
                    return provider;
                }
            }
        }
        return null;
    }

    // 显示订单详情布局
    private void showOrderDetailsLayout() {
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);
        binding.llOrderDetailsMsg.setVisibility(View.VISIBLE);
        binding.llBottomAddressLayout.setVisibility(View.GONE);
        binding.llStoreAddressContainer.setVisibility(View.GONE);
    }

    /**
     * Three outcomes. No coupons shows "无可用". Applied coupons show the discount from the totals in
     * red. Otherwise it counts the coupons for which CommonUtils.isGreaterThan(goods price, coupon
     * money) holds and shows that count or "无可用".
     */
    private void updateCouponView() {
        if (couponList.size() == 0) {
            binding.tvCoupons.setText("无可用");
            binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedCouponIds.size() > 0) {
                binding.tvCoupons.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
                binding.tvCoupons.setTextColor(Color.parseColor("#F71111"));
            } else {
                int couponCount = 0;
                for (GoodsOrderCheckoutDirectBean.CouponListBean couponListBean : (List<GoodsOrderCheckoutDirectBean.CouponListBean>) couponList) {
                    // Both amounts go through Double.parseDouble, so a non-numeric money string
                    // throws here.
                    if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice())), Double.valueOf(Double.parseDouble(couponListBean.getMoney())))) {
                        couponCount++;
                    }
                }
                if (couponCount == 0) {
                    binding.tvCoupons.setText("无可用");
                } else {
                    binding.tvCoupons.setText(String.format("%d张可用", couponCount));
                }
                binding.tvCoupons.setTextColor(Color.parseColor("#333333"));
            }
        }
        // The click listener is set again on every refresh.
        binding.llCoupons.setOnClickListener(this::openCouponDialog);
    }

    private void openCouponDialog(View view) {
        // The dialog receives the applied ids, the cached server ids and both coupon lists.
        GoodsFillOrderCouponDialogFragment
                .newInstance(shopName, selectedCouponIds, couponIdsCache, couponList, cannotUseCouponList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Before the dialog opens, only the method matching paymentMethodCode is marked selected, so
     * the dialog shows the last choice. With an empty code the server's flags stay as they are.
     */
    private void onPaymentMethodClicked(GoodsOrderCheckoutDirectBean checkoutBean, View view) {
        if (!TextUtils.isEmpty(paymentMethodCode)) {
            for (int i = 0; i < checkoutBean.getPaymentMethod().size(); i++) {
                if (paymentMethodCode.equals(checkoutBean.getPaymentMethod().get(i).getCode())) {
                    checkoutBean.getPaymentMethod().get(i).setSelected(true);
                } else {
                    checkoutBean.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }
        GoodsPaymentMethodDialogFragment.newInstance(checkoutBean.getPaymentMethod()).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Same three outcomes as updateCouponView, applied to red packets and the bonus total.
     */
    private void updateRedPacketView() {
        if (bonusList.size() == 0) {
            binding.tvRedPacket.setText("无可用");
            binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
        } else {
            if (selectedBonusIds.size() > 0) {
                binding.tvRedPacket.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getBonus())));
                binding.tvRedPacket.setTextColor(Color.parseColor("#F71111"));
            } else {
                int bonusCount = 0;
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : (List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList) {
                    if (CommonUtils.isGreaterThan(Double.valueOf(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice())), Double.valueOf(Double.parseDouble(bonusListBean.getMoney())))) {
                        bonusCount++;
                    }
                }
                if (bonusCount == 0) {
                    binding.tvRedPacket.setText("无可用");
                } else {
                    binding.tvRedPacket.setText(String.format("%d张可用", bonusCount));
                }
                binding.tvRedPacket.setTextColor(Color.parseColor("#333333"));
            }
        }
        binding.llRedPacket.setOnClickListener(this::openRedPacketDialog);
    }

    private void onCouponBonusEvent(GoodsPaymentMethodEvent event) {
        // Passes the event's ids, kind, position and recommendation flag straight through.
        recalculateCartPrice(event.getIds(), event.getType(), event.getPosition(), event.getUse_recommend());
    }

    /**
     * Asks the server to price the current coupon, red-packet and points selection.
     * isCouponOrBonus says which side changed ("coupon", "bonus" or "else"). update_coupons and
     * update_bonus ask for refreshed lists, which onSuccess then stores; only checkoutBean's
     * totals are patched.
     */
    private void recalculateCartPrice(List list, String isCouponOrBonus, int position, String isUseRecommend) {
        Map<String, String> params = new HashMap<>();
        boolean isCheckBonus = false;
        boolean isCheckCoupon = false;
        // The new coupon ids are applied and the red-packet ids resent, unless a selected red
        // packet is now unusable (canUse other than 1), in which case bonus_id is emptied.
        // Example: coupons [c1] with red packet b1 at canUse 0 send bonus_id "" and update_bonus
        // "1".
        if (isCouponOrBonus.equals("coupon")) {
            selectedCouponIds = list;
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(list));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
            boolean hasUnusableBonus = false;
            for (int i = 0; i < selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : (List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList) {
                    // 已选红包不可用时，清空红包
                    if (selectedBonusIds.get(i).equals(bonusListBean.getBonusId()) && 1 != bonusListBean.getCanUse()) {
                        params.put("bonus_id", "");
                        hasUnusableBonus = true;
                        break;
                    }
                }
            }
            // The red-packet list is refreshed when no coupon is left or when a red packet was
            // dropped.
            isCheckBonus = selectedCouponIds.size() == 0 ? true : hasUnusableBonus;
        } else if (isCouponOrBonus.equals("bonus")) {
            // Mirrors the coupon case: an unusable selected red packet empties coupon_id and asks
            // for a refreshed coupon list.
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
            selectedBonusIds = list;
            for (int i = 0; i < selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonusListBean : (List<GoodsOrderCheckoutDirectBean.BonusListBean>) bonusList) {
                    // 已选红包不可用时，清空优惠券
                    if (selectedBonusIds.get(i).equals(bonusListBean.getBonusId()) && 1 != bonusListBean.getCanUse()) {
                        params.put("coupon_id", "");
                        isCheckCoupon = true;
                        break;
                    }
                }
            }
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(list));
            // position -1 short-circuits before bonusList.get, so calls without a position always
            // ask for a coupon refresh. Otherwise a refresh is also requested when no red packet
            // is left and the one at position is unusable.
            if (position == -1 || (selectedBonusIds.size() == 0 && ((GoodsOrderCheckoutDirectBean.BonusListBean) bonusList.get(position)).getCanUse() != 1)) {
                isCheckCoupon = true;
            }
        } else if (isCouponOrBonus.equals("else")) {
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        }
        // Both recommendation flags default to "0". Either recommendation sets its own flag and
        // asks for both lists to be refreshed.
        params.put("use_bonus_recommend", "0");
        params.put("use_coupon_recommend", "0");
        if (isUseRecommend != null) {
            if (!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_bonus_recommend")) {
                params.put("use_bonus_recommend", "1");
                isCheckBonus = true;
                isCheckCoupon = true;
            } else if (!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_coupon_recommend")) {
                params.put("use_coupon_recommend", "1");
                isCheckBonus = true;
                isCheckCoupon = true;
            }
        }
        // With an empty local list, the matching update flag is forced to "1".
        if (couponList.size() == 0) {
            isCheckCoupon = true;
        }
        if (bonusList.size() == 0) {
            isCheckBonus = true;
        }
        params.put("update_bonus", isCheckBonus ? "1" : "0");
        params.put("update_coupons", isCheckCoupon ? "1" : "0");
        params.put("use_integral", integralFlag);
        // Final copies for the anonymous callback, which can only capture effectively final
        // locals.
        boolean finalIsCheckBonus = isCheckBonus;
        boolean finalIsCheckCoupon = isCheckCoupon;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculateCartPrice", this, params, new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(this) {

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                // On failure, any open coupon or red-packet dialog is notified with
                // updateSelection(false, true).
                super.onError(response);
                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().updateSelection(false, true);
                }
                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().updateSelection(false, true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                GoodsOrderCalculatePriceBean calculatePriceBean = response.body().getData();
                // Only the totals and points are copied into checkoutBean; goods, address and
                // delivery data stay as the last checkout left them.
                checkoutBean.getTotal().setTotal(calculatePriceBean.getTotal().getTotal());
                checkoutBean.getTotal().setGoodsPrice(calculatePriceBean.getTotal().getGoodsPrice());
                checkoutBean.getTotal().setBonus(calculatePriceBean.getTotal().getBonus());
                checkoutBean.getTotal().setCoupon(calculatePriceBean.getTotal().getCoupon());
                checkoutBean.getTotal().setIntegral(calculatePriceBean.getIntegral().getIntegral());
                checkoutBean.getTotal().setIntegral_money(calculatePriceBean.getIntegral().getIntegral_money());
                checkoutBean.getTotal().setDeposit(calculatePriceBean.getTotal().getDeposit());
                checkoutBean.getTotal().setGroupPrice(calculatePriceBean.getTotal().getGroupPrice());
                checkoutBean.getTotal().setFullReduction(calculatePriceBean.getTotal().getFullReduction());
                checkoutBean.getTotal().setShip_price(calculatePriceBean.getTotal().getShip_price());
                CommonUtils.formatAmount(binding.tvTotal, calculatePriceBean.getTotal().getTotal(), 14, 24, 24, 14);
                // Red-packet state is replaced when a coupon change asked for a refreshed
                // red-packet list, or after either recommendation.
                if ((isCouponOrBonus.equals("coupon") && finalIsCheckBonus) || (!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_coupon_recommend"))) {
                    selectedBonusIds = calculatePriceBean.getBonus_id();
                    bonusIdsCache.clear();
                    bonusIdsCache.addAll(calculatePriceBean.getBonus_id());
                    bonusList.clear();
                    cannotUseBonusList.clear();
                    bonusList.addAll(calculatePriceBean.getBonusList());
                    cannotUseBonusList.addAll(calculatePriceBean.getCannotUseBonusList());
                }
                // Coupon state is replaced when a red-packet change asked for a refreshed coupon
                // list, or after either recommendation.
                if ((isCouponOrBonus.equals("bonus") && finalIsCheckCoupon) || (!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_coupon_recommend"))) {
                    selectedCouponIds = calculatePriceBean.getCoupon_id();
                    couponIdsCache.clear();
                    couponIdsCache.addAll(calculatePriceBean.getCoupon_id());
                    couponList.clear();
                    cannotUseCouponList.clear();
                    couponList.addAll(calculatePriceBean.getCouponsList());
                    cannotUseCouponList.addAll(calculatePriceBean.getCannotUseCouponList());
                }
                // Labels are redrawn on every success, even when neither list was replaced.
                updateCouponView();
                updateRedPacketView();
                // After a recommendation, open dialogs get refreshSelection(true) before the
                // refreshSelection(false) that every success sends.
                if ((!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(isUseRecommend) && isUseRecommend.equals("use_coupon_recommend"))) {
                    if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                        GoodsFillOrderCouponDialogFragment.getInstance().refreshSelection(true);
                    }
                    if (GoodsRedPacketDialogFragment.getInstance() != null) {
                        GoodsRedPacketDialogFragment.getInstance().refreshSelection(true);
                    }
                }
                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshSelection(false);
                }
                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().refreshSelection(false);
                }
            }
        });
    }

    private void openRedPacketDialog(View view) {
        // The dialog receives the applied ids, the cached server ids and both red-packet lists.
        GoodsRedPacketDialogFragment
                .newInstance(shopName, selectedBonusIds, bonusIdsCache, bonusList, cannotUseBonusList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 提交订单
     */
    public final void onSubmitClicked(GoodsOrderCheckoutDirectBean checkoutBean, View view) {
        // Checks run in order: click throttle, then provider and pickup point, then agreements,
        // then address. Any failure stops before a request is made.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (!validateServiceProviderSelection()) {
            return;
        }
        // 如果有协议且未勾选，弹出确认对话框
        if (hasAgreements && !agreementChecked) {
            // The dialog's confirm path checks the box and repeats the address check itself.
            showAgreementDialog();
            return;
        }
        // （虚拟商品 不需要地址）
        if (!checkoutBean.isVirtualOrder() && addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrderDefault();
    }

    /**
     * 下单成功，跳转到结果页
     */
    void openOrderSuccess(String orderId) {
        // This screen finishes after starting the result page.
        Intent intent = new Intent(this, GoodsOrderDownSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        finish();
    }

    /**
     * 默认提交订单，推荐码为空
     */
    private void submitOrderDefault() {
        submitOrder("", false);
    }

    /**
     * Same as submitOrderDefault, but sends the caller's code as "code".
     */
    void submitOrderWithCode(String code) {
        submitOrder(code, false);
    }

    /**
     * 当地址发生变化时，刷新界面
     */
    private void onAddressChanged(AddressBean address) {
        requestCheckout(false, "0");
    }

    /**
     * Posts the order as JSON with every selection gathered on this screen. BuyNowOrderCallback
     * receives the code and handles the reply.
     */
    void submitOrder(String code, boolean confirmConflict) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // address_id is "0" when no address is required or none is set, as for pickup or virtual
        // orders.
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        params.put("integral_flag", integralFlag);
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
        params.put("payment_method_code", paymentMethodCode);
        // 必传的，如果有协议，只有用户勾选后才会到这里
        params.put("agreed", true);
        // confirm_conflict is added only when the caller asks for it.
        if (confirmConflict) {
            params.put("confirm_conflict", true);
        }
        // 留言
        if (!TextUtils.isEmpty(binding.etLeaveMessage.getText().toString().trim())) {
            params.put("postscript", binding.etLeaveMessage.getText().toString().trim());
        }
        // usePlanList goes as one JSON string, with one entry per goods item holding goods_id and
        // its time/number pairs.
        if (usePlanList.size() > 0) {
            params.put("use_plan", JSON.toJSONString(usePlanList));
        }

        // 配送方式
        try {
            // Any exception while reading the delivery method is logged and the field is left out.
            if (this.checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(this.checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", this.checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }

        // onSubmitClicked has already made sure both the provider and the pickup point are set.
        // The delivery method is forced to "2", replacing the value put above.
        if (checkoutBean.isService_provider_order()) {

            // 服务商ID
            params.put("service_provider_id", String.valueOf(selectedServiceProvider.getId()));

            // 自提点ID
            params.put("pickup_point_id", String.valueOf(selectedPickupPoint.getId()));

            // 强制自提
            params.put("delivery_method", "2");

        }
        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/newOrder/done/index", this, params, new BuyNowOrderCallback(this, this, code));
    }

    /* ==================== 免责协议 ==================== */
    private void setupAgreement() {
        // Shows the agreement row only when collectAgreements finds entries. Otherwise
        // agreementChecked is reset, so a later response with agreements starts unchecked.
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements = collectAgreements();
        hasAgreements = !agreements.isEmpty();
        binding.layoutAgreement.setVisibility(hasAgreements ? View.VISIBLE : View.GONE);

        if (!hasAgreements) {
            agreementChecked = false;
            return;
        }

        updateAgreementIcon();
        binding.ivChoose.setOnClickListener(this::onAgreementIconClicked);

        // 构建协议文字
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
        for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreement : agreements) {
            int start = builder.length();
            builder.append("《").append(agreement.getTitle()).append("》");
            int end = builder.length();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Tapping a title opens its URL in WebShopActivity.
                    WebShopActivity.start(ShoppingCarGoodsBuyNowActivity.this, "", agreement.getUrl(), 2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#f71111"));
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(builder, TextView.BufferType.SPANNABLE);
    }

    public final void onAgreementIconClicked(View v) {
        // Toggling only changes the flag and the icon; nothing is sent.
        agreementChecked = !agreementChecked;
        updateAgreementIcon();
    }

    /**
     * Agreeing from the dialog checks the box and submits with an empty code, unless a required
     * address is still missing.
     */
    public final void onAgreementConfirmClicked(View v) {
        agreementChecked = true;
        updateAgreementIcon();
        // （虚拟商品 不需要地址）
        if (!checkoutBean.isVirtualOrder() && addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrderDefault();
    }

    private void updateAgreementIcon() {
        binding.ivChoose.setImageResource(agreementChecked ? ArrowIconResIds.icon_selected : ArrowIconResIds.icon_un_selected);
    }

    /**
     * Null info only hides the bottom notice. isLimit and allTheFailure each accept "1" or "true".
     * When every item fails, the details hide; if there is a message, submit is disabled, the
     * notice is shown and the adapter gets region type "1". Partial limits only switch the adapter
     * to "2".
     */
    private void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimit) {
        if (regionLimit == null) {
            binding.llBottomAddressLayout.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(regionLimit.getIsLimit()) || "true".equals(regionLimit.getIsLimit())) {
            // 全部无货
            if ("1".equals(regionLimit.getAllTheFailure()) || "true".equals(regionLimit.getAllTheFailure())) {
                binding.llOrderDetailsMsg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(regionLimit.getMessage())) {
                    binding.tvBottomAddressMsg.setText(regionLimit.getMessage());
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
     * Opens the address dialog with the current id preselected. A null pick is ignored; otherwise
     * addressId is updated before the checkout reloads.
     */
    private void showAddressSelector() {
        new AddressSelectedDialog.Builder()
                .setSelectedAddressId(addressId).with(this)
                .setOnAddressSelectedListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            //获取选择的地址
                            selectedAddress = addressBean;
                            addressId = selectedAddress.getAddress_id();
                            onAddressChanged(selectedAddress);
                        }
                    }
                })
                .build().show(getSupportFragmentManager());
    }

    private void showAgreementDialog() {
        // Only reached when hasAgreements is true, so the list has at least one entry for get(0).
        // Every title goes into the message, but only the first two URLs are passed; with one
        // agreement the second URL is empty.
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> agreements = collectAgreements();
        StringBuilder content = new StringBuilder("购买需要阅读并同意");
        for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreement : agreements) {
            content.append("《").append(agreement.getTitle()).append("》");
        }

        String protocol1 = agreements.get(0).getUrl();
        String protocol2 = agreements.size() > 1 ? agreements.get(1).getUrl() : "";

        // Agreeing runs onAgreementConfirmClicked.
        new MessageDialogBuilder(this).builder().setAgreement(content.toString(), "", protocol1, protocol2).setNegativeText("取消").setPositiveButton("同意协议", this::onAgreementConfirmClicked).show();
    }

    /**
     * Copies the checkout's deleted and sold-out goods (id, name, thumb and number) into the
     * GoodsOrderDownBean types the error dialog takes. Null info or two empty lists show nothing.
     */
    private void handleInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        if (invalidationGoods != null) {
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoodsBeans = invalidationGoods.getDeleteGoods();
            List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutBeans = invalidationGoods.getSoldOut();
            if (deleteGoodsBeans.size() >= 1 || soldOutBeans.size() >= 1) {
                List<GoodsOrderDownBean.DeleteGoodsBean> deleteList = new ArrayList<>();
                List<GoodsOrderDownBean.SoldOutBean> soldOutList = new ArrayList<>();
                for (int i = 0; i < deleteGoodsBeans.size(); i++) {
                    GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
                    deleteGoodsBean.setGoods_id(deleteGoodsBeans.get(i).getGoods_id());
                    deleteGoodsBean.setGoods_name(deleteGoodsBeans.get(i).getGoods_name());
                    deleteGoodsBean.setGoods_thumb(deleteGoodsBeans.get(i).getGoods_thumb());
                    deleteGoodsBean.setNumber(deleteGoodsBeans.get(i).getNumber());
                    deleteList.add(deleteGoodsBean);
                }
                for (int i = 0; i < soldOutBeans.size(); i++) {
                    GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
                    soldOutBean.setGoods_id(soldOutBeans.get(i).getGoods_id());
                    soldOutBean.setGoods_name(soldOutBeans.get(i).getGoods_name());
                    soldOutBean.setGoods_thumb(soldOutBeans.get(i).getGoods_thumb());
                    soldOutBean.setNumber(soldOutBeans.get(i).getNumber());
                    soldOutList.add(soldOutBean);
                }
                showFillOrderErrorDialog(deleteList, soldOutList, invalidationGoods.isCanDone());
            }
        }
    }

    /**
     * The dialog cannot be cancelled, and isCanDone decides whether continuing is offered. Both
     * buttons post "cart" on refresh_tab_content; the left one closes this screen and the right
     * one reloads the checkout with the skeleton.
     */
    void showFillOrderErrorDialog(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans, List<GoodsOrderDownBean.SoldOutBean> soldOutBeans, boolean isCanDone) {
        if (deleteGoodsBeans.size() < 1 && soldOutBeans.size() < 1) return;
        if (!(deleteGoodsBeans.size() <= 0) || !(soldOutBeans.size() <= 0)) {
            new FillOrderErrorDialog.Builder()
                    .setCancelable(false)
                    .setCanContinue(isCanDone)
                    .setLeftButtonText("返回购物车")
                    .setRightButtonText("继续下单")
                    .setDeleteGoods(deleteGoodsBeans)
                    .setSoldOutGoods(soldOutBeans)
                    .setDeleteGoodsTitle("抱歉，您本单购买的商品已被删除/下架！")
                    .setSoldOutTitle("抱歉，您本单购买的商品无货！")
                    .setOnLeftClickListener(new FillOrderErrorDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            ShoppingCarGoodsBuyNowActivity.this.finish();
                        }
                    })
                    .setOnRightClickListener(new FillOrderErrorDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            ShoppingCarGoodsBuyNowActivity.this.reloadCheckout();
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * dataIds is only logged. usePlanList is rebuilt from the use_plan now held by each goods item
     * in checkoutBean, the same way as after a checkout, and then the goods list is redrawn.
     */
    private void updateUsePlans(String dataIds) {
        if (TextUtils.isEmpty(String.valueOf(dataIds))) {
            TLog.i("没有使用计划");
        } else {
            TLog.i("有使用计划：" + dataIds);
        }
        //更新使用计划
        usePlanList.clear();
        for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
            for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                    UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(
                            checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(),
                            checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber()
                    );
                    planBeans.add(planBean);
                }
                UsePlanBean usePlanBean = new UsePlanBean();
                usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                usePlanBean.setValue(planBeans);
                usePlanList.add(usePlanBean);
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Only code 10009 is handled, by passing the order number to VolcanoUtils.appLogOrderSuccess;
     * other codes do nothing.
     */
    public void onPayResult(int code, String orderSn) {
        switch (code) {
            case 10009://支付成功
                // 火山引擎埋点
                VolcanoUtils.appLogOrderSuccess(this, orderSn);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles two results: the pickup point (701) and the address (1000).
        super.onActivityResult(requestCode, resultCode, data);

        // A chosen pickup point is stored without reloading the checkout. A null extra clears the
        // selection but leaves the label as it was.
        if (requestCode == 701 && resultCode == RESULT_OK && data != null) {

            GoodsOrderCheckoutDirectBean.PickupPointBean pickupPoint = (GoodsOrderCheckoutDirectBean.PickupPointBean) data.getSerializableExtra("selected_pickup_point");

            selectedPickupPoint = pickupPoint;

            if (pickupPoint != null) {

                binding.tvPickupPoint.setText(pickupPoint.getName());

                binding.tvPickupPoint.setTextColor(Color.parseColor("#666666"));
            }

            return;
        }

        // With no data, request 1000 still reloads the checkout using the current addressId.
        if (data == null) {
            if (1000 == requestCode)
                onAddressChanged(selectedAddress);
            return;
        }

        // Otherwise the returned address replaces the selection and the checkout reloads for it.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            selectedAddress = (AddressBean) data.getSerializableExtra("address");
            addressId = selectedAddress.getAddress_id();
            onAddressChanged(selectedAddress);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before reloading, so each return triggers a single reload.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            reloadCheckout();
        }
    }

    /**
     * Virtual orders take their agreements from virtual_goods, other orders from the top-level
     * list. Entries that are null or lack a URL or a title are skipped. Needs checkoutBean loaded.
     */
    private List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> collectAgreements() {
        List<GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean> result = new ArrayList<>();
        if (checkoutBean.isVirtualOrder()) {
            if (checkoutBean.getVirtual_goods() != null && checkoutBean.getVirtual_goods().getAgreements() != null) {
                for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreement : checkoutBean.getVirtual_goods().getAgreements()) {
                    if (agreement != null && !TextUtils.isEmpty(agreement.getUrl()) && !TextUtils.isEmpty(agreement.getTitle())) {
                        result.add(agreement);
                    }
                }
            }
        } else {
            if (checkoutBean.getAgreements() != null) {
                for (GoodsOrderCheckoutDirectBean.VirtualGoodsBean.AgreementsBean agreement : checkoutBean.getAgreements()) {
                    if (agreement != null && !TextUtils.isEmpty(agreement.getUrl()) && !TextUtils.isEmpty(agreement.getTitle())) {
                        result.add(agreement);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Passes when no checkout is loaded or the order is not a service-provider order. Otherwise
     * both a provider and a pickup point are required, checked in that order, with a toast for the
     * first one missing.
     */
    private boolean validateServiceProviderSelection() {

        if (checkoutBean == null || !checkoutBean.isService_provider_order()) {
            return true;
        }

        if (selectedServiceProvider == null) {
            ToastUtils.show("请选择服务商");
            return false;
        }

        if (selectedPickupPoint == null) {
            ToastUtils.show("请选择自提点");
            return false;
        }

        return true;
    }

    // The mode listeners reach this screen's state through these.
    static ActivityGoodsBuyNowLayoutBinding getBinding(ShoppingCarGoodsBuyNowActivity a) {
        return a.binding;
    }

    static GoodsOrderCheckoutDirectBean getCheckoutBean(ShoppingCarGoodsBuyNowActivity a) {
        return a.checkoutBean;
    }

    static boolean isAddressRequired(ShoppingCarGoodsBuyNowActivity a) {
        return a.addressRequired;
    }

    /**
     * The new value holds for onSubmitClicked and submitOrder until the next bindCheckoutInfo
     * resets it.
     */
    static void setAddressRequired(ShoppingCarGoodsBuyNowActivity a, boolean required) {
        a.addressRequired = required;
    }

    static String getDeliveryType(ShoppingCarGoodsBuyNowActivity a) {
        return a.deliveryType;
    }

    /**
     * A delivery type set here is sent with the next checkout request and pushed into its options.
     */
    static void setDeliveryType(ShoppingCarGoodsBuyNowActivity a, String type) {
        a.deliveryType = type;
    }

    static GoodsSpellGroupGoodsAdapter getGoodsAdapter(ShoppingCarGoodsBuyNowActivity a) {
        return a.goodsAdapter;
    }

    /**
     * Lets a mode listener reload the checkout with its chosen delivery method and skeleton
     * setting.
     */
    static void invokeRequestCheckout(ShoppingCarGoodsBuyNowActivity a, boolean showSkeleton, String deliveryMethod) {
        a.requestCheckout(showSkeleton, deliveryMethod);
    }
}
