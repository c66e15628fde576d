package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * Stand-in for the live module's (vhalllib) coupon of a live room; fields named as the JSON keys.
 */
public class LvCouponBean implements Serializable {
    private String id;
    private String thumb;
    private String money;
    private String desc;
    private String currency_format;
    private String type_desc;
    private String is_push;
    private String disable_push;
    private boolean is_selected;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }

    public String getCurrency_format() {
        return currency_format;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getIs_push() {
        return is_push;
    }

    public String getDisable_push() {
        return disable_push;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
