/*
 * Shows one switch per message category and sends each change to the server. Categories come
 * either as a serializable list in the launching intent's "bundle" extra or from fetchCategories.
 * buildSettingItems then turns them into settingItems in the same order, so one position indexes
 * both lists. A tap goes through onSwitchItemClicked, which asks for confirmation before turning a
 * category off, and toggleSwitch then posts the new value and updates both lists on success.
 * onResume refreshes the row that shows whether system notifications are enabled.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageSettingBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMessageSettingBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.message.MessageSettingAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MessageDialogBuilder;

public class MessageSettingActivity extends BaseBindingActivity {

    public ActivityMessageSettingBinding binding;
    public MessageSettingAdapter adapter;
    /**
     * Display rows kept parallel to categories: row i always describes category i.
     */
    public List<MessageSettingBean> settingItems = new ArrayList<>();

    public List<MessageCategoryBean> categories = new ArrayList<>();



    @Override
    public int getLayoutId() {
        return LayoutRes.activity_message_setting;
    }

    @Override
    public void initView() {
        binding = (ActivityMessageSettingBinding) viewBinding;
        // Created before either data path runs, so the notify call in buildSettingItems always has
        // an adapter to refresh.
        adapter = new MessageSettingAdapter(settingItems);
        if(getIntent() != null && getIntent().hasExtra("bundle")){
            // When the caller already has the categories, they are read from the bundle and no
            // request is made.
            categories = (List<MessageCategoryBean>) getIntent().getBundleExtra("bundle").getSerializable("messageCategoryList");
            buildSettingItems();
        }else{
            fetchCategories();
        }

        binding.rvMessageSetting.setLayoutManager(new LinearLayoutManager(this));
        adapter.addChildClickViewIds(IdRes.iv_switch);
        adapter.setOnItemChildClickListener(this::onSwitchItemClicked);
        binding.rvMessageSetting.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        binding.titleBack.setOnClickListener(this::onBackClicked);
        binding.llMessageSetting.setOnClickListener(this::onNotificationSettingClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNotificationStatus();
    }


    public final void fetchCategories(){
        HashMap<String, String> params = new HashMap<>();

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/category_list", this, params, new DialogCallback<ResponseBean<List<MessageCategoryBean>>>(this){

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<MessageCategoryBean>>> response) {

                // With null data both lists stay empty and no rows appear.
                if(response.body().getData() != null){
                    categories = response.body().getData();
                    buildSettingItems();
                }
            }
        });
    }

    /** 将 categories列表转换为 移动端消息设置界面消息 */
    private void buildSettingItems() {
        // Appends without clearing first. Each initView path calls this at most once, which keeps
        // the two lists the same length.
        for(MessageCategoryBean item : categories){
            // The row's off flag is the inverse of the server value. For example, a switch value
            // of "0" gives stateOff true, and "1" gives false.
            settingItems.add(new MessageSettingBean(item.getSwitch_name(), item.getDescription(), "0".equals(item.getSwitchValue())));
        }
        adapter.notifyDataSetChanged();
    }

    /** 返回按钮点击 */
    private void onBackClicked(View v) {
        finish();
    }

    private void onSwitchItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == IdRes.iv_switch) {
            MessageCategoryBean item = categories.get(position);
            // Only turning a switch off needs confirmation; turning it on goes straight to
            // toggleSwitch.
            boolean isOn = "1".equals(item.getSwitchValue());
            if(isOn){
                String message = "";
                // An alias outside these five cases leaves the dialog message empty, but the
                // dialog still appears.
                switch(item.getAlias()){
                    case "article":{
                        message = "关闭后将会错过早间提示、行业新闻等";
                        break;
                    }case "system":{
                        message = "关闭后将会错过账号资质变动等";
                        break;
                    }case "ship":{
                        message = "关闭后将会错过订单状态变更、发货、物流、发票等";
                        break;
                    }case "activity":{
                        message = "关闭后将会错过优惠活动、平台活动等";
                        break;
                    }case "chat":{
                        message = "关闭后将会错过客服发来的消息";
                        break;
                    }
                }
                // The dialog cannot be dismissed from outside, so the user must pick a button. The
                // negative button does nothing.
                new MessageDialogBuilder(this)
                        .builder()
                        .setCancelable(false)
                        .setTitle(String.format("关闭「%s」通知", item.getSwitch_name()))
                        .setMessage(message)
                        .setPositiveButton("仍要关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toggleSwitch(position);
                            }
                        })
                        .setNegativeButton("我再想想", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }else{
                toggleSwitch(position);
            }


        }
    }

    public final void toggleSwitch(int position){
        MessageCategoryBean category = categories.get(position);
        String alias = category.getAlias();
        boolean isOn = "1".equals(category.getSwitchValue());
        HashMap<String,String> params = new HashMap<>();
        params.put("alias", alias);
        // Sends the opposite of the current server value. For example, a current "1" posts "0".
        params.put("value", isOn ? "0" : "1");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/push/set", this, params, new DialogCallback<ResponseBean<Object>>(this){

            @Override
            public void onError(Response<ResponseBean<Object>> response) {
                Log.d("TAG", "onError: ");
            }

            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {

                // Flips the row flag and then derives the category value from it. For example,
                // stateOff false becomes true, which stores "0", so both lists agree again.
                settingItems.get(position).setStateOff(!settingItems.get(position).isStateOff());
                categories.get(position).setSwitchValue(!settingItems.get(position).isStateOff() ? "1" : "0");
                // Refreshes only the toggled row, not the whole list.
                adapter.notifyItemChanged(position);

            }
        });

    }

    private void onNotificationSettingClicked(View v) {
        CommonUtils.gotoSet(this);
    }

    /** 刷新通知状态显示 */
    public final void refreshNotificationStatus() {
        // Runs on every onResume, so returning from the system settings screen updates the label
        // to match the current notification permission.
        if (binding.tvMessageSetting != null) {
            boolean enabled = CommonUtils.isNotificationEnabled(this);
            binding.tvMessageSetting.setText(enabled ? "已开启" : "去开启");
        }
    }
}
