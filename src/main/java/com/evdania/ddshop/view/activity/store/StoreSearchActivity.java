/*
 * Pages through a store's goods ten at a time into a two-column grid. searchGoods reads the query
 * box, catId and page; its callback clears the list on page 1, appends otherwise, and advances
 * page only after a full page. A keyboard search drops the category and restarts at page 1, and
 * load-more asks for the next page.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.databinding.ActivityStoreSearchBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.store.StoreSearchGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;

/**
 * The goods of the store of extra "storeId", ten a page: those of the category of extra "catId",
 * or, without one, those whose name holds the words typed (first those of extra "keywords"); a tap
 * opens the goods.
 */
public class StoreSearchActivity extends BaseBindingActivity {
    private ActivityStoreSearchBinding binding;
    private StoreSearchGoodsAdapter adapter;
    /**
     * Null or "" sends an empty cat_id; a keyboard search sets it to "" for the rest of the
     * screen's life.
     */
    private String catId;
    /**
     * The 1-based number of the next page to request.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_store_search;
    }

    @Override
    public void initView() {
        binding = (ActivityStoreSearchBinding) viewBinding;
        initHeader(binding.headerLayout, "店铺商品");
        catId = getIntent().getStringExtra("catId");
        // Pre-filling the box makes the first search carry the intent's keywords.
        binding.searchEt.setText(getIntent().getStringExtra("keywords"));
        adapter = new StoreSearchGoodsAdapter(new ArrayList<>());
        binding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvGoods.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("goods_id", adapter.getItem(position).getGoods_id())));
    }

    @Override
    public void initListeners() {
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Dropping the category lets typed words cover the whole store; page 1 makes the
                // callback clear old results, and resetNoMoreData re-enables load-more after an
                // earlier end.
                catId = "";
                page = 1;
                binding.refreshLayout.resetNoMoreData();
                searchGoods();
                // Returning true consumes the search action; other actions go to the default
                // handling.
                return true;
            }
            return false;
        });
        // Pull-to-refresh is off, so a new first page comes only from a keyboard search.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> searchGoods());
    }

    @Override
    public void initData() {
        searchGoods();
    }

    private void searchGoods() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", getIntent().getStringExtra("storeId"));
        params.put("keywords", binding.searchEt.getText().toString().trim());
        params.put("cat_id", catId == null ? "" : catId);
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/shop/search", this, params,
                new DialogCallback<ResponseBean<List<StoreSearchGoodsBean>>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<StoreSearchGoodsBean>>> response) {
                        List<StoreSearchGoodsBean> list = response.body().getData();
                        // Only a page-1 reply replaces the rows; later pages append.
                        if (page == 1) {
                            adapter.getData().clear();
                        }
                        adapter.getData().addAll(list);
                        adapter.markEmptyViewPairs();
                        adapter.notifyDataSetChanged();
                        binding.tvNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        // With 25 matches: page 1 returns 10 and page becomes 2, page 2 returns 10
                        // and page becomes 3, page 3 returns 5 and load-more stops with page left
                        // at 3.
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
