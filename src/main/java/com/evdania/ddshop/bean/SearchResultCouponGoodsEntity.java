/*
 * Pairs the coupon's explanation text with a list of ListBean goods. Each goods carries its id,
 * name, thumbnail, price and unit, all as strings that can be shown without conversion.
 */
package com.evdania.ddshop.bean;

import java.util.List;

/**
 * A page of the goods that a coupon or red packet applies to, and the rule it gives
 * ("满300减30").
 */
public class SearchResultCouponGoodsEntity {
    private String coupon_explain;
    /**
     * Null, not an empty list, until it is set, so check it before iterating.
     */
    private List<ListBean> list;

    public String getCoupon_explain() {
        return coupon_explain;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * The price stays text; parse it before any arithmetic or comparison.
         */
        private String shop_price;
        private String unit;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }
    }
}
