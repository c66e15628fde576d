/*
 * A plain mutable holder with no logic. A sender fills only the fields that matter for its choice,
 * and the rest stay null or 0, so a receiver should look at which fields are set, or at type,
 * before reading the others.
 */
package com.evdania.ddshop.event;

import java.util.List;

/**
 * What the checkout's dialogs choose: a payment method (choice_payment: name, code) or coupons and red packets (choice_coupon_bonus: type "coupon"/"bonus", ids, the row tapped or -1, use_recommend).
 */
public class GoodsPaymentMethodEvent {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null until set; the list is stored as given and not copied.
     */
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    /**
     * Defaults to 0, which is a real row, so a sender meaning no row must set -1 itself.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Held as a String, not a boolean, and passed on as the sender set it.
     */
    private String use_recommend;

    public String getUse_recommend() {
        return use_recommend;
    }

    public void setUse_recommend(String use_recommend) {
        this.use_recommend = use_recommend;
    }
}
