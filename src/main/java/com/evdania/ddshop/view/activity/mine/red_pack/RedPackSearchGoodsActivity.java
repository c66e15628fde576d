/*
 * Searches the goods that a given red packet type can be used on, showing them in a paged grid
 * with load-more; tapping a result opens its details. initView reads the keywords and
 * bonus_type_id extras and fills the search box. It then clicks the search button, so startSearch
 * resets to page 1 and calls searchGoods. searchGoods sends q, page and bonus_type_id. Its success
 * callback replaces or appends to goodsList and advances pageNumber when a full page arrives; its
 * finish callback sets the tip line above the grid. Two panels, input and results, are swapped by
 * toggling their visibility.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.RedpackSearchGoodsActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.AnimRes;
import unnamed.ColorRes2;
import unnamed.ColorTextBuilder;
import unnamed.GoodsGridAdapter;
import unnamed.IdRes;
import unnamed.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RedPackSearchGoodsActivity extends BaseBindingActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    public RedpackSearchGoodsActivityBinding binding;
    public LayoutInflater inflater = null;
    public String keyword;
    public String bonusTypeId;
    /**
     * Last non-null data from a successful search; onFinish reads its coupon explanation for the
     * tip when no keyword was given.
     */
    public SearchResultCouponGoodsEntity couponEntity;
    public GoodsGridAdapter goodsAdapter;
    /**
     * Raw list handed to goodsAdapter; onItemClick casts its entries to
     * SearchResultCouponGoodsEntity.ListBean.
     */
    public List goodsList = new ArrayList();
    /**
     * Next page to request: only startSearch resets it, and only a successful full page advances
     * it.
     */
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes.redpack_search_goods_activity;
    }

    @Override
    public void initView() {
        binding = (RedpackSearchGoodsActivityBinding) viewBinding;
        setStatusBarColor(this, ContextCompat.getColor(this, ColorRes2.white), true);
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
        keyword = getIntent().getStringExtra("keywords");
        bonusTypeId = getIntent().getStringExtra("bonus_type_id");
        // Either literal placeholder value counts as no keyword, so the search runs without a text
        // filter.
        if (!TextUtils.isEmpty(keyword) && (keyword.equals("搜索关键词")
                || keyword.equals("搜索"))) {
            keyword = "";
        }
        initSearchView();
        initResultView();
        binding.searchEt.requestFocus();
        // performClick runs startSearch at once, so the first search uses the text initSearchView
        // put in the box, which is why initSearchView runs first.
        binding.searchTv.performClick();
    }

    private void initResultView() {
        binding.searchLl.setOnClickListener(this);
        binding.tipTv.setVisibility(View.GONE);
        // Only load-more is offered; a new query always goes through startSearch.
        binding.rlGridviewRefresh.setEnableRefresh(false);
        binding.rlGridviewRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        goodsAdapter = new GoodsGridAdapter(this, goodsList);
        binding.searchResultGv.setAdapter(goodsAdapter);
        binding.searchResultGv.setOnItemClickListener(this);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests pageNumber as already advanced by the previous full page; nothing is
        // incremented here.
        searchGoods();
    }

    private void initSearchView() {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        inflater = LayoutInflater.from(this);
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchEt.setText(keyword);
        }

        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.textKeywordsHint.setOnClickListener(this::onKeywordsHintClick);
        binding.textKeywords.setOnClickListener(this::onKeywordsClick);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.searchTv.performClick();
            return true;
        } else {
            return false;
        }
    }

    private void onKeywordsHintClick(View v) {
        // Delegates to the keyword view so both views clear the box and return to the input panel.
        binding.textKeywords.callOnClick();
    }

    private void onKeywordsClick(View v) {
        // Clearing first means the input panel opens empty, and a search with nothing typed then
        // sends an empty q.
        binding.searchEt.setText("");
        binding.searchLl.performClick();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    private void showKeyboardDelayed() {
        // Posted 300 ms later on the calling thread's looper, after onClick has given searchEt
        // focus.
        new Handler().postDelayed(() -> showKeyboard(), 300);
    }

    private void searchGoods() {
        Map<String, String> map = new HashMap<>();
        // keyword and bonusTypeId are sent as they are; page is sent as decimal text.
        map.put("q", keyword);
        map.put("page", pageNumber + "");
        map.put("bonus_type_id", bonusTypeId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus_type_search/index", this, map, new DialogCallback<ResponseBean<SearchResultCouponGoodsEntity>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // An empty list hides the tip. Otherwise, with no keyword, a red tip built from
                // the coupon explanation is shown, but only if couponEntity is set; with a
                // keyword, a grey line quoting it is shown.
                if (goodsList.size() == 0) {
                    binding.tipTv.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                        if (couponEntity != null) {
                            binding.tipTv.setVisibility(View.VISIBLE);
                            binding.tipTv.setTextColor(Color.parseColor("#f71111"));
                            binding.tipTv.setText(new ColorTextBuilder()
                                    .append("限时优惠：以下商品可使用")
                                    .append(TextUtils.isEmpty(couponEntity.getCoupon_explain()) ? "" : couponEntity.getCoupon_explain())
                                    .append(TextUtils.isEmpty(couponEntity.getCoupon_explain()) ? "" : "的")
                                    .append("红包")
                                    .build());
                        }
                    } else {
                        binding.tipTv.setVisibility(View.VISIBLE);
                        binding.tipTv.setTextColor(Color.parseColor("#333333"));
                        binding.tipTv.setText(new ColorTextBuilder()
                                .append("为您显示“")
                                .append(keyword, true)
                                .append("”相关的搜索结果")
                                .build());
                    }
                }
                // Runs on every completion, so the load-more spinner also stops after a failed
                // request.
                binding.rlGridviewRefresh.finishLoadMore();
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean<SearchResultCouponGoodsEntity>> response) {
                // Null data leaves the list, the page number and the views unchanged.
                if (response.body().getData() != null) {
                    couponEntity = response.body().getData();
                    keyword = keyword;
                    binding.searchEt.setText(keyword);
                    if (!TextUtils.isEmpty(keyword)) {
                        binding.textKeywords.setVisibility(View.VISIBLE);
                        binding.textKeywords.setText(keyword);
                    }

                    // Page 1 replaces the list and later pages append; setData then passes
                    // goodsList back to the adapter.
                    if (pageNumber == 1) {
                        goodsList.clear();
                    }
                    if (response.body().getData().getList() != null) {
                        goodsList.addAll(response.body().getData().getList());
                    }
                    goodsAdapter.setData(goodsList);
                    if (goodsList.size() == 0) {
                        binding.multipleStatusView.showEmpty("未找到符合条件的内容");
                    } else {
                        binding.multipleStatusView.showContent();
                    }

                    // A page of fewer than 9 items ends load-more: 5 items stops it, while 9
                    // items, or a null list, advances pageNumber for the next request. Reaching
                    // page 2 scrolls the grid to the top, so a new search starts at its first
                    // result.
                    if (response.body().getData().getList() != null && response.body().getData().getList().size() < 9) {
                        binding.rlGridviewRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        pageNumber++;
                        if (pageNumber == 2) {
                            binding.searchResultGv.smoothScrollToPositionFromTop(0, 0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.back_iv || id == IdRes.back_iv1) {
            hideKeyboard();
            finish();
        } else if (id == IdRes.search_tv) {
            startSearch();
        } else if (id == IdRes.search_ll) {
            // Switches back to the input panel and puts the cursor after the current text.
            binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            binding.searchResultParentLl.setVisibility(View.GONE);
            binding.searchEt.requestFocus();
            showKeyboardDelayed();
            binding.searchEt.setSelection(binding.searchEt.getText().length());
        }
    }

    private void startSearch() {
        // The trimmed text becomes the keyword; whitespace-only input searches with an empty q and
        // shows the hint view instead of the keyword view.
        String searchKey = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.textKeywordsHint.setVisibility(View.VISIBLE);
        } else {
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywordsHint.setVisibility(View.GONE);
            binding.textKeywords.setText(searchKey);
        }
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Clears any earlier no-more-data state so load-more works again for the new query.
        binding.rlGridviewRefresh.setNoMoreData(false);
        pageNumber = 1;
        keyword = searchKey;
        searchGoods();
    }

    @Override
    public void hideKeyboard() {
        // Skips when no view has focus or the focused view has no window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) Objects.requireNonNull(getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        // position indexes goodsList directly, so the grid must show goodsList's entries in the
        // same order.
        intent.putExtra("goods_id", ((SearchResultCouponGoodsEntity.ListBean) goodsList.get(position)).getGoods_id());
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same fade pair as initView to the closing transition.
        overridePendingTransition(AnimRes.fade_out, AnimRes.fade_in);
    }
}
