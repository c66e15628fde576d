/*
 * Shows the signed-in user's coupons in a paged, pull-to-refresh list and lets the user redeem a
 * coupon code. The shared page field drives paging: refresh and a successful redemption reset it
 * to 0, load-more increments it before loadCoupons sends it, and a failed load steps it back. Each
 * successful load either replaces or extends the list and decides whether the exchange button can
 * be pressed. onFinish then settles the spinner, empty view, footer and bottom layout.
 * initListeners dereferences adapter, so it relies on initView having run first.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evdania.ddshop.adapter.ConponAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityCouponBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.CouponUseDescActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.IdRes;
import unnamed.LayoutRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CouponActivity extends BaseBindingActivity {
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_coupon;
    }

    /**
     * Set in initView from the base class's viewBinding; every handler here reaches the views
     * through it.
     */
    public ActivityCouponBinding binding;

    /**
     * Its data list is changed in place by the callbacks and then redrawn with
     * notifyDataSetChanged or notifyItemChanged.
     */
    public ConponAdapter adapter;
    /**
     * Inflated once in initView with no parent. onFinish adds it to the adapter or removes it
     * again, and reusing this one instance lets removeFooterView find it.
     */
    public View footerView;
    /**
     * Zero-based page index sent as the page query parameter; a value of 0 also tells onSuccess to
     * clear the list before adding rows.
     */
    public int page = 0;

    /**
     * Posts the text in etNo as coupon_sn; the click listener calls this only when that text is
     * exactly 10 characters long.
     */
    public final void exchangeCoupon() {
        HashMap<String, String> params = new HashMap<>();
        params.put("coupon_sn", binding.etNo.getText().toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/coupon/exchange", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Casting to MyException expects the failure to carry an error bean; if the
                    // cast or a getter throws, the catch falls back to the default error handling.
                    // An empty message shows nothing and leaves the button as it was.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        // Code 403 is handed to the base callback's handling; any other code
                        // restyles the button and toasts the server message.
                        if (code == 403) {
                            super.onError(response);
                        } else {
                            // Code 1008 greys out and disables the button, the same style
                            // loadCoupons applies when is_can_exchange is "1"; any other code
                            // restores the main colour and re-enables it.
                            if (code == 1008) {
                                binding.btnExchange.setMSolid(CommonUtils.getColor("#909399"));
                                binding.btnExchange.setClickable(false);
                            } else {
                                binding.btnExchange.setMSolid(CommonUtils.getMainColor());
                                binding.btnExchange.setClickable(true);
                            }
                            com.hjq.toast.ToastUtils.show((((MyException) response.getException()).getErrorBean().getMessage()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (!TextUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils.show(response.body().getMessage());
                }
                // Clearing the input and resetting page to 0 makes the reload replace the whole
                // list starting from the first page.
                binding.etNo.setText("");
                page = 0;
                loadCoupons();
            }
        });
    }

    @Override
    public void initData() {
        loadCoupons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning here while logged out starts the quick-login flow
        // and closes this screen.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
        }
    }

    @Override
    public void initListeners() {
        // Both listeners only adjust page and reload; the layout's spinner is stopped later in
        // loadCoupons' onFinish.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        findViewById(IdRes.tv_coupon_remark1).setOnClickListener(v -> ActivityUtil.create(CouponActivity.this).go(CouponUseDescActivity.class).start());
        findViewById(IdRes.tv_coupon_not_use1).setOnClickListener(v -> startActivity(new Intent(CouponActivity.this, CouponUnusableActivity.class)));

        binding.btnExchange.setMSolid(CommonUtils.getMainColor());
        binding.btnExchange.setOnClickListener(v -> {
            // The length check is local: any text that is not exactly 10 characters shows a toast
            // and sends no request.
            if (binding.etNo.getText().toString().length() == 10) {
                exchangeCoupon();
            } else {
                ToastUtils.show("没有优惠券信息");
            }
        });

        // Only clicks on these two child views reach the item child listener below.
        adapter.addChildClickViewIds(IdRes.btn_use, IdRes.layout_limit);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == IdRes.btn_use) {
                ((CouponBean.CouponListBean) adapter.getData().get(position)).getSeller_id();
                String couponId = ((CouponBean.CouponListBean) adapter.getData().get(position)).getCoupon_id();
                // Both a null and an empty coupon id count as empty here.
                if (TextUtils.isEmpty(couponId)) {
                    // A coupon without a coupon id is not bound to goods: go back to the home page
                    LiveEventBus.get("go_cart_event").post("home");
                    Intent intent = new Intent(this, MainActivity.class);
                    // CLEAR_TASK combined with NEW_TASK discards the existing back stack, so
                    // MainActivity becomes the task root; finish also ends this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, CouponSearchGoodsActivity.class);
                    intent.putExtra("coupon_id", couponId);
                    startActivity(intent);
                }
            } else if (view.getId() == IdRes.layout_limit) {
                // Flips the item's notSingleShow flag and redraws only that row.
                boolean show = ((CouponBean.CouponListBean) adapter.getData().get(position)).isNotSingleShow();
                ((CouponBean.CouponListBean) adapter.getData().get(position)).setNotSingleShow(!show);
                this.adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initView() {
        binding = (ActivityCouponBinding) this.viewBinding;
        setStatusBarColor(this, Color.parseColor("#F1F1F1"), true);
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#f1f1f1"));
        binding.headerLayout.titleTitle.setText("我的优惠券");
        binding.headerLayout.titleBack.setOnClickListener(v -> finish());

        adapter = new ConponAdapter(new ArrayList<>());
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        page = 0;
        loadCoupons();
        ((SimpleItemAnimator) binding.rvData.getItemAnimator()).setSupportsChangeAnimations(false);
        footerView = LayoutInflater.from(this).inflate(LayoutRes.item_adapter_footerview, null);
    }


    public final void loadCoupons() {
        HashMap<String, String> params = new HashMap<>();
        // The page value is read when the request is built, so callers must set page before
        // calling.
        params.put("page", "" + page);

        // Array so the callback can update it
        boolean[] hasNextPage = new boolean[1];
        // Starts true. onSuccess clears it only when a short page arrives while the list is
        // non-empty, and onFinish of the same request reads it.
        hasNextPage[0] = true;

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon", CouponActivity.this, params, new DialogCallback<ResponseBean<CouponBean.CouponInfoBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                super.onError(response);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 0 stays at 0.
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                if (response.body() != null) {
                    // Page 0 replaces the list and later pages append. For example, a full first
                    // page of 10 followed by page 1 returning 4 items leaves 14 rows.
                    if (page == 0) {
                        adapter.getData().clear();
                    }
                    CouponBean.CouponInfoBean couponInfoBean = response.body().getData();
                    if (couponInfoBean.getData() != null) {
                        adapter.getData().addAll(couponInfoBean.getData());
                    }
                    // Fewer than a full page means there is no more data
                    if (couponInfoBean.getData() == null || couponInfoBean.getData().size() < 10) {
                        if (adapter.getData().size() != 0) {
                            hasNextPage[0] = false;
                        }
                        binding.smartRefreshLayout.setNoMoreData(true);
                    }

                    // An is_can_exchange value of "1" greys out and disables the exchange button;
                    // any other value, including a missing one, enables it.
                    if (!TextUtils.isEmpty(couponInfoBean.getIs_can_exchange()) && "1".equals(couponInfoBean.getIs_can_exchange())) {
                        binding.btnExchange.setMSolid(CommonUtils.getColor("#909399"));
                        binding.btnExchange.setClickable(false);
                    } else {
                        binding.btnExchange.setMSolid(CommonUtils.getMainColor());
                        binding.btnExchange.setClickable(true);
                    }
                }
                // This runs even when the body is null, so the list redraws after every successful
                // response.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so whichever spinner is active gets
                // stopped.
                if (binding.smartRefreshLayout.isRefreshing()) {
                    binding.smartRefreshLayout.finishRefresh();
                }
                if (binding.smartRefreshLayout.isLoading()) {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                // An empty list disables pull-to-refresh, shows the empty placeholder and the
                // bottom layout, and drops the footer.
                if (adapter.getData().size() == 0) {
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    binding.llNothing.setVisibility(View.VISIBLE);
                    binding.layoutBottom1.setVisibility(View.VISIBLE);
                    if (adapter.getFooterLayout() != null) {
                        adapter.removeFooterView(footerView);
                    }
                } else {
                    binding.llNothing.setVisibility(View.GONE);
                    // A non-empty list with no further pages shows the footer and the bottom
                    // layout; otherwise both are hidden. The getFooterLayout checks keep the
                    // footer from being added twice or removed when absent.
                    if (!hasNextPage[0]) {
                        if (adapter.getFooterLayout() == null) {
                            adapter.addFooterView(footerView);
                        }
                        binding.layoutBottom1.setVisibility(View.VISIBLE);
                    } else {
                        if (adapter.getFooterLayout() != null) {
                            adapter.removeFooterView(footerView);
                        }
                        binding.layoutBottom1.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 makes onSuccess clear the list before adding the first page.
        page = 0;
        loadCoupons();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The request reads page after it is incremented here; a failed request decrements it again.
        page++;
        loadCoupons();
    }


}
