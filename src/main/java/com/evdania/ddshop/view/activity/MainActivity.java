/*
 * Builds a list of named launch entries and shows each one as a tappable text row; a tap runs that
 * entry against this activity. Most entries start a screen with fixed extras. The helper methods
 * first fetch data from the shop server through OkUtil, then open a screen or dialog only inside
 * the success callback, passing on what the response held. Entries that show dialogs cast the
 * activity to AppCompatActivity to get its fragment manager, so they work only from such an
 * activity.
 */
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
import com.evdania.ddshop.dialog.SearchCommonDialog;
import com.evdania.ddshop.dialog.SelectMyInfoDialog;
import com.evdania.ddshop.dialog.SelectorQualityDialog;
import com.evdania.ddshop.dialog.SellerBankInfoDialog;
import com.evdania.ddshop.dialog.TihuoAddressSelectedDialog;
import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.bean.mine.ProductsOfInterestBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.CouponDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.activity.home.CategoryGoodsActivity;
import com.evdania.ddshop.view.activity.home.IndustryMeetingActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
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
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: one entry per job of this source, each starting its screen the way the rest of the
 * app would, with the extras that screen reads. It loads the shop's settings, as the app's start
 * does.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Opens the screen of one entry from the given activity.
     */
    interface Entry {
        /**
         * Entries receive the activity on every call and hold no reference of their own.
         */
        void open(Activity activity);
    }

    /**
     * The entries in the order they are shown, by their visible names.
     */
    static Map<String, Entry> entries() {
        // A LinkedHashMap keeps the put order, which is the order of the rows; putting an existing
        // name again would replace its entry but keep its original place.
        Map<String, Entry> entries = new LinkedHashMap<>();
        entries.put("收货地址", activity -> activity.startActivity(new Intent(activity, AddressListActivity.class)));
        // The order type goes as the string "0", so it arrives as a String extra, not an int.
        entries.put("我的订单", activity -> activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("type", "0")));
        entries.put("感兴趣的产业链", activity -> IndustryOfInterestActivity.launch(activity, ""));
        entries.put("感兴趣的产品", MainActivity::openProductsOfInterest);
        entries.put("消息通知设置", activity -> activity.startActivity(new Intent(activity, MessageSettingActivity.class)));
        entries.put("设置新密码", activity -> activity.startActivity(new Intent(activity, SetPasswordActivity.class)));
        entries.put("我的红包", activity -> activity.startActivity(new Intent(activity, RedPackActivity.class)));
        // The same screen opens with index 0 here and with index 1 for 关注店铺.
        entries.put("我的关注", activity -> activity.startActivity(new Intent(activity, MyAttentionActivity.class).putExtra("index", 0)));
        entries.put("关注店铺", activity -> activity.startActivity(new Intent(activity, MyAttentionActivity.class).putExtra("index", 1)));
        entries.put("企业认证", activity -> activity.startActivity(new Intent(activity, EnterpriseIdSearchActivity.class)));
        // Both bank searches start for a result, with request codes 1 and 2, so the activity's
        // onActivityResult can tell the bank pick from the branch pick.
        entries.put("开户银行", activity -> activity.startActivityForResult(new Intent(activity, SearchBankActivity.class), 1));
        entries.put("开户支行", activity -> activity.startActivityForResult(new Intent(activity, SearchBankActivity.class)
                .putExtra("type", 1).putExtra("bankName", "中国工商银行"), 2));
        entries.put("我的优惠券", activity -> activity.startActivity(new Intent(activity, CouponActivity.class)));
        // The cast to AppCompatActivity gives the support fragment manager; an activity of any
        // other kind would throw ClassCastException here.
        entries.put("优惠券面板", activity -> new CouponDialog().show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog"));
        entries.put("商城网页", activity -> WebShopActivity.start(activity, "", OkUtil.url("https://mall.example/h5/index.html"), 2));
        // The uploaded picture's URL is shown in a toast.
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
        // Section type 1 with top category id 100, shown under the title 建材.
        entries.put("超市分类：建材", activity -> openCategoryGoods(activity, "建材", 100, 1));
        // The first two arguments are empty strings and the third is null. The three time filters
        // are each a label and a day count. The callback shows the chosen price range and the time
        // label, or 不限 when time is null because no time filter was picked.
        entries.put("搜索筛选", activity -> SearchCommonDialog.newInstance("", "", null,
                Arrays.asList(new FilterDateBean("近三天", "3"), new FilterDateBean("近一周", "7"), new FilterDateBean("近一月", "30")),
                (min, max, time) -> ToastUtils.show("价格：" + min + "-" + max + "，发布时间：" + (time == null ? "不限" : time.getLabel())))
                .show(((AppCompatActivity) activity).getSupportFragmentManager(), "filter"));
        entries.put("所属产业链", MainActivity::openIndustryChains);
        entries.put("运输与付款方式", activity -> new SelectorQualityDialog().show(((AppCompatActivity) activity).getSupportFragmentManager(), "quality"));
        entries.put("卖家收款账户", MainActivity::openSellerBankInfo);
        entries.put("选择提货地址", MainActivity::openTihuoAddresses);
        // The two live screens take different extras: an alias for watching and a room_id for
        // broadcasting.
        entries.put("观看直播", activity -> activity.startActivity(new Intent(activity, PlayVideoActivity.class).putExtra("alias", "building-live")));
        entries.put("主播开播", activity -> activity.startActivity(new Intent(activity, PushActivity.class).putExtra("room_id", "1")));
        // Fetches goods 1 first and then opens the order for 2 of it; see buyNow.
        entries.put("立即购买", activity -> buyNow(activity, "1", "2"));
        entries.put("购物车", activity -> activity.startActivity(new Intent(activity, ShoppingCarActivity.class)));
        entries.put("积分商城商品", activity -> activity.startActivity(new Intent(activity, IntegralShopDetailActivity.class).putExtra("goods_id", "5")));
        entries.put("订单收银台", activity -> activity.startActivity(new Intent(activity, CashierDeskActivity.class).putExtra("orderId", "1")));
        entries.put("下单结果", activity -> activity.startActivity(new Intent(activity, GoodsOrderDownSuccessActivity.class).putExtra("order_id", "1")));
        // The same result screen as 下单结果, but for order 10 with pre_sale_buy_type set to
        // buy_type_deposit.
        entries.put("预售定金订单", activity -> activity.startActivity(new Intent(activity, GoodsOrderDownSuccessActivity.class)
                .putExtra("order_id", "10").putExtra("pre_sale_buy_type", "buy_type_deposit")));
        entries.put("商品服务说明", activity -> activity.startActivity(new Intent(activity, GoodDetailsActivity.class).putExtra("goods_id", "1")));
        entries.put("搜索商品", activity -> activity.startActivity(new Intent(activity, SearchActivity.class).putExtra("from", "首页")));
        return entries;
    }

    /**
     * Fills in the order for a number of a goods, with the goods the goods page would pass.
     */
    static void buyNow(Activity activity, String goodsId, String number) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        // Only onSuccess starts the buy screen, because the screen is given the whole GoodsBean
        // from the response.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", activity, params,
                new DialogCallback<ResponseBean<JsonObject>>(activity) {
                    @Override
                    public void onSuccess(Response<ResponseBean<JsonObject>> response) {
                        // The data object's goods member is parsed with Gson into a GoodsBean; if
                        // that member is missing, Gson returns null and the screen gets no goods.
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
        MainIconUtils.getShopConfig(null);
        LinearLayout list = findViewById(R.id.ll_entries);
        LayoutInflater inflater = getLayoutInflater();
        // A fresh map is built here, and each row keeps the Entry it was made for.
        for (Map.Entry<String, Entry> entry : entries().entrySet()) {
            // Inflating with the list as parent but with attachToRoot false gives the row the
            // list's layout parameters without attaching it; addView below adds it exactly once.
            TextView item = (TextView) inflater.inflate(R.layout.item_main_entry, list, false);
            item.setText(entry.getKey());
            // The lambda captures this map entry, so each row opens its own screen, always from
            // this activity.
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
                // Only products the server marks as selected become tags, each with its name, its
                // id and true. With three products of which only the second is selected, the
                // screen starts with one tag.
                List<TagBean> chosen = new ArrayList<>();
                for (ProductsOfInterestBean product : response.body().getData()) {
                    if (product.isSelected()) {
                        chosen.add(new TagBean(product.getName(), product.getId(), true));
                    }
                }
                // The screen starts even when nothing was selected, and is then given an empty
                // list.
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
        // All parameters go as strings, and only the first page is requested.
        params.put("type", String.valueOf(type));
        params.put("top_cat_id", String.valueOf(cateId));
        params.put("page", "1");
        OkUtil.getRequest("https://mall.example/api/app/v3/shopcrop", activity, params, new DialogCallback<ResponseBean<SupermarketBean>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                // The extras repeat the name, id and type given here. Titles is copied into an
                // ArrayList, which an Intent can carry as a Serializable whatever list type the
                // response used.
                activity.startActivity(new Intent(activity, CategoryGoodsActivity.class)
                        .putExtra("cat_name", catName)
                        .putExtra("cateId", cateId)
                        .putExtra("type", type)
                        .putExtra("titles", new ArrayList<>(response.body().getData().getData())));
            }
        });
    }

    /**
     * Lets the user pick an industry chain and one of its children from the shop server's chains;
     * the choice is told in a toast.
     */
    static void openIndustryChains(Activity activity) {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/index", activity, new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> response) {
                // Each server chain becomes an IndustryChainBean with the same id and name, and
                // each of its selves becomes an unselected child. The server's order is kept, so
                // the dialog's indexes match chains.
                List<IndustryChainBean> chains = new ArrayList<>();
                for (IndustrialChainBean chain : response.body().getData()) {
                    IndustryChainBean bean = new IndustryChainBean();
                    bean.setId(chain.getId());
                    bean.setName(chain.getName());
                    bean.setChildren(new ArrayList<>());
                    for (IndustrialChainBean.SelvesBean child : chain.getSelves()) {
                        bean.getChildren().add(new IndustryChainBean.IndustryChainChildBean(child.getName(), child.getId(), false));
                    }
                    chains.add(bean);
                }
                new SelectMyInfoDialog.Builder().industryChains(chains).cancelable(true)
                        .selectListener((parent, child) -> ToastUtils.show(chains.get(parent).getName()
                                + (child == -1 ? "" : " / " + chains.get(parent).getChildren().get(child).getName())))
                        .build().show(((AppCompatActivity) activity).getSupportFragmentManager(), "chain");
            }
        });
    }

    /**
     * Shows the bank account of the shop server's first seller, for a deposit paid by company
     * transfer.
     */
    static void openSellerBankInfo(Activity activity) {
        HashMap<String, String> params = new HashMap<>();
        // Seller 1 is fixed. This method and openTihuoAddresses call the same endpoint and read
        // different parts of the answer.
        params.put("seller_id", "1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/shop/index", activity, params, new DialogCallback<ResponseBean<DepositBean>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBean>> response) {
                // Only seller_bank_info from the response reaches the dialog, and the dialog is
                // built cancelable.
                new SellerBankInfoDialog.Builder().sellerBankInfo(response.body().getData().getSeller_bank_info()).cancelable(true)
                        .build().show(((AppCompatActivity) activity).getSupportFragmentManager());
            }
        });
    }

    /**
     * Lets the user pick one of the first seller's pickup addresses; the pick is told in a toast.
     */
    static void openTihuoAddresses(Activity activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", "1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/shop/index", activity, params, new DialogCallback<ResponseBean<OrderApplyDeliveryBean>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderApplyDeliveryBean>> response) {
                List<OrderApplyDeliveryBean.orderTihuoAddressBean> addresses = response.body().getData().getTihuo_address();
                Bundle args = new Bundle();
                // The addresses and the heading travel as fragment arguments, which are set before
                // the dialog is shown.
                args.putSerializable("data", (Serializable) addresses);
                args.putString("title", "选择提货地址");
                TihuoAddressSelectedDialog dialog = new TihuoAddressSelectedDialog();
                dialog.setArguments(args);
                // The callback's index points into the same addresses list the dialog was given,
                // so index 0 toasts the first address's addr.
                dialog.setCallback(index -> ToastUtils.show("提货地址：" + addresses.get(index).getAddr()));
                dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "tihuo");
            }
        });
    }
}
