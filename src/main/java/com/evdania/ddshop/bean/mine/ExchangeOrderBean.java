/*
 * Gathers one exchange order's counts, expiry and status with its goods, its shop and the list of
 * deliveries taken on it. All values are read-only strings or nested beans, and getLogs returns
 * the stored list itself.
 */
package com.evdania.ddshop.bean.mine;

import java.util.List;

/**
 * An exchange order: its goods and shop, the number left and taken, its state and the deliveries taken on it (logs).
 */
public class ExchangeOrderBean {
    /**
     * number and receive_quantity are strings, so any arithmetic on what is left or taken has to
     * parse them first.
     */
    private String number;
    private String receive_quantity;
    private String expiration_time;
    /**
     * Returned as is; this class defines no status values.
     */
    private String status;
    private GoodsBean goods;
    private ShopBean shop;
    private List<LogsDataBean> logs;

    public String getNumber() {
        return number;
    }

    public String getReceive_quantity() {
        return receive_quantity;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public String getStatus() {
        return status;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public ShopBean getShop() {
        return shop;
    }

    public List<LogsDataBean> getLogs() {
        return logs;
    }

    /**
     * The goods of an exchange order.
     */
    public static class GoodsBean {
        private String goods_name;
        private String goods_thumb;
        private String goods_attr;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_attr() {
            return goods_attr;
        }
    }

    /**
     * The shop of an exchange order.
     */
    public static class ShopBean {
        private String shop_name;

        public String getShop_name() {
            return shop_name;
        }
    }

    /**
     * One delivery taken on an exchange order.
     */
    public static class LogsDataBean {
        /**
         * Each log ties a delivery to its order number and the amount it took, both as strings.
         */
        private String order_sn;
        private String goods_number;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_number() {
            return goods_number;
        }
    }
}
