/*
 * Holds four settings as strings with getters only. None is parsed here, so net_east_is_check
 * holds the text "0", not a number.
 */
package com.evdania.ddshop.bean;

/**
 * The app's settings from the shop server: whether sending a code needs the captcha
 * (net_east_is_check "0": no), the captcha's id, the notice of the company search, and the
 * shop's name.
 */
public class ConfigBean {
    private String net_east_is_check;
    private String captcha_id;
    private String zizhi_notice_desc;
    private String shop_name;

    public String getNet_east_is_check() {
        return net_east_is_check;
    }

    public String getCaptcha_id() {
        return captcha_id;
    }

    public String getZizhi_notice_desc() {
        return zizhi_notice_desc;
    }

    public String getShop_name() {
        return shop_name;
    }
}
