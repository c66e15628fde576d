/*
 * Shows a store's membership rules, passed in by the caller, and lets the user apply to join.
 * initView reads the serialized "vipInfo" bean and the "storeId" extra, flags the last rule entry
 * and fills the rule list. Tapping apply first posts to the membership show endpoint. If that
 * reports an existing membership, a dialog leads to StoreVipInfoActivity; otherwise submitApply
 * posts to the store endpoint and picks a dialog or toast from the returned check status. vipBean
 * is shared between initView and submitApply, which overwrites its rank_status.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.StoreVipRuleAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.bean.store.StoreVipRequestBean;
import com.evdania.ddshop.databinding.ActivityStoreVipBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.store.StoreVipRequestFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.LayoutIds;
import unnamed.MessageDialogBuilder;
import unnamed.ViewIds;

public class StoreVipActivity extends BaseBindingActivity {
    public ActivityStoreVipBinding binding;
    /**
     * Sent as seller_id in both requests and forwarded to StoreVipInfoActivity.
     */
    public String storeId;
    public StoreVipRuleAdapter ruleAdapter;
    public StoreVipBean vipBean;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_store_vip;
    }

    public String getTitleText() {
        return "会员中心";
    }

    @Override
    public void initListeners() {
        findViewById(ViewIds.tv_apply).setOnClickListener(this::onApplyClick);
    }

    @Override
    public void initView() {
        binding = (ActivityStoreVipBinding) viewBinding;
        initHeader(binding.headerLayout,getTitleText());
        // The caller must supply both extras, since vipBean is dereferenced below with no null
        // check.
        vipBean = (StoreVipBean) getIntent().getSerializableExtra("vipInfo");
        storeId = getIntent().getStringExtra("storeId");
        ruleAdapter = new StoreVipRuleAdapter();
        // Only the final rule entry gets setLastDate(true): with three rules, index 2 is flagged.
        // The size guard skips an empty list, where size() - 1 would be -1.
        if (vipBean.getList().size() > 0) {
            vipBean.getList().get(vipBean.getList().size() - 1).setLastDate(true);
        }
        // Items are added before the adapter is attached, so they are present on the first layout
        // without a change notification.
        ruleAdapter.getData().addAll(vipBean.getList());
        binding.rvRule.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRule.setAdapter(ruleAdapter);
        adjustHeaderLayout(binding.headerLayout, this, binding.clRootLayout);
    }

    private void onApplyClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        // The stored "account" value is sent as the mobile number, or an empty string when none is
        // stored.
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                // A missing body or data ends the flow silently: no dialog and no second request.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                if (response.body().getData().isStatus()) { // 已经是会员
                    // The member's rank from the show response is shown inside the quoted label.
                    String first = String.format("您现在是店铺的‘%s’", response.body().getData().getRanks());
                    new StoreVipRequestFragment.Builder().setContext(StoreVipActivity.this).setCancelable(true).setShowCancel(false)
                            .setTitle("恭喜您！申请加入会员成功").setMessage(first).setOnConfirmListener(v -> {
                                // Opens the member info screen for the same store and closes this
                                // one, so back does not return to the apply page.
                                startActivity(new Intent(StoreVipActivity.this, StoreVipInfoActivity.class)
                                        .putExtra("storeId", storeId));
                                finish();
                            }).build().show(getSupportFragmentManager());
                } else {
                    // Passes the status from the show response, which submitApply compares against
                    // "0" to choose between a dialog and a toast.
                    submitApply(response.body().getData().getRank_status());
                }
            }
        });
    }

    /**
     * rank_status is the status read before this submission. The branch is chosen by check_status
     * from the store response: "2" shows a rejection with the merchant's comment, "1" shows
     * success, "0" shows pending, and any other value shows only the comment, and only if it is
     * non-empty.
     */
    public final void submitApply(String rank_status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/store", this, params, new DialogCallback<ResponseBean<StoreVipRequestBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipRequestBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The "1" test below reads this copied value through vipBean, so it matches
                    // check_status from the same response.
                    vipBean.setRank_status(response.body().getData().getCheck_status());
                    if ("2".equals(response.body().getData().getCheck_status())) {
                        new MessageDialogBuilder(StoreVipActivity.this).create()
                                .setCancelable(true)
                                .setTitle("很抱歉！您没通过店铺的会员申请!")
                                .setMessage(String.format("商家反馈:%s", response.body().getData().getCheck_comment()))
                                .setPositiveButton("确定", v -> {}).show();
                    } else if ("1".equals(vipBean.getRank_status())) {
                        // 申请通过!
                        new MessageDialogBuilder(StoreVipActivity.this).create()
                                .setCancelable(true)
                                .setTitle("恭喜您！申请加入会员成功")
                                .setMessage(String.format("您现在是店铺的‘%s’", response.body().getData().getRank_name()))
                                .setPositiveButton("确定", v -> {
                                    startActivity(new Intent(StoreVipActivity.this, StoreVipInfoActivity.class)
                                            .putExtra("storeId", storeId));
                                    finish();
                                }).show();
                    } else if ("0".equals(response.body().getData().getCheck_status())) { //等待审核
                        // A prior status of "0" gives only a toast; any other value, including
                        // null, gives a dialog. For example, rank_status "0" with check_status "0"
                        // produces the toast.
                        if (!"0".equals(rank_status)) {
                            new MessageDialogBuilder(StoreVipActivity.this).create()
                                    .setCancelable(true)
                                    .setTitle("申请提交成功！")
                                    .setMessage("请等待商家审核。如有疑问，请联系商家处理。")
                                    .setPositiveButton("确定", v -> {}).show();
                        } else {
                            ToastUtils.show("您已提交成功，请等待商家审核。如有疑问，请联系商家处理。");
                        }
                    } else {
                        // For any other status with a null or empty comment, nothing is shown.
                        if (!TextUtils.isEmpty(response.body().getData().getCheck_comment())) {
                            new MessageDialogBuilder(StoreVipActivity.this).create()
                                    .setCancelable(true)
                                    .setTitle(response.body().getData().getCheck_comment())
                                    .setPositiveButton("确定", v -> {
                                        // Closes the apply screen once the message is
                                        // acknowledged.
                                        finish();
                                    }).show();
                        }
                    }
                }
            }
        });
    }
}
