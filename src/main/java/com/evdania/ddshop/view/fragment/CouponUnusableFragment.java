/*
 * Fetches the user's coupons page by page with a header request and shows them in a list, with the
 * tab index choosing the coupon type that is asked for. The page field is shared state: onRefresh
 * resets it to 1, onLoadMore increments it, requestCoupons sends it, and onError hands a failed
 * load-more page back. Page 1 replaces the adapter's data and later pages append to it. After each
 * response, the empty view, the end marker tvDate1 and the no-more-data state are set from the
 * accumulated rows and the pagination data. initView loads the first page, and initData attaches
 * the refresh and load-more listeners.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentCouponUnusableBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.CouponUnusableAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CouponUnusableFragment extends BaseRxFragment {
    public int tabIndex;
    public FragmentCouponUnusableBinding binding;
    public int page = 1;
    public CouponUnusableAdapter adapter;

    public static CouponUnusableFragment newInstance(int index) {
        CouponUnusableFragment fragment = new CouponUnusableFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 请求接口，获取列表数据
     */
    private void requestCoupons() {

        HashMap<String, String> params = new HashMap<>();
        // Tab 0 asks for type 2 and every other index for type 3. The page is sent as a decimal
        // string, for example "1".
        params.put("type",tabIndex == 0 ?"2":"3");
        params.put("page",""+page);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/newList", this,params, new DialogCallback<ResponseBean<CouponBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success and after error, so the spinner is always closed;
                // each check finishes only the action that is actually running.
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }
                if(binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<ResponseBean<CouponBean>> response) {
                super.onError(response);
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean>> response) {
                // A null body changes nothing, so the list and the visibility flags stay as they
                // were.
                if(response.body()!=null)
                {
                    //下拉刷新，清空数据
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    CouponBean bean = response.body().getData();
                    if(bean.getList() != null){
                        CouponBean.CouponInfoBean list = bean.getList();
                        if(list.getData()!=null){
                            adapter.getData().addAll(list.getData());
                        }
                        // Based on the accumulated adapter size, not on this page alone: an empty
                        // page 2 after a full page 1 keeps the list visible and the empty view
                        // hidden.
                        if(adapter.getData().size() > 0){
                            binding.llNothing.setVisibility(View.GONE);
                            binding.tvDate1.setVisibility(View.VISIBLE);
                        }else {
                            binding.llNothing.setVisibility(View.VISIBLE);
                            binding.tvDate1.setVisibility(View.GONE);
                        }
                        //分页信息处理
                        if(list.getMeta() != null){
                            if(list.getMeta().getPagination() != null){
                                CouponBean.Pagination pagination = list.getMeta().getPagination();
                                // Example: page 3 with total_pages 3 shows tvDate1 and calls
                                // refreshLayout.setNoMoreData(true). Page 1 of 3 hides tvDate1.
                                if(page >= pagination.getTotal_pages()){
                                    binding.tvDate1.setVisibility(View.VISIBLE);
                                    binding.refreshLayout.setNoMoreData(true);
                                }else {
                                    binding.tvDate1.setVisibility(View.GONE);
                                }
                            }

                        }
                        // Final override: while the empty view shows, tvDate1 stays hidden even if
                        // the pagination branch just showed it, for example page 1 of total_pages
                        // 1 with no rows.
                        if(binding.llNothing.getVisibility() == View.VISIBLE){
                            binding.tvDate1.setVisibility(View.GONE);
                        }
                    }
                    // Runs even when getList() is null, so a page-1 response without a list still
                    // empties the screen after the clear above.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_coupon_unusable;
    }

    @Override
    public void initData() {
        //设置下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        //设置加载更多监听
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initView() {
        binding = (FragmentCouponUnusableBinding) viewBinding;
        tabIndex = getArguments().getInt("index");
        // The adapter also takes tabIndex, so the index must be read before the adapter is built.
        adapter = new CouponUnusableAdapter(new ArrayList<>(),tabIndex);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCoupon.setAdapter(adapter);
        // Loads page 1 as soon as the views are set up; no filter or listener is needed for this
        // first request.
        requestCoupons();
    }

    @Override
    public Boolean isBindingEnabled() {
        return true;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Moves the shared counter forward before the request, so requestCoupons sends the next
        // page.
        page++;
        requestCoupons();
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess clear the adapter before adding the fresh results.
        page = 1;
        requestCoupons();
    }
}
