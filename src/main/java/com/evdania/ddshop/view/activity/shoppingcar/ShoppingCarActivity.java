/*
 * Loads the cart lines from the server, toggles a line's selection through the server on tap, and
 * shows the total of the selected lines. loadCart and select both end in showTotal, so the total
 * always matches the adapter's current rows; the rows' is_checked values are the only selection
 * state and are set from server replies.
 */
package com.evdania.ddshop.view.activity.shoppingcar;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.cart.CartGoodsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityShoppingCarBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;

/**
 * The user's cart as the shop server keeps it: a tap selects or unselects a line, 结算 fills in
 * the order of the selected lines. Reloaded when an order or the order form says the cart changed.
 */
public class ShoppingCarActivity extends BaseBindingActivity {
    private ActivityShoppingCarBinding binding;
    /**
     * Created in initView and read by the listeners and callbacks, so initView has to run before
     * initListeners and initData.
     */
    private BaseQuickAdapter<CartGoodsBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_shopping_car;
    }

    @Override
    public void initView() {
        binding = (ActivityShoppingCarBinding) viewBinding;
        initHeader(binding.headerLayout, "购物车");
        adapter = new BaseQuickAdapter<CartGoodsBean, BaseViewHolder>(LayoutRes.rv_shopping_car_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, CartGoodsBean item) {
                holder.setText(R.id.tv_shop_name, item.getShop_name());
                holder.setText(R.id.tv_goods_name, item.getGoods_name());
                // With price "12.50", number 3 and unit "箱" the row reads "¥12.50 × 3箱".
                holder.setText(R.id.tv_goods_price, "¥" + item.getShop_price() + " × " + item.getGoods_number() + item.getUnit());
                // Only the exact string "1" counts as checked; null or any other value leaves the
                // box unchecked.
                holder.<CheckBox>getView(R.id.cb_select).setChecked("1".equals(item.getIs_checked()));
            }
        };
        binding.rvCart.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCart.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((a, view, position) -> select(adapter.getItem(position)));
        binding.tvSettle.setOnClickListener(this::settle);
        // Both observers are bound to this activity's lifecycle, and either event reloads the
        // whole cart.
        LiveEventBus.get("refreshCar", String.class).observe(this, s -> loadCart());
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, s -> loadCart());
    }

    @Override
    public void initData() {
        loadCart();
    }

    private void loadCart() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/index", this, new HashMap<>(),
                new DialogCallback<ResponseBean<List<CartGoodsBean>>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<CartGoodsBean>>> response) {
                        // setList replaces the rows rather than appending, so a reload after an
                        // event never duplicates lines.
                        adapter.setList(response.body().getData());
                        binding.tvNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        showTotal();
                    }
                });
    }

    private void select(CartGoodsBean line) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rec_id", line.getRec_id());
        // Sends the opposite of the current state: "1" becomes "0", and anything else, null
        // included, becomes "1".
        params.put("is_checked", "1".equals(line.getIs_checked()) ? "0" : "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/select", this, params,
                new DialogCallback<ResponseBean<CartGoodsBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<CartGoodsBean>> response) {
                        // The line takes the is_checked the server returns, not the value sent, so
                        // the box follows what the server stored.
                        line.setIs_checked(response.body().getData().getIs_checked());
                        adapter.notifyDataSetChanged();
                        showTotal();
                    }
                });
    }

    private void showTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (CartGoodsBean line : adapter.getData()) {
            if ("1".equals(line.getIs_checked())) {
                // Prices are parsed from their strings into BigDecimal so the sum is exact; a
                // price that is not a decimal number makes new BigDecimal throw
                // NumberFormatException.
                total = total.add(new BigDecimal(line.getShop_price()).multiply(BigDecimal.valueOf(line.getGoods_number())));
            }
        }
        // Rounded half-up to two places only for display: 12.50×3 plus 0.335×1 is 37.835, shown as
        // 37.84; toPlainString keeps it out of exponent form.
        binding.tvTotal.setText("合计：¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private void settle(View view) {
        for (CartGoodsBean line : adapter.getData()) {
            if ("1".equals(line.getIs_checked())) {
                // Leaves at the first checked line; the check uses the states last received from
                // the server.
                startActivity(new Intent(this, ShoppingCarGoodsBuyNowActivity.class));
                return;
            }
        }
        // Reached only when no line is checked, an empty cart included.
        ToastUtils.show("请选择要结算的商品");
    }
}
