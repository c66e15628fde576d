/*
 * Read-only coupon values: price, description, limit text and date as strings, plus a boolean
 * status. Each keeps its Java default (null or false) until it is set from outside the class.
 */
package com.evdania.ddshop.bean;

/**
 * A coupon given with a paid order.
 */
public class PaySuccessCouponBean {
    private String price;
    private String desc;
    private String limitDesc;
    private String date;
    private boolean status;

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getDate() {
        return date;
    }

    public boolean isStatus() {
        return status;
    }
}
