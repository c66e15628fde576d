/*
 * Shows a bottom sheet for one points-mall goods item, where the user picks spec values and a
 * quantity and then confirms. newInstance packs the goods detail, the chooseSpec flag and a
 * starting sku id into arguments, and onStart reads them once. onStart then sizes the sheet, fills
 * in price, image, stock and the spec list, and wires up the buttons. Picking a spec value fetches
 * a SKU whose points, price and stock replace the shown ones and are passed on to the host
 * activity. Confirm runs a login check, a spec check and a server stock check, then may open the
 * order page.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentIntegralShopDetailBottomsheetLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;

/**
 * binding is only assigned from the inherited viewBinding in onStart, so any method here that
 * touches binding must run after onStart.
 */
public class IntegralShopDetailBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Created in onStart only when at least one spec group has values. areSpecsSelected and
     * getSelectedSpecsText allow for it being null. requestSkuParam is only reached through this
     * adapter's own listener, so the adapter exists there.
     */
    public IntegralGoodsSpecsAdapter specsAdapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_integral_shop_detail_bottomsheet_layout;
    }

    /**
     * Set from the "data" argument on the first onStart. Most later methods dereference it and its
     * goods info directly, so they assume onStart has already run.
     */
    public IntegralShopDetailBean detail;

    public FragmentIntegralShopDetailBottomsheetLayoutBinding binding;

    //最终要购买的存货单位编码，如果SkuId为空就为商品的
    public String skuId;

    //是否为选择规格，否则为直接我要购买
    public boolean chooseSpec;

    /**
     * “我要购买”进入的来源
     */
    public String buyNowSource;

    //用户选择的数量
    public int quantity = 1;

    /**
     * Starts as the detail's own SKU on the first onStart and is replaced by every spec reply,
     * which may set it to null. When it is non-null, its points and stock take the place of the
     * goods-level values in updateButtonState.
     */
    public IntegralShopDetailBean.SkuBean selectedSku;

    //创建弹窗并传入商品数据
    public static IntegralShopDetailBottomSheetDialogFragment newInstance(IntegralShopDetailBean integralShopDetailBean, boolean chooseSpec, String skuId) {
        IntegralShopDetailBottomSheetDialogFragment sheetDialogFragment = new IntegralShopDetailBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        // The keys "data", "chooseSpec" and "sku_id" must match the reads in onStart; a missing
        // "sku_id" is read back as an empty string.
        bundle.putSerializable("data", integralShopDetailBean);
        bundle.putBoolean("chooseSpec", chooseSpec);
        bundle.putString("sku_id", skuId);
        sheetDialogFragment.setArguments(bundle);
        return sheetDialogFragment;
    }

    /**
     * 弹窗高度，为屏幕高度的3/4
     *
     * @return 弹窗初始高度
     */
    public int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Subtracts a quarter of the screen height using integer division: 2400 px gives 2400 -
        // 600 = 1800, and 2401 px gives 2401 - 600 = 1801.
        return peekHeight - peekHeight / 4;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding = (FragmentIntegralShopDetailBottomsheetLayoutBinding) viewBinding;
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the background of the Material sheet container, so only the inflated layout
        // paints behind the content.
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout view = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the container is not found, this whole block is skipped, including reading the
        // arguments; only the bus observer below is registered.
        if (view != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            // The height and the peek height are both set to three quarters of the screen, and the
            // sheet opens expanded. Because it is not hideable, dragging down does not dismiss it;
            // ivClose does.
            layoutParams.height = getPeekHeight();
            view.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            behavior.setHideable(false);
            behavior.setPeekHeight(getPeekHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Arguments are read only on the first onStart, so a later start keeps detail,
            // chooseSpec and the chosen skuId.
            if (detail == null) {
                detail = (IntegralShopDetailBean) getArguments().getSerializable("data");
                chooseSpec = getArguments().getBoolean("chooseSpec", false);
                skuId = getArguments().getString("sku_id", "");
            }
            if (detail != null) {
                binding.tvSubmit.setText("确定");
                //显示价格，有SKU以SKU为准
                if (detail.getSku_param_list() != null && detail.getSku_param_list().getSku() != null) {
                    updatePriceText(detail.getSku_param_list().getSku().getIntegral_number(), detail.getSku_param_list().getSku().getShop_price());
                } else {
                    updatePriceText(detail.getGoods_info().getIntegral_num(), detail.getGoods_info().getIntegral_money());
                }
                // The quantity is written before the TextWatcher is added further down, so this
                // setText does not yet trigger updateButtonState.
                binding.etNum.setText(String.valueOf(quantity));
                GlideEngine.loadGoodsImage(getActivity(), detail.getGoods_info().getGoods_thumb(), binding.ivImage);
                if (TextUtils.isEmpty(binding.etNum.getText().toString().trim()) ||
                        binding.etNum.getText().toString().trim().equals("1") || binding.etNum.getText().toString().trim().equals("0") ) {
                    //数量不大于1时禁用减号
                    binding.tvMinus.setEnabled(false);
                    binding.tvMinus.setTextColor(Color.parseColor("#CCCCCC"));
                }
                // After each edit, the text "1" or "0" disables minus and any other non-empty text
                // enables it. Non-empty text is trimmed and parsed into quantity; empty text keeps
                // the previous quantity. The buttons are re-evaluated either way. The "1"/"0" test
                // uses the untrimmed text, while parsing uses the trimmed text.
                binding.etNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.length() > 0) {
                            if (!s.toString().equals("1") && !s.toString().equals("0")) {
                                binding.tvMinus.setEnabled(true);
                                binding.tvMinus.setTextColor(Color.parseColor("#333333"));
                            } else {
                                binding.tvMinus.setEnabled(false);
                                binding.tvMinus.setTextColor(Color.parseColor("#CCCCCC"));
                            }
                            quantity = Integer.parseInt(s.toString().trim());
                        }
                        //检查是否积分兑换充足和库存查询
                        updateButtonState(quantity);
                        //记录选择的数量
                        if (detail.getSku_param_list() != null) {
                            // Saves the quantity on the spec list, and updateStockText later reads
                            // it back into etNum. Without this, every stock refresh would reset
                            // the field to 1.
                            detail.getSku_param_list().setGoods_number(quantity);
                        }
                    }
                });

                // Neither button enforces a bound itself. Going from 2 down to 1 makes the watcher
                // disable minus, and the plus state comes from updateButtonState.
                binding.tvMinus.setOnClickListener(v -> {
                    decreaseQuantity(v);
                });

                binding.tvPlus.setOnClickListener(v -> {
                    increaseQuantity(v);
                });

                binding.tvSubmit.setOnClickListener(v -> {
                    onSubmitClick(dialog, v);
                });
            }
            binding.ivClose.setOnClickListener(v -> {
                dialog.dismiss();
            });
            binding.etNum.setSelection(binding.etNum.getText().length());
            // The spec list and the stock row start hidden. updateStockText shows the stock row
            // again whenever its number parses. The goods-level stock is shown first, then
            // replaced by the SKU stock if a SKU exists.
            binding.recyclerviewSpecs.setVisibility(View.GONE);
            binding.llGoodsNumber.setVisibility(View.GONE);
            updateStockText(detail.getGoods_info().getGoods_number());
            if (detail.getSku_param_list() != null) {
                if (detail.getSku_param_list().getSku() != null) {
                    //显示库存，注意，需要为当前的选中SKU设置库存
                    if (selectedSku == null) {
                        selectedSku = detail.getSku_param_list().getSku();
                    }
                    updateStockText(selectedSku.getNumber());
                }
                if (detail.getSku_param_list().getParam() != null && detail.getSku_param_list().getParam().size() > 0) {
                    // Spec groups with a null or empty value list are dropped. If none remain, the
                    // list stays hidden and no adapter is created here.
                    List<IntegralGoodsSpecsBean> list = new ArrayList<>();
                    for (IntegralGoodsSpecsBean param : detail.getSku_param_list().getParam()) {
                        if (param.getValues() != null && param.getValues().size() > 0) {
                            list.add(param);
                        }
                    }
                    if (list.size() > 0) {
                        binding.recyclerviewSpecs.setVisibility(View.VISIBLE);
                        binding.recyclerviewSpecs.setLayoutManager(new LinearLayoutManager(getActivity()));
                        specsAdapter = new IntegralGoodsSpecsAdapter(list);
                        specsAdapter.setGoodsInfo(getActivity(), detail.getGoods_info().getGoods_id());
                        specsAdapter.setOnSpecSelectedListener(new IntegralGoodsSpecsAdapter.OnSpecSelectedListener() {
                            @Override
                            public void onSpecSelected(String specValueId) {
                                // Each chosen spec value id goes to the server, which returns the
                                // matching SKU and the updated spec groups.
                                requestSkuParam(specValueId);
                            }
                        });
                        binding.recyclerviewSpecs.setAdapter(specsAdapter);
                    } else {
                        binding.recyclerviewSpecs.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Observed with this fragment as the lifecycle owner. Each non-empty URL posted on this
        // key replaces the goods image; empty URLs are ignored by loadSelectedPic.
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, (s) -> {
            loadSelectedPic(s);
        });
    }

    /**
     * load到选中的商品
     *
     * @param imageUrl 图片的地址
     */
    public final void loadSelectedPic(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideEngine.loadGoodsImage(getActivity(), imageUrl, binding.ivImage);
        }
    }

    /**
     * 选择规格后请求对应的SKU信息
     *
     * @param specValueId id
     */
    private void requestSkuParam(String specValueId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("spec_id", specValueId);
        hashMap.put("goods_id", detail.getGoods_info().getGoods_id());
        // The request is tagged with this fragment, so onDestroy's cancelTag drops it if the sheet
        // goes away first.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/goods/updateSkuParam", this, hashMap, new JsonCallback<ResponseBean<IntegralShopDetailBean.SkuParamList>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralShopDetailBean.SkuParamList>> response) {
                // A reply with null data changes nothing.
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        // The adapter's groups are replaced by the server's list, so the selection
                        // state shown afterwards comes from the reply.
                        specsAdapter.setList(response.body().getData().getParam());
                    }
                    // Replaced even when the reply's SKU is null. In that case stock falls back to
                    // the goods stock, while the price and skuId keep their previous values.
                    selectedSku = response.body().getData().getSku();
                    if (selectedSku != null) {
                        //显示库存
                        updateStockText(selectedSku.getNumber());
                        //展示单价，有SKU以SKU为准
                        updatePriceText(selectedSku.getIntegral_number(), selectedSku.getShop_price());
                        try {
                            // skuId only changes when a non-null SKU comes back, and it is then
                            // sent with the stock check and the order request.
                            skuId = selectedSku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //显示库存
                        updateStockText(detail.getGoods_info().getGoods_number());
                    }
                    ((IntegralShopDetailActivity) getActivity()).updateSelectedSku(selectedSku, specsAdapter.getData(), skuId);
                }
            }
        });
    }

    /**
     * 取消本页面发起的请求
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, including both the SKU request and the
        // stock check.
        OkUtil.cancelTag(this);
    }

    private void increaseQuantity(View v) {
        quantity++;
        // Setting the text fires the TextWatcher, which parses the text back into quantity and
        // re-evaluates both buttons; for example 3 becomes 4, and the caret is moved to the end.
        binding.etNum.setText(String.valueOf(quantity));
        binding.etNum.setSelection(binding.etNum.getText().length());
    }

    private void decreaseQuantity(View v) {
        quantity--;
        // The same path as increaseQuantity: 2 becomes 1 here, and the watcher then disables
        // minus.
        binding.etNum.setText(String.valueOf(quantity));
        binding.etNum.setSelection(binding.etNum.getText().length());
    }


    // 确定按钮执行
    public final void onSubmitClick(BottomSheetDialog dialog, View v) {
        // When CommonUtils.isClickEnable() returns false, the click is dropped. Otherwise the
        // login check calls onLoginChecked with the result, while LoginCheckCallback's own methods
        // do nothing.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // 检查登录状态
        GlobalRequest.checkLogin(getActivity(), new LoginCheckCallback(this), isLoggedIn -> onLoginChecked(dialog, isLoggedIn));
    }

    public final void onLoginChecked(BottomSheetDialog dialog, boolean isLoggedIn) {
        // The order matters: a missing spec stops here with a toast before any network call, and
        // only a complete selection reaches the stock check. A signed-out user instead gets an
        // "outLogin" event with an empty payload.
        if (isLoggedIn) {
            // 1. 校验是否已选择规格
            if (!areSpecsSelected()) {
                return;
            }

            // 2. 所有规格均已选择，检查数量
            checkGoodsNumberAndSubmit(dialog);

        } else {
            // 未登录，发送退出登录事件
            LiveEventBus.get("outLogin").post("");
        }
    }

    // 启动提交订单页面
    private void startSubmitOrder(BottomSheetDialog dialog) {
        //我要购买
        logBuyNowEvent(10011);
        // The buy-now event is logged before the activity starts. sku_id is attached only when
        // non-empty, and the quantity is sent as a string.
        Intent intent = new Intent(getActivity(), IntegralSubmitOrderActivity.class);
        intent.putExtra("goods_id", detail.getGoods_info().getGoods_id());
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        intent.putExtra("goods_number", String.valueOf(quantity));
        startActivity(intent);
    }

    //检查用户规格选择是否合法
    private boolean areSpecsSelected() {
        // Checked only while the adapter exists and the spec list is visible. Each group needs at
        // least one selected value; the first group without one shows a toast with its name. For
        // example, Colour chosen and Size not chosen asks for Size.
        if (specsAdapter != null && binding.recyclerviewSpecs.getVisibility() == View.VISIBLE) {
            for (IntegralGoodsSpecsBean specsBean : specsAdapter.getData()) {
                boolean hasSelected = false;
                for (IntegralGoodsSpecsBean value : specsBean.getValues()) {
                    if (value.isSelected()) {
                        hasSelected = true;
                    }
                }
                if (!hasSelected) {
                    ToastUtils.show("请选择" + specsBean.getName()); // 提示用户完成选择
                    return false;
                }
            }
        }
        return true;
    }

    //检查库存
    public final void checkGoodsNumberAndSubmit(BottomSheetDialog dialog) {
        // The parameters mirror the order intent: goods id, the quantity as text, and sku_id only
        // when non-empty.
        HashMap<String, String> integralHashMap = new HashMap<>();
        integralHashMap.put("goods_id", detail.getGoods_info().getGoods_id());
        integralHashMap.put("goods_number", String.valueOf(quantity));
        if (!TextUtils.isEmpty(skuId)) {
            integralHashMap.put("sku_id", skuId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/checkGoodsNumber", this, integralHashMap, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // With code 200 the sheet closes, and the order page opens only when the sheet was
                // opened for a direct purchase rather than for choosing a spec. Any other code
                // leaves the sheet open, with no action in this callback.
                if (response.body().getCode() == 200) {
                    dialog.dismiss();
                    if (!chooseSpec) {
                        startSubmitOrder(dialog);
                    }
                }
            }
        });
    }

    //根据积分和库存更新按钮状态
    public final void updateButtonState(int quantity) {
        // 检查积分是否足够兑换当前数量
        try {
            // all_integral is compared with quantity times the unit points, which come from the
            // selected SKU or else the goods. With all_integral 1000 and 300 per unit, quantity 4
            // gives 1200 and disables submit and plus; quantity 3 gives 900. A parse failure
            // restores the enabled state.
            Double compareIntegral = Double.parseDouble(detail.getGoods_info().getAll_integral());
            Double currentIntegral = Double.parseDouble(selectedSku != null ? selectedSku.getIntegral_number() : detail.getGoods_info().getIntegral_num());
            if (CommonUtils.isLessThan(compareIntegral, CommonUtils.doubleMul(Double.valueOf(quantity), currentIntegral))) {
                binding.tvSubmit.setEnabled(false);
                binding.tvSubmit.setText("积分不足");
                binding.tvSubmit.setAlpha(0.2f);
                binding.tvPlus.setEnabled(false);
                binding.tvPlus.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                binding.tvSubmit.setText("确定");
                binding.tvSubmit.setAlpha(1f);
                binding.tvSubmit.setEnabled(true);
                binding.tvPlus.setEnabled(true);
                binding.tvPlus.setTextColor(Color.parseColor("#333333"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvSubmit.setText("确定");
            binding.tvSubmit.setAlpha(1f);
            binding.tvSubmit.setEnabled(true);
            binding.tvPlus.setEnabled(true);
            binding.tvPlus.setTextColor(Color.parseColor("#333333"));
        }

        // This stock check runs last, so its tvPlus state replaces the one set by the points
        // check. Plus is disabled when quantity is not less than stock; for example stock 5 with
        // quantity 5 disables it. A parse failure enables plus.
        try {
            Double compareNumberN;
            if (selectedSku != null) {
                compareNumberN = Double.parseDouble(selectedSku.getNumber());
            } else {
                compareNumberN = Double.parseDouble(detail.getGoods_info().getGoods_number());
            }
            if (!CommonUtils.isLessThan(Double.valueOf(quantity), compareNumberN)) {
                binding.tvPlus.setEnabled(false);
                binding.tvPlus.setTextColor(Color.parseColor("#CCCCCC"));
            } else {
                binding.tvPlus.setEnabled(true);
                binding.tvPlus.setTextColor(Color.parseColor("#333333"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvPlus.setEnabled(true);
            binding.tvPlus.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 显示库存的文本变化
     *
     * @param number 库存数量
     */
    public final void updateStockText(String number) {
        // Thresholds: above 50 shows plentiful, 21 to 50 shows tight, above 0 up to 20 shows the
        // given count with its unit, and 0 or less shows out of stock. If parsing fails the
        // row becomes INVISIBLE and keeps its space.
        Double minParamValue = Double.valueOf(20);
        Double maxParamValue = Double.valueOf(50);
        try {
            Double pjNum = Double.parseDouble(number);
            if (CommonUtils.isGreaterThan(pjNum, maxParamValue)) {
                binding.tvNumber.setText("库存充裕");
            } else if (CommonUtils.isGreaterThan(pjNum, minParamValue) && !CommonUtils.isGreaterThan(pjNum, maxParamValue)) {
                binding.tvNumber.setText("库存紧张");
            } else if (CommonUtils.isGreaterThan(pjNum, 0.0) && !CommonUtils.isGreaterThan(pjNum, minParamValue)) {
                binding.tvNumber.setText(String.format("%s%s", number, TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : detail.getGoods_info().getUnit()));
            } else {
                binding.tvNumber.setText("无货");
            }
            // Writing etNum fires the TextWatcher once it is registered, so this also updates
            // quantity and the button states. The saved goods number is used when it is non-zero,
            // and 1 otherwise.
            if (detail.getSku_param_list() != null && detail.getSku_param_list().getGoods_number() != 0) {
                binding.etNum.setText(String.valueOf(detail.getSku_param_list().getGoods_number()));
            } else {
                binding.etNum.setText("1");
            }
            binding.llGoodsNumber.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            binding.llGoodsNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * "钱和积分混合" = 0;
     * "纯钱兑换" = 1;
     * "纯积分模式" = 2;
     */
    public int priceMode = -1;

    /**
     * Picks one of three layouts. Null or "0" points gives money only (priceMode 1). Non-zero
     * points with an empty, "0" or "0.00" price gives points only (2) and returns. Anything else
     * shows both (0). A price like "12.5" splits into "12." and "5", and "12" becomes "12." and
     * "00", with "/unit" appended when a unit exists.
     */
    public final void updatePriceText(String integralNum, String shopPrice) {
        if (integralNum == null || integralNum.equals("0")) {
            //如果积分值为0，这一定为纯金钱兑换
            binding.llIntegralNum.setVisibility(View.GONE);
            binding.llShopPrice.setVisibility(View.VISIBLE);
            binding.tvShopPricePlus.setVisibility(View.GONE);
            binding.tvShopPriceUnit.setText("¥");
            String[] split = shopPrice.split("\\.");
            binding.tvShopPrice.setText(String.format("%s.", split[0]));
            binding.tvShopPriceEnd.setText(String.format("%s%s", split.length > 1 ? split[1] : "00", TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
            priceMode = 1;
        } else {
            //如果积分值不为0，那么有两种可能，一种是积分和价格全都显示出来的，一种是只有积分的
            if (TextUtils.isEmpty(shopPrice) || shopPrice.equals("0.00") || shopPrice.equals("0")) {
                //只有积分的
                binding.llShopPrice.setVisibility(View.GONE);
                binding.llIntegralNum.setVisibility(View.VISIBLE);
                binding.tvShopPricePlus.setVisibility(View.VISIBLE);
                binding.tvShopPriceUnit.setVisibility(View.VISIBLE);
                binding.tvShopPrice.setVisibility(View.VISIBLE);
                binding.tvIntegralNum.setText(integralNum);
                binding.tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
                priceMode = 2;
                return;
            }

            if ((!shopPrice.equals("0") || !shopPrice.equals("0.00")) && !integralNum.equals("0")) {
                //金钱和积分
                binding.llIntegralNum.setVisibility(View.VISIBLE);
                binding.llShopPrice.setVisibility(View.VISIBLE);
                binding.tvShopPricePlus.setVisibility(View.VISIBLE);
                binding.tvIntegralNum.setText(integralNum);
                binding.tvIntegralNumUnit.setText("积分");
                binding.tvShopPricePlus.setText("+");
                binding.tvShopPriceUnit.setText("¥");
                // Mixed display example: points "100", price "9.90", unit present gives "100",
                // "积分", "+", "¥", "9." and "90/" followed by the unit.
                String[] split = shopPrice.split("\\.");
                binding.tvShopPrice.setText(String.format("%s.", split[0]));
                binding.tvShopPriceEnd.setText(String.format("%s%s", split.length > 1 ? split[1] : "00", TextUtils.isEmpty(detail.getGoods_info().getUnit()) ? "" : "/" + detail.getGoods_info().getUnit()));
                priceMode = 0;
            }
        }
    }

    //上报立即购买事件
    public void logBuyNowEvent(int type) {

        // Does nothing without detail or goods info, or for any type other than 10011. The report
        // sends the goods-level money and points rather than the SKU's values, and the quantity as
        // etNum's current text.
        if (detail == null) {
            return;
        }

        if (detail.getGoods_info() == null) {
            return;
        }

        if (type == 10011) {
            VolcanoUtils.appLogIntegralBuyNowEvent(
                    detail.getGoods_info().getGoods_id(),
                    detail.getGoods_info().getGoods_name(),
                    getSelectedSpecsText(),
                    buyNowSource,
                    detail.getGoods_info().getIntegral_money(),
                    detail.getGoods_info().getIntegral_num(),
                    binding.etNum.getText().toString()
            );
        }
    }

    public final String getSelectedSpecsText() {
        // Builds "group:value;" for every selected value and drops the final semicolon, so Colour
        // Red and Size L give "Colour:Red;Size:L". It returns empty when there is no adapter, no
        // groups or no selection.
        if (specsAdapter == null || specsAdapter.getData().size() <= 0) {
            return "";
        }

        StringBuffer stringBuffer = new StringBuffer();
        for (IntegralGoodsSpecsBean chooseSpecBean : specsAdapter.getData()) {
            List<IntegralGoodsSpecsBean> values = chooseSpecBean.getValues();
            for (IntegralGoodsSpecsBean valuesBean : values) {
                if (valuesBean.isSelected()) {
                    stringBuffer.append(chooseSpecBean.getName());
                    stringBuffer.append(":");
                    stringBuffer.append(valuesBean.getName());
                    stringBuffer.append(";");
                }
            }
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            return stringBuffer.substring(0, stringBuffer.length() - 1).toString();
        }
        return "";
    }
}
