/*
 * Lists red packets for one tab in a paged list with pull-to-refresh and load-more. newInstance
 * stores the tab index, and initView builds the adapter for that tab and loads page 1. The refresh
 * and load-more listeners change page before each call to loadBonus. The shared page field is
 * advanced before a request and stepped back on failure. The success callback both fills the list
 * and switches between the empty view and tvDate1.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentRedUnusableBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.mine.RedUnusableAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 说明：红包
 */
public class RedUnusableFragment extends BaseRxFragment {
    public FragmentRedUnusableBinding binding;
    /**
     * Chooses the request type sent by loadBonus and is also passed to the adapter.
     */
    public int tabIndex = 0;
    public RedUnusableAdapter adapter;
    /**
     * The page the current or next request asks for; starts at 1.
     */
    public int page = 1;

    public static RedUnusableFragment newInstance(int tabIndex) {
        RedUnusableFragment recedUnusableFragment = new RedUnusableFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", tabIndex);
        recedUnusableFragment.setArguments(bundle);
        return recedUnusableFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_red_unusable;
    }

    @Override
    public void initView() {
        binding = (FragmentRedUnusableBinding) viewBinding;
        tabIndex = getArguments().getInt("index");
        adapter = new RedUnusableAdapter(new ArrayList<>(), tabIndex);
        binding.rvRed.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRed.setAdapter(adapter);
        page = 1;
        loadBonus();
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and onError steps it back so a failed page is
        // retried next time. For example, page 2 becomes 3, then returns to 2 if that request
        // fails.
        page++;
        loadBonus();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadBonus();
    }

    @Override
    public Boolean isLazyLoad() {
        return true;
    }

    private void loadBonus() {
        HashMap<String, String> params = new HashMap<>();
        // Tab 0 requests type 2; every other tab requests type 3.
        params.put("type", (tabIndex == 0 ? "2" : "3"));
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://mall.example/api/app/v3/bonus", this, params,
                new DialogCallback<ResponseBean<RedBean>>(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This callback serves both refresh and load-more, so only the indicator
                        // that is running gets finished.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout.isLoading()) {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<RedBean>> response) {
                        super.onError(response);
                        // Page never drops below 1, so a failed first page keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<RedBean>> response) {
                        if (response.body() != null) {
                            // A first-page result replaces the list; later pages append to it.
                            if (page == 1) {
                                adapter.getData().clear();
                            }
                            RedBean redBean = response.body().getData();
                            if (redBean.getList() != null) {
                                RedBean.RedInfoBean redInfoBean = redBean.getList();
                                if (redInfoBean.getData() != null) {
                                    // Items go straight into the adapter's list, which is why
                                    // notifyDataSetChanged is called below.
                                    adapter.getData().addAll(redInfoBean.getData());
                                }
                                if (adapter.getData().size() > 0) {
                                    binding.llNothing.setVisibility(View.GONE);
                                    binding.tvDate1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llNothing.setVisibility(View.VISIBLE);
                                    binding.tvDate1.setVisibility(View.GONE);
                                }
                                if (redInfoBean.getMeta() != null && redInfoBean.getMeta().getPagination() != null) {
                                    RedBean.Pagination pagination = redInfoBean.getMeta().getPagination();
                                    // When the current page reaches total_pages, tvDate1 is shown
                                    // and load-more is turned off.
                                    if (page >= pagination.getTotal_pages()) {
                                        binding.tvDate1.setVisibility(View.VISIBLE);
                                        binding.refreshLayout.setNoMoreData(true);
                                    } else {
                                        binding.tvDate1.setVisibility(View.GONE);
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // Keeps tvDate1 hidden whenever the empty view shows. For example,
                            // with zero items and total_pages 0, the pagination check above shows
                            // tvDate1, and this hides it again.
                            if (binding.llNothing.getVisibility() == View.VISIBLE)
                                binding.tvDate1.setVisibility(View.GONE);
                        }
                    }
                });
    }

}
