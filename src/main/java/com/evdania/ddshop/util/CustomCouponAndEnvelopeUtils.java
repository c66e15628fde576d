/*
 * Static binders that coupon and red-envelope cards call to show a claim state. The button's
 * label, fill and tag follow is_receive, the time line collapses unless both ends are present, and
 * the sold-out stamp appears only for state 2. None of them keep state, so they can run on each
 * bind in any order.
 */
package com.evdania.ddshop.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.example.shapelibrary.widget.ShapeTextView;

import unnamed.DrawableRes;

/**
 * The shared parts of an activity page's coupon and red-envelope cards: the claim button, the
 * use time and the "none left" mark. is_receive is 0 (can be claimed), 1 (claimed) or 2 (none
 * left).
 */
public class CustomCouponAndEnvelopeUtils {

    public static void setCouponBtnStatusUI(boolean isSelect, CustomActStyleParamsBean styleParams, int isReceive,
                                            ShapeTextView button, int id, int btnMode) {
        // Passes everything through unchanged, with styleIndex set to 0.
        setCouponBtnStatusUI(isSelect, styleParams, 0, isReceive, button, id, btnMode);
    }

    /**
     * The button says 立即领取 in the theme colour while the coupon can be claimed, 已领取 or 已抢光
     * in grey after; its tag is the coupon's id.
     */
    public static void setCouponBtnStatusUI(boolean isSelect, CustomActStyleParamsBean styleParams, int styleIndex,
                                            int isReceive, ShapeTextView button, int id, int btnMode) {
        // Storing the id in the tag lets any click handler read it back from the view alone.
        button.setTag(id);
        // Any value other than 0 or 1, including 2, reads as sold out.
        button.setText(isReceive == 0 ? "立即领取" : isReceive == 1 ? "已领取" : "已抢光");
        // Only state 0 gets the theme fill; every other state gets the same grey, and the text is
        // white in all states.
        button.setMSolid(isReceive == 0 ? CommonUtils.getMainColor() : Color.parseColor("#CCCCCC"));
        button.setTextColor(Color.WHITE);
    }

    /**
     * The use time, start to end; hidden when the coupon gives none.
     */
    public static void setCouponTimeUI(CustomActIdsData item, TextView time) {
        // Both ends are required: if either one is null or empty, the whole line is hidden.
        if (TextUtils.isEmpty(item.getStart_time()) || TextUtils.isEmpty(item.getEnd_time())) {
            time.setVisibility(View.GONE);
            return;
        }
        time.setVisibility(View.VISIBLE);
        // The two values are joined with a bare hyphen exactly as given, without reformatting.
        time.setText(item.getStart_time() + "-" + item.getEnd_time());
    }

    /**
     * Marks a card whose coupons are all taken.
     */
    public static void setRightBtn(int type, CustomActIdsData item, ImageView status) {
        if (item.getIs_receive() == 2) {
            status.setImageResource(DrawableRes.icon_coupon_not_get);
            status.setVisibility(View.VISIBLE);
        }
    }
}
