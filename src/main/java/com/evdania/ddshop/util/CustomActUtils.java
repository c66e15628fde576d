/*
 * Helpers that activity-page block adapters call while binding rows. The two colour getters fall
 * back to the app's main colour and to white when a block has no style parameters, and both return
 * #RRGGBB strings that Color.parseColor in bindGoods accepts. Tap routing, the status label and
 * the tab binding keep no state, so each can run on every bind in any order.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.R;

import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.util.glide.GlideEngine;

/**
 * What an activity page's blocks share: the colours of their buttons and where a tap on one of
 * their elements leads.
 */
public class CustomActUtils {

    /**
     * The block's button colour, or the app's own when the block gives none.
     */
    public static String getCustomBtnColor(CustomActInfoBean item) {
        // The null check on the style parameters comes first so that getBtn_color is never called
        // on null. An empty colour string also falls back.
        if (item.getStyle_params() == null || TextUtils.isEmpty(item.getStyle_params().getBtn_color())) {
            // The mask keeps only the RGB bits and drops alpha, and %06X pads to six upper-case
            // hex digits. For example, a main colour of 0xFF1A2B3C gives "#1A2B3C", and 0xFF00000F
            // keeps its leading zeros as "#00000F".
            return String.format("#%06X", CommonUtils.getMainColor() & 0xFFFFFF);
        }
        return item.getStyle_params().getBtn_color();
    }

    /**
     * The colour of the button's text, white when the block gives none.
     */
    public static String getCustomBtnFontColor(CustomActInfoBean item) {
        if (item.getStyle_params() == null || TextUtils.isEmpty(item.getStyle_params().getBtn_font_color())) {
            return "#FFFFFF";
        }
        return item.getStyle_params().getBtn_font_color();
    }

    /**
     * A tap on the view opens what type and value point to: 1 a goods (its id), 2 a store (its
     * id), 3 a web page (its address). Other types leave the view as it is.
     */
    public static void setCustomActViewClick(Context context, View view, String type, String value) {
        // Every branch that reaches the listener assigns intent exactly once, so the lambda can
        // capture it as effectively final.
        Intent intent;
        if ("1".equals(type)) {
            intent = new Intent(context, GoodDetailsActivity.class).putExtra("goods_id", value);
        } else if ("2".equals(type)) {
            intent = new Intent(context, StoreActivity.class).putExtra("storeId", value);
        } else if ("3".equals(type)) {
            intent = new Intent(context, WebShopActivity.class).putExtra("web_shop_url", value);
        } else {
            // An unknown or null type returns before any listener is set, so a listener set
            // earlier on the same view stays in place.
            return;
        }
        // The Intent is built once at bind time and reused for every tap.
        view.setOnClickListener(v -> context.startActivity(intent));
    }

    /**
     * The button of an activity goods by its status: 0 not started, 1 running, 2 ended.
     */
    public static String getGoodsStatusText(String status) {
        if ("0".equals(status)) {
            return "即将开始";
        } else if ("1".equals(status)) {
            return "立即抢购";
        } else if ("2".equals(status)) {
            return "已结束";
        }
        // A null status or any other value falls through to the generic buy label.
        return "立即购买";
    }

    /**
     * Binds a goods row of an activity block (item_custom_act_goods): picture, name, price and its
     * button in the block's colours.
     */
    public static void bindGoods(BaseViewHolder helper, Context context, String thumb, String name, String price,
                                 String btnText, String btnColor, String btnFontColor) {
        GlideEngine.loadGoodsImage(context, thumb, (ImageView) helper.getView(R.id.iv_act_goods_image));
        helper.setText(R.id.tv_act_goods_name, name);
        helper.setText(R.id.tv_act_goods_price, "¥" + price);
        TextView button = helper.getView(R.id.tv_act_goods_btn);
        button.setText(btnText);
        // Color.parseColor throws IllegalArgumentException on a string it can't parse, so btnColor
        // must already be a valid colour, such as one returned by getCustomBtnColor.
        button.setBackgroundColor(Color.parseColor(btnColor));
        // White is given as the fallback, the same default that getCustomBtnFontColor uses.
        CommonUtils.setColorForTextView(button, context, btnFontColor, "#FFFFFF");
    }

    /**
     * Binds a tab of an activity block (item_custom_act_tab); the selected one is in the app's
     * colour.
     */
    public static void bindTab(BaseViewHolder helper, String title, String desc, boolean selected, int columns) {
        if (columns > 0) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so with a positive column count the tab
            // fills its cell. With zero or fewer columns the width stays as inflated.
            helper.itemView.getLayoutParams().width = -1;
        }
        helper.setText(R.id.tv_act_tab_title, title);
        helper.setText(R.id.tv_act_tab_desc, desc);
        // An empty or null description hides its view, so only the title shows.
        helper.setGone(R.id.tv_act_tab_desc, TextUtils.isEmpty(desc));
        int color = selected ? CommonUtils.getMainColor() : Color.parseColor("#333333");
        helper.setTextColor(R.id.tv_act_tab_title, color);
        helper.setTextColor(R.id.tv_act_tab_desc, color);
    }
}
