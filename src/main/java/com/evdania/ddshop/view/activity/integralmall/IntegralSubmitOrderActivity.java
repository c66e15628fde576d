/*
 * Shows the order confirmation for a points exchange. On start it asks the server for the goods'
 * details, using the goods id and the optional SKU id from the intent. The reply then fills in the
 * name, spec, quantity and total. The quantity comes from the intent, not the server. Spec and
 * total text come from IntegralShopDetailActivity's static helpers, so both screens format them
 * the same way.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.text.TextUtils;

import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIntegralSubmitOrderLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutRes;

/**
 * The points order to confirm, in its shortest form: the goods (extra "goods_id") in the SKU
 * (extra "sku_id", when it has specs), the number (extra "goods_number") and what they cost.
 */
public class IntegralSubmitOrderActivity extends BaseBindingActivity {
    /**
     * Set in initView and read by show when the reply arrives, so initView must have run first.
     */
    private ActivityIntegralSubmitOrderLayoutBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_integral_submit_order_layout;
    }

    @Override
    public void initView() {
        binding = (ActivityIntegralSubmitOrderLayoutBinding) viewBinding;
        initHeader(binding.headerLayout, "确认兑换");
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        // The SKU id is sent only when it is non-empty, so goods without specs are asked for as a
        // whole.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
            params.put("sku_id", getIntent().getStringExtra("sku_id"));
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integration/goods/info", this, params,
                new DialogCallback<ResponseBean<IntegralShopDetailBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<IntegralShopDetailBean>> response) {
                        show(response.body().getData());
                    }
                });
    }

    private void show(IntegralShopDetailBean detail) {
        // The goods_number extra must hold a decimal integer, or Integer.parseInt throws here.
        int number = Integer.parseInt(getIntent().getStringExtra("goods_number"));
        IntegralShopDetailBean.GoodsInfoBean goods = detail.getGoods_info();
        // sku is null when the reply has no sku_param_list or that list has no SKU; the spec line
        // is then left untouched and goods-level prices are used.
        IntegralShopDetailBean.SkuBean sku = detail.getSku_param_list() == null ? null : detail.getSku_param_list().getSku();
        binding.tvGoodsName.setText(goods.getGoods_name());
        if (sku != null) {
            binding.tvSpec.setText("规格：" + IntegralShopDetailActivity.specsText(detail.getSku_param_list().getParam()));
        }
        binding.tvNumber.setText("数量：" + number);
        // The per-unit points and money come from the SKU when there is one, else from the goods;
        // both go to priceText with the count as a third argument.
        binding.tvTotal.setText("合计：" + IntegralShopDetailActivity.priceText(sku == null ? goods.getIntegral_num() : sku.getIntegral_number(),
                sku == null ? goods.getIntegral_money() : sku.getShop_price(), number));
    }
}
