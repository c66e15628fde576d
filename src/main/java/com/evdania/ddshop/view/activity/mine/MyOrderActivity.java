/*
 * Lists the user's orders in pages of 10 and reacts to taps on each card. The list shown is the
 * intent's "type", or "0" when the extra is absent. Every load goes through load(page), which
 * replaces the list for page 1 and appends otherwise. Pull-to-refresh, the "704" event and the
 * "get_my_address" event all reload page 1. Card buttons lead to the cashier desk or to the
 * change-address flow, which fetches the order's delivery choices before opening
 * ChangeAddressDialog.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.databinding.ActivityMyOrderBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.OrderRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;

/**
 * My orders, in their shortest form: the user's orders of extra "type" ("0" all), 10 a page, one
 * card each. A card opens the order, its shop name the shop, 去支付 the cashier desk, 修改地址 the change-address dialog; "704" and a changed address reload.
 */
public class MyOrderActivity extends BaseBindingActivity {
    private ActivityMyOrderBinding b;
    /**
     * The one list the adapter was built with; it is changed in place so the adapter sees every
     * update.
     */
    private final List<OrderBean.OrderListBean.DataBean> orders = new ArrayList<>();
    private OrderRvAdapter adapter;
    /**
     * The last page that loaded successfully; load more asks for page + 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_my_order;
    }

    @Override
    public void initView() {
        b = (ActivityMyOrderBinding) viewBinding;
        initHeader(b.headerLayout, "我的订单");
        adapter = new OrderRvAdapter(orders);
        b.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        b.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // position indexes orders directly, so the list and the adapter must stay in step.
        adapter.setOnItemClickListener((a, view, position) -> openOrder(orders.get(position).getOrder_info().getOrder_id()));
        // A shop of type "integral_shop" always opens the points mall, ignoring sellerId. Any
        // other type opens that seller's store.
        adapter.setOnShopClickListener((sellerId, type) -> startActivity("integral_shop".equals(type)
                ? new Intent(this, IntegralMallActivity.class) : new Intent(this, StoreActivity.class).putExtra("storeId", sellerId)));
        // Only the keys "can_pay" and "can_edit_address" are handled; other button keys do
        // nothing.
        adapter.setOnOrderButtonClickListener((key, orderId, position) -> {
            if ("can_pay".equals(key)) {
                startActivity(new Intent(this, CashierDeskActivity.class).putExtra("orderId", orderId));
            } else if ("can_edit_address".equals(key)) {
                changeAddress(orderId);
            }
        });
        b.refreshLayout.setOnRefreshListener(layout -> load(1));
        b.refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        LiveEventBus.get("704").observe(this, value -> load(1));
        LiveEventBus.get("get_my_address").observe(this, value -> load(1));
    }

    @Override
    public void initData() {
        load(1);
    }

    private void openOrder(String orderId) {
        startActivity(new Intent(this, OrderDetailActivity.class).putExtra("order_id", orderId));
    }

    /**
     * 修改地址: the order's delivery choices from the server, in the change-address dialog.
     */
    private void changeAddress(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // The dialog opens only once the request succeeds, and it takes the address id from the
        // reply rather than from the card.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", this, params, new DialogCallback<ResponseBean<OrderEditAddressBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                OrderEditAddressBean data = response.body().getData();
                new ChangeAddressDialog.Builder().setOrderId(orderId).setAddressId(data.getOrder_address_id())
                        .setOrderEditAddress(data).build().show(getSupportFragmentManager(), "ChangeAddressDialog");
            }
        });
    }

    private void load(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : "0");
        params.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/list", this, params, new DialogCallback<ResponseBean<OrderBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderBean>> response) {
                // The field is set only on success, so a failed load more leaves page unchanged
                // and the next attempt asks for the same page. The parameter shadows the field,
                // hence the qualified name.
                MyOrderActivity.this.page = page;
                List<OrderBean.OrderListBean.DataBean> data = response.body().getData().getOrder_list().getData();
                // Page 1 replaces the list (refresh or event), and later pages append to it.
                if (page == 1) {
                    orders.clear();
                }
                orders.addAll(data);
                adapter.notifyDataSetChanged();
                // Closes the refresh indicator whether this load came from refresh or from load
                // more.
                b.refreshLayout.finishRefresh();
                // A short page ends paging: 7 orders mark no more data. Exactly 10 allow another
                // load, and if that one returns 0 it ends paging then.
                if (data.size() < 10) {
                    b.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    b.refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
