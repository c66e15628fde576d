/*
 * Loads one points-mall item from the goods info endpoint and keeps the reply in detail, which
 * every later step reads. Both the spec row and the exchange button open the same bottom sheet,
 * which differs only by its chooseSpec flag. updateSelectedSku writes the sheet's choice back into
 * detail. showSelection then recomputes the price and spec text from the chosen SKU, and falls
 * back to the goods' own figures while no SKU is chosen.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.text.TextUtils;

import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralShopDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;

/**
 * A points-mall goods item (extra "goods_id"), in its shortest form: its picture, price and name,
 * the specs chosen, a row that opens the spec sheet to choose them and 立即兑换, which opens it to
 * exchange.
 */
public class IntegralShopDetailActivity extends BaseBindingActivity {
    private ActivityIntegralShopDetailLayoutBinding binding;
    /**
     * Null until the info reply arrives, and showSpecs ignores taps until then.
     */
    private IntegralShopDetailBean detail;
    /**
     * The chosen SKU id, null until updateSelectedSku sets it, handed to every new sheet.
     */
    private String skuId;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integral_shop_detail_layout;
    }

    @Override
    public void initView() {
        binding = (ActivityIntegralShopDetailLayoutBinding) viewBinding;
        initHeader(binding.headerLayout, "商品详情");
    }

    @Override
    public void initListeners() {
        binding.tvSelectedSpec.setOnClickListener(v -> showSpecs(true));
        binding.tvBuy.setOnClickListener(v -> showSpecs(false));
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/goods/info", this, params,
                new DialogCallback<ResponseBean<IntegralShopDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralShopDetailBean>> response) {
                        detail = response.body().getData();
                        IntegralShopDetailBean.GoodsInfoBean goods = detail.getGoods_info();
                        GlideEngine.loadGoodsImage(IntegralShopDetailActivity.this, goods.getGoods_thumb(), binding.ivGoodsImage);
                        binding.tvGoodsName.setText(goods.getGoods_name());
                        // The first display has no SKU chosen, unless the reply already carries
                        // one in sku_param_list.
                        showSelection();
                    }
                });
    }

    private void showSpecs(boolean chooseSpec) {
        if (detail != null) {
            // The spec row passes true and the exchange button false.
            IntegralShopDetailBottomSheetDialogFragment.newInstance(detail, chooseSpec, skuId)
                    .show(getSupportFragmentManager(), "integral_specs");
        }
    }

    /**
     * Takes the SKU, the specs and the SKU id that the spec sheet chose.
     */
    public void updateSelectedSku(IntegralShopDetailBean.SkuBean sku, List<IntegralGoodsSpecsBean> specs, String skuId) {
        // Writes into detail's sku_param_list, so both detail and that list must be non-null.
        detail.getSku_param_list().setSku(sku);
        detail.getSku_param_list().setParam(specs);
        this.skuId = skuId;
        showSelection();
    }

    private void showSelection() {
        // A missing sku_param_list or SKU falls back to the goods' integral_num and
        // integral_money, and the price is always shown for one item.
        IntegralShopDetailBean.SkuBean sku = detail.getSku_param_list() == null ? null : detail.getSku_param_list().getSku();
        IntegralShopDetailBean.GoodsInfoBean goods = detail.getGoods_info();
        binding.tvPrice.setText(priceText(sku == null ? goods.getIntegral_num() : sku.getIntegral_number(),
                sku == null ? goods.getIntegral_money() : sku.getShop_price(), 1));
        String specs = detail.getSku_param_list() == null ? "" : specsText(detail.getSku_param_list().getParam());
        // An empty spec text, including no sku_param_list, shows the prompt to choose.
        binding.tvSelectedSpec.setText(TextUtils.isEmpty(specs) ? "请选择规格" : "已选：" + specs);
    }

    /**
     * The chosen values of the specs, such as "10个装 304".
     */
    static String specsText(List<IntegralGoodsSpecsBean> specs) {
        StringBuilder text = new StringBuilder();
        if (specs != null) {
            for (IntegralGoodsSpecsBean group : specs) {
                // Only selected values are joined, in group order, with one space between them: a
                // group with 10个装 chosen and one with 304 chosen over 201 give "10个装 304".
                for (IntegralGoodsSpecsBean value : group.getValues()) {
                    if (value.isSelected()) {
                        text.append(text.length() > 0 ? " " : "").append(value.getName());
                    }
                }
            }
        }
        return text.toString();
    }

    /**
     * A price in points, money or both, for the given number of items: "200积分+¥10.00".
     */
    static String priceText(String integral, String money, int number) {
        // Null or empty strings count as 0, while other non-numeric text makes the parse throw
        // NumberFormatException; "100", "5" and 2 give 200 points and 10.0 cash.
        long points = Long.parseLong(TextUtils.isEmpty(integral) ? "0" : integral) * number;
        double cash = Double.parseDouble(TextUtils.isEmpty(money) ? "0" : money) * number;
        String cashText = String.format("¥%.2f", cash);
        // No cash gives points alone, even "0积分" when both are zero; zero points with cash gives
        // only the cash, and both together give "200积分+¥10.00".
        if (cash == 0) {
            return points + "积分";
        }
        return points == 0 ? cashText : points + "积分+" + cashText;
    }
}
