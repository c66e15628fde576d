/*
 * Loads and shows the user's membership in one store: rank, name and rule list, plus a button that
 * shares the screen. initView sets the bar colours and top padding, reads storeId, then calls
 * loadVipInfo. loadVipInfo posts to the membership show endpoint and fills the views only when the
 * returned data is non-null. The rule adapter is created in that callback, so rvRule has no
 * adapter until the response arrives.
 */
package com.evdania.ddshop.view.activity.store;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.StoreVipRuleAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.databinding.ActivityStoreVipInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ColorRes2;
import unnamed.LayoutIds;
import unnamed.ShareHelper;
import unnamed.ViewIds;

public class StoreVipInfoActivity extends BaseBindingActivity {
    public ActivityStoreVipInfoBinding binding;
    public StoreVipRuleAdapter ruleAdapter;
    public String storeId;
    public StoreVipBean vipBean;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_store_vip_info;
    }

    @Override
    public void initListeners() {
        findViewById(ViewIds.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView() {
        binding = (ActivityStoreVipInfoBinding) viewBinding;
        ImmersionBar.with(this).navigationBarColor(ColorRes2.white).navigationBarDarkIcon(true).init();
        // On releases below VANILLA_ICE_CREAM, the top bar is padded by the status bar height so
        // its content sits below the status bar. Newer releases skip the padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.layoutTop.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }
        // Sent as seller_id and expected from StoreVipActivity's intent.
        storeId = getIntent().getStringExtra("storeId");
        loadVipInfo();
        binding.titleRight.setOnClickListener(this::onShareClick);
    }

    private void loadVipInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                // When data is null, the views keep their layout defaults and no adapter is set.
                vipBean = response.body().getData();
                if (vipBean != null) {
                    binding.tvLevel.setText(vipBean.getRanks());
                    binding.tvCompanyName.setText(String.format("Hi!  %s", vipBean.getName()));
                    ruleAdapter = new StoreVipRuleAdapter();

                    // Flags only the last rule entry, the same as the apply screen. An empty list
                    // skips the flag and avoids index -1.
                    if (vipBean.getList().size() > 0) {
                        vipBean.getList().get(vipBean.getList().size() - 1).setLastDate(true);
                    }

                    ruleAdapter.getData().addAll(vipBean.getList());
                    binding.rvRule.setLayoutManager(new LinearLayoutManager(StoreVipInfoActivity.this));
                    binding.rvRule.setAdapter(ruleAdapter);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        // Shares the root layout as it looks when tapped, which has no member data if loading has
        // not finished.
        new ShareHelper(this).shareView(binding.clRootLayout);
    }
}
