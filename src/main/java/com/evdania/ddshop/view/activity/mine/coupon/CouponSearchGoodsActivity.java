/*
 * Searches the goods that one coupon (extra "coupon_id") applies to and shows them in a grid. The
 * first load runs with an empty keyword, and pressing search on the keyboard restarts from page 1.
 * Load more fetches the next page; pull-to-refresh is off. Each reply updates the tip with the
 * coupon's explanation, replaces or extends goodsList, and toggles the empty view. A tap opens the
 * tapped goods' details.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.CouponSearchGoodsActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.GoodsGridAdapter;
import unnamed.LayoutRes;

/**
 * The goods that the coupon of extra "coupon_id" applies to, ten a page, searched by keyword; a
 * tap opens the goods.
 */
public class CouponSearchGoodsActivity extends BaseBindingActivity {
    private CouponSearchGoodsActivityBinding binding;
    /**
     * The list the adapter shows; it is passed again to setData after every change.
     */
    private final List<SearchResultCouponGoodsEntity.ListBean> goodsList = new ArrayList<>();
    private GoodsGridAdapter adapter;
    /**
     * The next page to request; it moves forward only after a full page of 10 arrives.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes.coupon_search_goods_activity;
    }

    @Override
    public void initView() {
        binding = (CouponSearchGoodsActivityBinding) viewBinding;
        initHeader(binding.headerLayout, "可用商品");
        adapter = new GoodsGridAdapter(this, goodsList);
        binding.searchResultGv.setAdapter(adapter);
        binding.searchResultGv.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("goods_id", goodsList.get(position).getGoods_id())));
    }

    @Override
    public void initListeners() {
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search starts from page 1 and clears the no-more-data state so load more
                // works again.
                page = 1;
                binding.refreshLayout.resetNoMoreData();
                searchGoods();
                return true;
            }
            return false;
        });
        // Only load more is enabled; a new keyword goes through the search action.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> searchGoods());
    }

    @Override
    public void initData() {
        searchGoods();
    }

    private void searchGoods() {
        HashMap<String, String> params = new HashMap<>();
        params.put("coupon_id", getIntent().getStringExtra("coupon_id"));
        // The keyword is trimmed and is empty on the first load from initData.
        params.put("q", binding.searchEt.getText().toString().trim());
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/coupon_search/index", this, params, new DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {
                SearchResultCouponGoodsEntity entity = response.body().getData();
                binding.tipTv.setText("以下商品可使用" + entity.getCoupon_explain() + "的优惠券");
                // A missing list counts as empty, so the page is treated as the last one.
                List<SearchResultCouponGoodsEntity.ListBean> list = entity.getList() == null ? new ArrayList<>() : entity.getList();
                // Page 1 replaces the old results, and later pages append.
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(list);
                adapter.setData(goodsList);
                // The empty view shows when nothing has been loaded in total, not just on this
                // page.
                binding.tvNothing.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
                // Ten items advance page, e.g. from 1 to 2, and keep load more open. Four items
                // end paging and leave page where it was.
                if (list.size() < 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
