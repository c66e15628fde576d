/*
 * Shows the industrial chains fetched from the server, lets the user pick some, and submits the
 * picks before leaving. initView sets up the header, builds the adapter over the shared items list
 * and calls loadIndustries, which refills that list and notifies the adapter. The confirm button
 * reads the adapter's joined selection and passes it to submitSelection. A successful submit, the
 * back arrow and the skip label all end in leaveWithRedirect, which picks how to close from
 * redirectUrl, the extra that launch stores under "redirect".
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.IndustryOfInterestAdapter;
import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityIndustryOfInterestBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorRes;
import unnamed.LayoutRes;

/**
 * 我的 - 设置 - 您感兴趣的产业链
 */
public class IndustryOfInterestActivity extends BaseBindingActivity {

    public ActivityIndustryOfInterestBinding binding;
    public IndustryOfInterestAdapter adapter;

    /**
     * The adapter is built over this same list object, so loadIndustries changes what is shown by
     * mutating it in place and then notifying, not by replacing it.
     */
    public List<IndustryChainBean> items = new ArrayList<>();

    /** 离开本页时要处理的跳转地址（扫码登录地址或页面地址） */
    public String redirectUrl = "";

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_industry_of_interest;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receives this activity, the same object handed to each OkUtil request call below.
        OkUtil.cancelTag(this);
    }

    @Override
    public void initView() {
        binding = (ActivityIndustryOfInterestBinding) viewBinding;
        initHeader(binding.headerLayout, getPageTitle());

        // getStringExtra returns null when the page was opened without the extra;
        // leaveWithRedirect treats null like an empty string.
        redirectUrl = getIntent().getStringExtra("redirect");

        setStatusBarColor(IndustryOfInterestActivity.this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.headerLayout.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes.backColor));
        // The right header label acts as a skip button. It and the back arrow both go through
        // leaveWithRedirect, so leaving without choosing still honours the redirect.
        binding.headerLayout.titleRight.setText("跳过");
        binding.headerLayout.titleRight.setTextColor(Color.parseColor("#999999"));
        binding.headerLayout.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveWithRedirect();
            }
        });
        binding.headerLayout.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveWithRedirect();
            }
        });
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        adapter = new IndustryOfInterestAdapter(this, items);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);

        // Runs after the adapter is attached, so the notify call in the success callback refreshes
        // a RecyclerView that is already bound.
        loadIndustries();

        binding.tvConfirm.setMSolid(CommonUtils.getMainColor());
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void initListeners() {
        // 点击事件已在 initView 中通过 setOnClickListener 设置
    }

    public String getPageTitle() {
        return "您感兴趣的产业链";
    }

    /** 拉取行业数据 */
    public final void loadIndustries() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/index" , this ,new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(this){
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> res) {
                ResponseBean<List<IndustrialChainBean>> responseBean = res.body();
                List<IndustrialChainBean> industrialChainBeanList = responseBean.getData();
                // Clearing first makes a repeated load replace the list instead of appending
                // duplicates.
                items.clear();
                for(int i = 0 ; i < industrialChainBeanList.size(); i++){
                    IndustrialChainBean industrialChainBean = industrialChainBeanList.get(i);
                    IndustryChainBean industryChainBean = new IndustryChainBean();
                    industryChainBean.setName(industrialChainBean.getName());
                    industryChainBean.setId(industrialChainBean.getId());
                    List<IndustryChainBean.IndustryChainChildBean> industryChainChildBeanList = new ArrayList<>();
                    // A chain with no sub-items is never added to items. For example, three chains
                    // where one has an empty list of selves produce only two rows.
                    if(industrialChainBeanList.get(i).getSelves().size() >= 1) {
                        for (int j = 0; j < industrialChainBeanList.get(i).getSelves().size(); j++) {
                            // Every child starts unselected, so any earlier choices are not
                            // pre-checked after a load.
                            IndustryChainBean.IndustryChainChildBean industryChainChildBean = new IndustryChainBean.IndustryChainChildBean(industrialChainBeanList.get(i).getSelves().get(j).getName(), industrialChainBeanList.get(i).getSelves().get(j).getId(), false);
                            industryChainChildBeanList.add(industryChainChildBean);
                        }
                        industryChainBean.setChildren(industryChainChildBeanList);
                        items.add(industryChainBean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** 点击确定按钮 */
    private void onConfirmClicked(View v) {
        String industryIds = adapter.joinSelected();
        // An empty joined string means nothing is selected. The user gets a prompt and no request
        // is sent.
        if (industryIds.length() == 0) {

            ToastUtils.show("请选择感兴趣的产业链");
            return;
        }
        // 提交接口
        submitSelection(industryIds);
    }

    /** 跳转本页 */
    public static void launch(Context context, String redirect) {
        Intent intent = new Intent(context, IndustryOfInterestActivity.class);
        intent.putExtra("redirect", redirect);
        context.startActivity(intent);
    }

    public final void submitSelection(String industryIds){
        HashMap<String, String> params = new HashMap<>();
        // The server receives the adapter's joined id string as-is, under a single key.
        params.put("industrial_chain_ids" , industryIds);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/store", this, params, new DialogCallback<ResponseBean>(this){
            @Override
            public void onSuccess(Response<ResponseBean> res) {
                ToastUtils.show(res.body().getMessage());
                // Leaves only after the server accepts the selection; on failure the page stays
                // open.
                leaveWithRedirect();
            }
        });
    }



    /** 根据跳转参数离开本页：无地址直接关闭，扫码登录地址先确认登录再关闭，其他地址延迟跳转后关闭 */
    public final void leaveWithRedirect() {
        // Covers both null and "" from the intent, so the page simply closes.
        if (TextUtils.isEmpty(redirectUrl)) {
            // 直接退出
            finish();
        } else if (redirectUrl.contains("/login?lgToken=")) { // 扫码登录，先执行扫码动作
            // A scan-login link gets the scan action reported with the "SCANED" status. Both
            // callbacks are empty, so the result of that call is ignored.
            GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int code, String msg) { }

                @Override
                public void onFailed(int code, String msg) { }
            });
            // Closes at once rather than in the callback, without waiting for the scan request to
            // finish.
            finish();
        } else { // 继续跳到指定页面
            // Any other address is opened after a 500 ms delay, and the page finishes only after
            // that navigation call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NavigateUtils.navigate(IndustryOfInterestActivity.this, redirectUrl);
                    finish();
                }
            }, 500);
        }
    }

}
