/*
 * Shows a two-column grid of goods fetched page by page from the search endpoint. The page,
 * category and result list are state shared between the query and its reply callback. The first
 * query uses the category from the intent and whatever the box holds. A keyboard search drops the
 * category and starts again at page 1, and scrolling to the end asks for the next page. Each reply
 * either replaces the list, on page 1, or is appended to it, and it decides whether load-more
 * stays enabled.
 */
package com.evdania.ddshop.view.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.adapter.search.SearchResultGoodsGridAdapter;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.SearchActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import unnamed.LayoutIds;

/**
 * The search results, in their shortest form: the goods of every shop, ten a page, of the category
 * of extra "catId", or, without one, those whose name holds the words typed ("from" tells where
 * it was opened from); a tap opens the goods.
 */
public class SearchActivity extends BaseBindingActivity {
    private SearchActivityBinding binding;
    private SearchResultGoodsGridAdapter adapter;
    /**
     * Null when the intent has no "catId", and sent as an empty string in that case; a keyboard
     * search clears it to "" so typed words search every category.
     */
    private String catId;
    /**
     * The page the next request asks for; it only advances after a full page of 10 arrives, and a
     * keyboard search resets it to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutIds.search_activity;
    }

    @Override
    public void initView() {
        binding = (SearchActivityBinding) viewBinding;
        initHeader(binding.headerLayout, "搜索");
        catId = getIntent().getStringExtra("catId");
        adapter = new SearchResultGoodsGridAdapter();
        binding.rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvGoods.setAdapter(adapter);
        adapter.listener = (goods, position) -> startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("goods_id", goods.getGoods_id()));
    }

    @Override
    public void initListeners() {
        // Relies on binding having been set in initView.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reset before searching: page 1 makes the reply replace the old results instead
                // of appending to them, and resetNoMoreData lets load-more work again after an
                // earlier short page ended it.
                catId = "";
                page = 1;
                binding.refreshLayout.resetNoMoreData();
                search();
                return true;
            }
            return false;
        });
        // Only load-more is enabled, so a new query can only come from the keyboard search.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> search());
    }

    @Override
    public void initData() {
        search();
    }

    private void search() {
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", binding.searchEt.getText().toString().trim());
        params.put("cat_id", catId == null ? "" : catId);
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/search/index", this, params,
                new DialogCallback<ResponseBean<List<SearchResultEntity.ListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<SearchResultEntity.ListBean>>> response) {
                        List<SearchResultEntity.ListBean> list = response.body().getData();
                        // Page 1 means a new query, so the results of the previous one are dropped
                        // before this page is added.
                        if (page == 1) {
                            adapter.getData().clear();
                        }
                        adapter.getData().addAll(list);
                        adapter.notifyDataSetChanged();
                        // Checked on the merged list, so the empty notice only shows when the
                        // whole result set is empty, not just this page.
                        binding.tvNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        // Fewer than 10 items marks the last page: page 1 with 10 items moves page
                        // to 2, then a page 2 with 4 items stops load-more and page stays at 2.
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
