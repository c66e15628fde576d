/*
 * A search screen for a bank or a branch, chosen by the "type" extra, that lists the server's
 * matches and returns the tapped BankBean to the caller with RESULT_OK. The keyboard's search
 * action and the search button share the same path: validate the trimmed query, post it to the
 * bank or branch endpoint, and replace the list contents. A branch search also sends the
 * "bankName" extra from the launching intent. The JsonCallback's onFinish then sets the background
 * and the empty or content state from the new data.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySearchBankLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.mine.BankAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AnimRes;
import unnamed.ColorRes2;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class SearchBankActivity extends BaseBindingActivity
{
    public ActivitySearchBankLayoutBinding binding;
    public List<BankBean> banks = new ArrayList<>();
    public BankAdapter adapter;

    /**
     * Defaults to 0, so a launch without the extra searches banks.
     */
    public int type;//0是银行，1是支行

    @Override
    public int getLayoutId()
    {
        return LayoutRes.activity_search_bank_layout;
    }

    @Override
    public void initData()
    {
        binding = (ActivitySearchBankLayoutBinding) viewBinding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes2.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);

        type = getIntent().getIntExtra("type", 0);
        if (1 == type) {
            binding.searchEt.setHint("开户支行");
        } else {
            binding.searchEt.setHint("开户银行");
        }
        // Routing the IME search key through performClick means it also hides the soft input,
        // exactly like tapping the button.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick();
                return true;
            }
            return false;
        });

        // showSoftInput acts on the focused field, so focus is requested first and the keyboard is
        // asked for 300 ms later.
        binding.searchEt.requestFocus();
        focusSearchDelayed();

        adapter = new BankAdapter(banks);
        // Pull-to-refresh and load-more are off; the refresh layout is used as a container, and
        // closeHeaderOrFooter in onFinish only resets it.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

        // The selected item is taken from adapter.getData() at the clicked position and returned
        // under the "BankBean" key.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("BankBean", (Serializable) adapter.getData().get(position));
            setResult(RESULT_OK,intent);
            finish();
        });

        binding.searchTv.setOnClickListener(this::onSearchClick);
        binding.backIv1.setOnClickListener(this::onBackClick);
        binding.searchTv.setMSolid(CommonUtils.getMainColor());
    }

    private void onSearchClick(View view) {
        searchBank();
        CommonUtils.hideSoftInput(this,view);
    }

    private void onBackClick(View view) {
        hideKeyboard();
        finish();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    private void focusSearchDelayed() {
        new Handler().postDelayed(this::showKeyboard, 300);
    }
    @Override
    public void hideKeyboard() {
        // With no focused view or no window token there is nothing to hide, so the call is
        // skipped.
        if(getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            Objects.requireNonNull(manager).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void searchBank() {
        // The toast wording follows type, e.g. type 1 gives "请输入开户支行"; no request is sent for an
        // empty or blank query.
        if (TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
            String tip;
            if(1 == type){
                tip = "请输入开户支行";
            }else{
                tip = "请输入开户银行";
            }
            ToastUtils.show(tip);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", binding.searchEt.getText().toString().trim());
        if(1 == type){
            // The bank name comes from the launching intent, so the caller must supply it for
            // branch searches.
            map.put("bankName", getIntent().getStringExtra("bankName"));
        }
        String url;
        if(1 == type){
            url = "https://api.mall.example/api/app/v4/company/getBranch";
        }else{
            url = "https://api.mall.example/api/app/v4/company/getBankDictionary";
        }
        OkUtil.postHeaderRequest(url, this, map, new JsonCallback<ResponseBean<List<BankBean>>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<List<BankBean>>> response)
            {
                ResponseBean<List<BankBean>> responseBean = response.body();
                List<BankBean> dataList =  responseBean.getData();

                // The empty view is rebuilt and set on every successful search.
                View noDataView = LayoutInflater.from(SearchBankActivity.this).inflate(LayoutRes.empty_data_layout, null);
                ((TextView)noDataView.findViewById(IdRes.tv_desc)).setText("没有搜索到符合条件的搜索结果!");
                adapter.setEmptyView(noDataView);


                // The list is cleared and refilled in place before the adapter is notified, so
                // each search replaces the previous results rather than appending.
                banks.clear();
                banks.addAll(dataList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                // A grey background is used when there are results and a white one when the list
                // is empty.
                int count = banks.size();
                if (count > 0) {//显示数据
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else {
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // The status view shows the empty message when the adapter has no data, which also
                // covers a failed search after onError has cleared it.
                if (adapter.getData().size() == 0)
                {
                    binding.multipleStatusView.showEmpty("没有搜索到符合条件的搜索结果");
                }else{
                    binding.multipleStatusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<BankBean>>> response) {
                super.onError(response);
                // Clearing the adapter data on error lets onFinish, which OkGo calls after the
                // error callback, show the empty state rather than stale results.
                adapter.getData().clear();
            }
        });
    }

}
