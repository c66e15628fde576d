/*
 * A goods as an activity block shows it: ids, name, thumbnail, both prices, status, an order flag
 * and four time strings. now_time is the only field with a setter.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

/**
 * A goods of an activity block; status is 0 (not started), 1 (running) or 2 (ended), times in seconds.
 */
public class CustomActGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String market_price;
    private String seckill_id;
    /**
     * status is text; compare it with equals(), not with ==.
     */
    private String status;
    private String is_order;
    private String start_time;
    private String end_time;
    /**
     * origin_time and now_time sit beside start_time and end_time, and all four are strings. Parse
     * them to long before comparing, because as text "900" sorts after "1000".
     */
    private String origin_time;
    private String now_time;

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

    public String getMarket_price() {
        return market_price;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    public String getNow_time() {
        return now_time;
    }

    /**
     * Lets the current time be updated on a held object while start, end and origin keep the
     * values they were read with.
     */
    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }
}
