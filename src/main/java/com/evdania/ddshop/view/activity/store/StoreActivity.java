/*
 * Shows one shop: its name, logo and goods load once in initData, and each goods row is a TextView
 * that opens that goods' page. The membership button makes its own request and opens
 * StoreVipActivity only when the server returns data. Both requests read the "storeId" extra, so
 * it must be present at launch.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.databinding.ActivityStoreBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutRes;

/**
 * The shop page, in its shortest form: the shop of extra "storeId" with its goods, each opening
 * its goods page, and the way to its membership.
 */
public class StoreActivity extends BaseBindingActivity {
    /**
     * Set in initView and used later by the initData callback, which appends rows to llGoods.
     */
    private ActivityStoreBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store;
    }

    @Override
    public void initView() {
        binding = (ActivityStoreBinding) viewBinding;
        initHeader(binding.headerLayout, "店铺");
        binding.tvVip.setOnClickListener(v -> openVip());
    }

    /**
     * Opens the shop's membership screen with the user's membership and the shop's ranks.
     */
    private void openVip() {
        String storeId = getIntent().getStringExtra("storeId");
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        // The "mobile" parameter is filled from the saved "account" value, not from "mobile".
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params,
                new DialogCallback<ResponseBean<StoreVipBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                        // A reply without body or data ends here silently: no screen opens and no
                        // message is shown.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        // Putting the bean in the intent requires StoreVipBean to be Serializable
                        // or Parcelable; storeId is forwarded so the next screen knows the shop.
                        startActivity(new Intent(StoreActivity.this, StoreVipActivity.class)
                                .putExtra("vipInfo", response.body().getData())
                                .putExtra("storeId", storeId));
                    }
                });
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", getIntent().getStringExtra("storeId"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, params,
                new DialogCallback<JsonObject>(this) {
                    @Override
                    public void onSuccess(Response<JsonObject> response) {
                        // The reply is read as raw Gson JSON; JsonObject.get returns null for an
                        // absent member, so a missing name, logo or goods field makes the chained
                        // call throw.
                        JsonObject shop = response.body().getAsJsonObject("data");
                        binding.tvShopName.setText(shop.get("shop_name").getAsString());
                        GlideEngine.loadUrlImage(StoreActivity.this, shop.get("wap_logo").getAsString(), binding.ivShopLogo);
                        for (JsonElement element : shop.getAsJsonArray("goods")) {
                            JsonObject goods = element.getAsJsonObject();
                            // Inflated with attachToRoot false and added by hand below; the
                            // layout's root must be a TextView for the cast to hold.
                            TextView row = (TextView) LayoutInflater.from(StoreActivity.this)
                                    .inflate(R.layout.item_main_entry, binding.llGoods, false);
                            row.setText(goods.get("goods_name").getAsString() + "  ¥" + goods.get("shop_price").getAsString());
                            // Each listener captures its own goods object, so a row always opens
                            // the goods it shows.
                            row.setOnClickListener(v -> startActivity(new Intent(StoreActivity.this, GoodDetailsActivity.class)
                                    .putExtra("goods_id", goods.get("goods_id").getAsString())));
                            // Rows are only appended and llGoods is never cleared, so running this
                            // again would list the goods twice.
                            binding.llGoods.addView(row);
                        }
                    }
                });
    }
}
