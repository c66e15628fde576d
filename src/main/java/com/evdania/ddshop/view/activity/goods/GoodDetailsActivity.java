/*
 * Loads one goods item from the goods info endpoint and fills the page from that single reply in
 * three steps: the goods itself, the service row and the list of open groups. The group list keeps
 * a timer-driven adapter, which is released whenever it is replaced and when the page is
 * destroyed. onGroupExpired reloads the whole page, and joinGroup starts an order for a chosen
 * group.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailGroupHistoryAdapter;
import com.evdania.ddshop.view.fragment.goods.GoodsServiceDialogFragment;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * The goods page, in its shortest form: the goods of extra "goods_id" with its picture, price and
 * name, its shop, which a tap opens, its service terms, which a tap lists, and its open groups.
 */
public class GoodDetailsActivity extends BasePersonActivity {
    private GoodsDetailGroupHistoryAdapter groupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before load(), since its callback finds the views by id.
        setContentView(R.layout.activity_good_details);
        ((TextView) findViewById(R.id.title_title)).setText("商品详情");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        load();
    }

    private void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, params,
                new DialogCallback<ResponseBean<GoodsDetailV4Bean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                        // All three steps read the same reply: the header takes only the goods,
                        // while the groups get the whole bean.
                        show(response.body().getData().getGoods());
                        showService(response.body().getData().getService());
                        showGroups(response.body().getData());
                    }
                });
    }

    /**
     * The server's clock, in seconds, that group countdowns run against.
     */
    public static long getServerTime() {
        // Divides the device's millisecond clock by 1000 and drops the remainder: 12,345,678 ms
        // gives 12,345 s.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A group shown has ended: the page is loaded again.
     */
    public void onGroupExpired() {
        // Loads again from the same "goods_id", and showGroups then swaps in a new adapter.
        load();
    }

    /**
     * Fills in an order for one of the goods that joins group groupId.
     */
    public void joinGroup(String groupId, GoodsDetailV4Bean detail, String buyType, String ladder) {
        // Serializing the nested goods bean to JSON and parsing it as GoodsBean carries over only
        // the fields whose JSON names both classes share.
        GoodsBean goods = new Gson().fromJson(new Gson().toJson(detail.getGoods()), GoodsBean.class);
        // The order is always for one item ("goods_number" "1") and always marked as a group buy
        // ("is_group" "1").
        startActivity(new Intent(this, GoodsBuyNowActivity.class).putExtra("data", goods).putExtra("goods_number", "1")
                .putExtra("is_group", "1").putExtra("group_id", groupId).putExtra("buy_type", buyType).putExtra("ladder", ladder));
    }

    private void show(GoodsDetailV4Bean.GoodsBean goods) {
        // The price line joins price and unit: "9.90" and "斤" give "¥9.90/斤".
        GlideEngine.loadGoodsImage(this, goods.getGoods_thumb(), (ImageView) findViewById(R.id.iv_goods_image));
        ((TextView) findViewById(R.id.tv_goods_price)).setText("¥" + goods.getShop_price() + "/" + goods.getUnit());
        ((TextView) findViewById(R.id.tv_goods_name)).setText(goods.getGoods_name());
        TextView shop = findViewById(R.id.tv_shop_name);
        shop.setText(goods.getShop_name());
        // A tap opens the goods' shop, passing seller_id as "storeId".
        shop.setOnClickListener(v -> startActivity(new Intent(this, StoreActivity.class).putExtra("storeId", goods.getSeller_id())));
    }

    /**
     * The goods' open groups, each counting down to its end, to join or, a ladder group, to open.
     */
    private void showGroups(GoodsDetailV4Bean detail) {
        // A reload replaces the adapter, so the previous one is released first.
        if (groupAdapter != null) {
            groupAdapter.release();
        }
        RecyclerView groups = findViewById(R.id.rv_group);
        groups.setLayoutManager(new LinearLayoutManager(this));
        // getServerTime is read here and again for restartTimer, and each call takes the clock at
        // that moment.
        groupAdapter = new GoodsDetailGroupHistoryAdapter(this, getServerTime(), detail, detail.getGroup_buying().getList());
        groups.setAdapter(groupAdapter);
        groupAdapter.restartTimer(getServerTime());
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter of the last load, but only if the groups were ever shown.
        if (groupAdapter != null) {
            groupAdapter.release();
        }
        super.onDestroy();
    }

    private void showService(GoodsDetailV4Bean.ServiceBean service) {
        // Without a service the row stays as the layout has it; only a present service makes it
        // visible and clickable.
        if (service == null) {
            return;
        }
        TextView row = findViewById(R.id.tv_goods_service);
        row.setText("服务：" + service.getSubhead());
        row.setVisibility(View.VISIBLE);
        // A tap shows the service terms in a dialog with the tag "service".
        row.setOnClickListener(v -> GoodsServiceDialogFragment.newInstance(service).show(getSupportFragmentManager(), "service"));
    }
}
