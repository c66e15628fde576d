/*
 * Holds one entry of the sign-in page as parsed from the server. Every value is a string, counts
 * included, and no field can be changed after parsing.
 */
package com.evdania.ddshop.bean.signIntegral;

/**
 * A points task or a goods item of the sign-in page: its points, state flags ("1" for yes) and where it leads; config is a JSON list of ConfigBean.
 */
public class SignStoreBean {
    private String name;
    private String alias;
    private String icon;
    /**
     * Points kept as text; they must be parsed before any arithmetic.
     */
    private String integral_num;
    /**
     * A day count kept as a string.
     */
    private String days;
    private String is_big;
    private String is_sign;
    private String is_over;
    /**
     * Spelled is_to_complate, so the JSON key must match this spelling for the value to be filled.
     */
    private String is_to_complate;
    /**
     * Holds unparsed text, so a second parse step is needed before its steps can be read.
     */
    private String config;
    /**
     * Two destinations, a native one and a web one; the reader picks which to open.
     */
    private String app_url;
    private String h5_url;

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntegral_num() {
        return integral_num;
    }

    public String getDays() {
        return days;
    }

    public String getIs_big() {
        return is_big;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public String getIs_over() {
        return is_over;
    }

    public String getIs_to_complate() {
        return is_to_complate;
    }

    public String getConfig() {
        return config;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getH5_url() {
        return h5_url;
    }
}
