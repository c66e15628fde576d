/*
 * Turns each analytics event into one info line under the "analytics" tag through TLog. The text
 * is built by string concatenation, so a null argument appears as "null", and nothing is sent
 * anywhere or kept.
 */
package com.evdania.ddshop.util;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the app's analytics (the Volcano Engine AppLog service, not rebuilt): writes what
 * it would report to the app's log.
 */
public class VolcanoUtils {

    public static void setUserInterestProductProperties(List<String> products) {
        // The list is printed in its toString form, for a usual list something like [a, b], and a
        // null list prints as null.
        TLog.i("analytics", "interest_products=" + products);
    }

    /**
     * A tap on a goods category: the page's three levels, the first and second category and the
     * module it was tapped in.
     */
    public static void appLogGoodsCateClickEvent(String pageName, String pageType, String moduleName, int moduleRank,
                                                 String firstCateId, String firstCateName, String secondCateId, String secondCateName,
                                                 String thirdCateId, String thirdCateName, String channel, String source) {
        // The line holds the first and second category, each given as its id and then its name,
        // separated by a slash and followed by the source.
        TLog.i("analytics", "goods_cate_click " + firstCateId + " " + firstCateName + " / " + secondCateId + " " + secondCateName + " " + source);
    }

    public static void appLogOrderSuccess(Context context, String orderId) {
        TLog.i("analytics", "order_success=" + orderId);
    }

    public static void appLogIntegralBuyNowEvent(String goodsId, String goodsName, String specs, String source,
                                                 String money, String integral, String number) {
        // Every value arrives as a string, so money, integral and number are logged exactly as the
        // caller formatted them.
        TLog.i("analytics", "integral_buy_now goods_id=" + goodsId + " goods_name=" + goodsName + " specs=" + specs
                + " source=" + source + " money=" + money + " integral=" + integral + " number=" + number);
    }

    public static void appLogScoreAcquisitionEvent(String score, String source) {
        TLog.i("analytics", "score_acquisition score=" + score + " source=" + source);
    }

    public static void browsePageRecordsEvent(String url, String pageName) {
        TLog.i("analytics", "browse_page url=" + url + " page=" + pageName);
    }

    public static void appLogContactCustomerServiceEvent(String shopId, String shopName) {
        TLog.i("analytics", "contact_customer_service shop_id=" + shopId + " shop_name=" + shopName);
    }
}
