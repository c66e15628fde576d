/*
 * Shows a coupon list of fixed strings made by buildCoupons, with the tab index from the fragment
 * arguments choosing which strings appear. initView reads that index and the view binding, and
 * initData then uses the binding to build the adapter and the load-more and refresh handlers, so
 * initView has to run before initData. Pull-to-refresh and retry replace the list with a fresh
 * batch of six entries, while load-more appends six more.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.databinding.FragmentCouponBinding;
import com.evdania.ddshop.view.adapter.CouponFragmentAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public class CouponFragment extends BaseRxFragment {

    public int tabIndex;
    public FragmentCouponBinding binding;
    public CouponFragmentAdapter adapter;


    private void onRetryClick(View v) {
        // Only the retry buttons of the empty and error states reload; clicks from any other view
        // id do nothing. Both refresh and load-more are finished so that neither indicator is left
        // running after the list is rebuilt.
        if (v.getId() == IdRes.empty_retry_view || v.getId() == IdRes.error_retry_view) {
            binding.statusView.showContent();
            adapter.getData().clear();
            adapter.getData().addAll(buildCoupons());
            binding.contentView.finishRefresh();
            binding.contentView.finishLoadMore();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取Fragment实例
     * @param index 当前Fragment对应的Tab index
     * @return Fragment实例
     */
    public static CouponFragment newInstance(int index) {
        Bundle arg = new Bundle();
        CouponFragment fragment = new CouponFragment();
        arg.putInt("index", index);
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_coupon;
    }

    @Override
    public void initData() {
        //显示加载状态
        binding.statusView.showLoading();

        //初始化适配器
        adapter = new CouponFragmentAdapter(new ArrayList<>());
        adapter.getData().clear();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //设置加载更多监听
        binding.contentView.setOnLoadMoreListener(refreshLayout -> {
            binding.statusView.showContent();
            // Appends rather than replaces, so the list grows by six entries on every load-more.
            adapter.getData().addAll(buildCoupons());
            binding.contentView.finishLoadMore();
            adapter.notifyDataSetChanged();
        });

        //设置下拉刷新监听
        binding.contentView.setOnRefreshListener(refreshLayout -> {
            binding.statusView.showContent();
            adapter.getData().clear();
            adapter.getData().addAll(buildCoupons());
            binding.contentView.finishRefresh();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        // Reads the index stored by newInstance; getArguments() is null if the fragment was
        // created without newInstance, and this line would then throw.
        tabIndex = getArguments().getInt("index");
        binding = (FragmentCouponBinding) viewBinding;

        //设置重试
        binding.statusView.setOnRetryClickListener(this::onRetryClick);

        // Only tab 0 keeps the selected-coupon header visible.
        if (tabIndex != 0) {
            binding.tvSelectedCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public Boolean isBindingEnabled() {
        return true;
    }


    /**
     * Always builds six entries. Tab 1 yields six copies of the unusable string; any other index
     * alternates on i % 2, so i = 0, 2, 4 give 可用优惠券 and i = 1, 3, 5 give the non-stackable
     * string, three of each.
     */
    public final List buildCoupons() {
        List coupons = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int type = 2;
            switch (tabIndex) {
                case 1://不可用
                    coupons.add("不可以优惠券");
                    break;
                default://可用优惠券
                    if (i % type == 0) {
                        coupons.add("可用优惠券");
                    } else {
                        coupons.add("可用但不可叠加使用");
                    }
                    break;
            }
        }
        return coupons;
    }

}
