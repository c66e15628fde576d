/*
 * Shows the logged-in user's red packets in a paged list with pull-to-refresh and load-more. Each
 * packet's use button either returns to the main screen or opens a goods search limited to that
 * packet's type. initView builds the adapter and loads page 1. The refresh and load-more listeners
 * reset or advance pageNumber and call loading(). Its callback clears the list on page 1, appends
 * rows, and in onFinish sets the empty state and footer. pageNumber is shared between the
 * listeners and the callbacks, so a failed load-more steps it back, and onResume closes the screen
 * after starting quick login when nobody is logged in.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRedPackBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;
import com.evdania.ddshop.view.adapter.mine.RedAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.IdRes;
import unnamed.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RedPackActivity extends BaseBindingActivity {

    public ActivityRedPackBinding binding;
    public RedAdapter adapter;
    /**
     * 1-based page for the current or next loading() call; reset to 1 by refresh and initView,
     * advanced by load-more.
     */
    public int pageNumber = 1;
    /**
     * Inflated once in initView; only loading()'s onFinish attaches it to the adapter as footer or
     * removes it.
     */
    public View footerView;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_red_pack;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PreferencesManger.isLogin()) {
            // finish() follows at once, so the login flow is started from a screen that is already
            // closing.
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
        }
    }

    @Override
    public void initListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        findViewById(IdRes.tv_remark1).setOnClickListener(this::openUseDesc);
        findViewById(IdRes.tv_not_use1).setOnClickListener(this::openUnusable);
        // Child clicks are only delivered for registered ids, and handleItemChildClick branches on
        // exactly these two.
        adapter.addChildClickViewIds(IdRes.btn_use, IdRes.layout_limit);
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter,view,position));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess clear the current rows before the new ones are added.
        pageNumber = 1;
        loading();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request is sent; loading() decrements it again if the request fails.
        pageNumber++;
        loading();
    }

    private void openUseDesc(View v) {
        ActivityUtil.create(RedPackActivity.this).go(RedUseDescActivity.class).start();
    }

    private void openUnusable(View v) {
        ActivityUtil.create(RedPackActivity.this).go(RedUnusableActivity.class).start();
    }

    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read before the view id is checked, so both child ids depend on position
        // being valid in adapter.getData().
        String typeId = ((RedBean.RedListBean) adapter.getData().get(position)).getType_id();
        if (view.getId() == IdRes.btn_use) {
            // An empty type id sends an event with value home on the go_cart_event channel and
            // starts MainActivity in a fresh task, replacing this one.
            if (TextUtils.isEmpty(typeId)) {
                LiveEventBus.get("go_cart_event").post("home");
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are needed to
                // drop the existing back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(RedPackActivity.this, RedPackSearchGoodsActivity.class);
                // RedPackSearchGoodsActivity reads this extra in initView and sends it as the
                // bonus_type_id query parameter.
                intent.putExtra("bonus_type_id", typeId);
                startActivity(intent);
            }
        } else if (view.getId() == IdRes.layout_limit) {
            RedBean.RedListBean redListBean = (RedBean.RedListBean) adapter.getData().get(position);
            // Flips the row's expanded limit state and rebinds only that row.
            redListBean.setNotSingleShow(!redListBean.isNotSingleShow());
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void initView() {
        binding = (ActivityRedPackBinding) viewBinding;
        binding.headerLayout.titleTitle.setText("我的红包");
        setStatusBarColor(this, Color.parseColor("#F1F1F1"), true);
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#F1F1F1"));
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RedAdapter(new ArrayList<>());
        binding.rvData.setAdapter(adapter);
        pageNumber = 1;
        loading();
        ((SimpleItemAnimator) binding.rvData.getItemAnimator()).setSupportsChangeAnimations(false);
        footerView = LayoutInflater.from(this).inflate(LayoutRes.item_adapter_footerview, null);
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void loading() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("page", pageNumber + "");
        // The array wrapper lets the anonymous callback change the flag; it starts true and only
        // onSuccess can set it false.
        final boolean[] isLastPage = {true};
        // Remembers the page this request was made for, so onError can tell whether pageNumber has
        // moved on since.
        final int requestedPage = pageNumber;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus", this, map, new JsonCallback<ResponseBean<RedBean>>() {
            @Override
            public void onError(Response<ResponseBean<RedBean>> response) {
                super.onError(response);
                // Only a failed load-more is rolled back, and only if no later refresh or
                // load-more changed pageNumber meanwhile: load-more from 2 sets 3, and a failure
                // returns it to 2. A failure on page 1 leaves it at 1.
                if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both checks are needed because loading() is also called from initView, when
                // neither spinner is running.
                if (binding.smartRefreshLayout.isRefreshing()) {
                    binding.smartRefreshLayout.finishRefresh();
                }
                if (binding.smartRefreshLayout.isLoading()) {
                    binding.smartRefreshLayout.finishLoadMore();
                }

                // When adapter.getData() is empty, the empty-state views are shown and footerView is
                // removed if attached, whatever the paging result.
                if (adapter.getData().size() == 0) {
                    // With no rows both gestures are switched off, and nothing in this class
                    // switches them back on.
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    binding.layoutBottom1.setVisibility(View.VISIBLE);
                    if (adapter.getFooterLayout() != null) {
                        adapter.removeFooterView(footerView);
                    }
                    return;
                }

                binding.llNothing.setVisibility(View.GONE);
                // isLastPage is false only when onSuccess saw pageNumber reach total_pages with
                // rows present. In that case the footer is attached and layoutBottom1 shown;
                // otherwise the footer is removed and layoutBottom1 hidden.
                if (isLastPage[0]) {
                    if (adapter.getFooterLayout() != null) {
                        adapter.removeFooterView(footerView);
                    }
                    binding.layoutBottom1.setVisibility(View.GONE);
                } else {
                    if (adapter.getFooterLayout() == null) {
                        adapter.addFooterView(footerView);
                    }
                    binding.layoutBottom1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {
                if (response.body() != null) {
                    // Page 1 replaces the rows; any later page appends to them.
                    if(pageNumber == 1) {
                        adapter.getData().clear();
                    }
                    RedBean result = response.body().getData();
                    if (result.getList() != null) {
                        RedBean.RedInfoBean info = result.getList();
                        if (info.getData() != null) {
                            adapter.getData().addAll(info.getData());
                        }

                        if (info.getMeta() != null && info.getMeta().getPagination() != null) {
                            RedBean.Pagination page = info.getMeta().getPagination();
                            // Example: with total_pages 3, loading page 3 marks the layout as
                            // having no more data, so load-more stops offering further pages.
                            if (pageNumber >= page.getTotal_pages()) {
                                binding.smartRefreshLayout.setNoMoreData(true);
                                if (adapter.getData().size() != 0) {
                                    isLastPage[0] = false;
                                }
                            }
                        }
                    }
                    // A full rebind is used because rows were cleared and appended directly on the
                    // adapter's backing list.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
