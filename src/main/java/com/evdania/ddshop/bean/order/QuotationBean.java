/*
 * Holds one quotation and its goods lines. The outer bean carries the totals and the state, and
 * the nested QuotationGoodsBean carries one line each. All values stay strings, so amounts, dates
 * and counts must be parsed by whoever shows or compares them.
 */
package com.evdania.ddshop.bean.order;

import java.util.List;

/**
 * A quotation a shop made for the user.
 */
public class QuotationBean {
    private String order_id;
    private String quotation_sn;
    private String shop_name;
    /**
     * Kept as text, so no rounding or formatting happens here.
     */
    private String amount;
    private String expiration_date;
    /**
     * A string code whose values are not decoded in this class.
     */
    private String status;
    /**
     * Null, not an empty list, when the answer has no data key.
     */
    private List<QuotationGoodsBean> data;

    public String getOrder_id() {
        return order_id;
    }

    public String getQuotation_sn() {
        return quotation_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public String getStatus() {
        return status;
    }

    public List<QuotationGoodsBean> getData() {
        return data;
    }

    /**
     * Static, so an instance needs no enclosing QuotationBean and can be built on its own.
     */
    public static class QuotationGoodsBean {
        private String goods_name;
        private String goods_thumb;
        private String goods_attr;
        /**
         * Price and number are raw strings; no line total is computed here.
         */
        private String goods_price;
        private String goods_number;
        private String unit;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getUnit() {
            return unit;
        }
    }
}
