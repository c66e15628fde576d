package com.evdania.ddshop.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.mine.ProductsOfInterestBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.CouponDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.home.CategoryGoodsActivity;
import com.evdania.ddshop.view.activity.home.IndustryMeetingActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdSearchActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.SearchBankActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.activity.mine.setting.MessageSettingActivity;
import com.evdania.ddshop.view.activity.mine.setting.ProductsOfInterestActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPasswordActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: one entry per job of this source, each starting its screen the way the rest of the
 * app would, with the extras that screen reads.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Opens the screen of one entry from the given activity.
     */
    interface Entry {
        void open(Activity activity);
    }

    /**
     * The entries in the order they are shown, by their visible names.
     */
    static Map<String, Entry> entries() {
        Map<String, Entry> entries = new LinkedHashMap<>();
        entries.put("收货地址", activity -> activity.startActivity(new Intent(activity, AddressListActivity.class)));
        entries.put("感兴趣的产业链", activity -> IndustryOfInterestActivity.launch(activity, ""));
        entries.put("感兴趣的产品", MainActivity::openProductsOfInterest);
        entries.put("消息通知设置", activity -> activity.startActivity(new Intent(activity, MessageSettingActivity.class)));
        entries.put("设置新密码", activity -> activity.startActivity(new Intent(activity, SetPasswordActivity.class)));
        entries.put("我的红包", activity -> activity.startActivity(new Intent(activity, RedPackActivity.class)));
        entries.put("我的关注", activity -> activity.startActivity(new Intent(activity, MyAttentionActivity.class).putExtra("index", 0)));
        entries.put("关注店铺", activity -> activity.startActivity(new Intent(activity, MyAttentionActivity.class).putExtra("index", 1)));
        entries.put("企业认证", activity -> activity.startActivity(new Intent(activity, EnterpriseIdSearchActivity.class)));
        entries.put("开户银行", activity -> activity.startActivityForResult(new Intent(activity, SearchBankActivity.class), 1));
        entries.put("开户支行", activity -> activity.startActivityForResult(new Intent(activity, SearchBankActivity.class)
                .putExtra("type", 1).putExtra("bankName", "中国工商银行"), 2));
        entries.put("我的优惠券", activity -> activity.startActivity(new Intent(activity, CouponActivity.class)));
        entries.put("优惠券面板", activity -> new CouponDialog().show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog"));
        entries.put("商城网页", activity -> WebShopActivity.start(activity, "", OkUtil.url("https://mall.example/h5/index.html"), 2));
        entries.put("上传图片", activity -> TakePhotoDialog.newInstance(activity, new TakePhotoDialog.Callback() {
            @Override
            public void onSelected(List<LocalMedia> result) {
            }

            @Override
            public void onSuccess(String url) {
                ToastUtils.show(url);
            }
        }).showDialog(((AppCompatActivity) activity).getSupportFragmentManager()));
        entries.put("行业会议", activity -> activity.startActivity(new Intent(activity, IndustryMeetingActivity.class)));
        entries.put("超市分类：建材", activity -> openCategoryGoods(activity, "建材", 100, 1));
        entries.put("立即购买", activity -> buyNow(activity, "1", "2"));
        return entries;
    }

    /**
     * Fills in the order for a number of a goods, with the goods the goods page would pass.
     */
    static void buyNow(Activity activity, String goodsId, String number) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", activity, params,
                new DialogCallback<ResponseBean<JsonObject>>(activity) {
                    @Override
                    public void onSuccess(Response<ResponseBean<JsonObject>> response) {
                        GoodsBean goods = new Gson().fromJson(response.body().getData().get("goods"), GoodsBean.class);
                        activity.startActivity(new Intent(activity, GoodsBuyNowActivity.class)
                                .putExtra("data", goods)
                                .putExtra("goods_number", number));
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout list = findViewById(R.id.ll_entries);
        LayoutInflater inflater = getLayoutInflater();
        for (Map.Entry<String, Entry> entry : entries().entrySet()) {
            TextView item = (TextView) inflater.inflate(R.layout.item_main_entry, list, false);
            item.setText(entry.getKey());
            item.setOnClickListener(v -> entry.getValue().open(this));
            list.addView(item);
        }
    }

    /**
     * Opens the products of interest with the ones the user chose before, as the shop server
     * lists them.
     */
    static void openProductsOfInterest(Activity activity) {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/interestProduct/index", activity, new DialogCallback<ResponseBean<List<ProductsOfInterestBean>>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<List<ProductsOfInterestBean>>> response) {
                List<TagBean> chosen = new ArrayList<>();
                for (ProductsOfInterestBean product : response.body().getData()) {
                    if (product.isSelected()) {
                        chosen.add(new TagBean(product.getName(), product.getId(), true));
                    }
                }
                ProductsOfInterestActivity.start(activity, chosen);
            }
        });
    }

    /**
     * Opens the goods of a top category of a section (type 1 超市, 0 集市) under its tags, as the
     * shop server lists them.
     */
    static void openCategoryGoods(Activity activity, String catName, int cateId, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("top_cat_id", String.valueOf(cateId));
        params.put("page", "1");
        OkUtil.getRequest("https://mall.example/api/app/v3/shopcrop", activity, params, new DialogCallback<ResponseBean<SupermarketBean>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                activity.startActivity(new Intent(activity, CategoryGoodsActivity.class)
                        .putExtra("cat_name", catName)
                        .putExtra("cateId", cateId)
                        .putExtra("type", type)
                        .putExtra("titles", new ArrayList<>(response.body().getData().getData())));
            }
        });
    }
}
