/*
 * Holds one followed goods with getters only. is_on_sale and is_ziying are ints, is_group is a
 * boolean, and every other field is a string.
 */
package com.evdania.ddshop.bean;

/**
 * A followed goods: price_diff is how much its price fell since it was followed (empty when it
 * did not).
 */
public class AttentionGoods {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String unit;
    private String price_diff;
    private int is_on_sale;
    private int is_ziying;
    private String sign;
    /**
     * A String here, while AttentionStore keeps has_coupon as an int.
     */
    private String has_coupon;
    private String act_type;
    private boolean is_group;
    private String attribute_source;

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

    /**
     * Kept as text, so an empty value is possible and no arithmetic is done on it here.
     */
    public String getPrice_diff() {
        return price_diff;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getSign() {
        return sign;
    }

    public String getHas_coupon() {
        return has_coupon;
    }

    public String getAct_type() {
        return act_type;
    }

    public boolean getIs_group() {
        return is_group;
    }

    public String getAttribute_source() {
        return attribute_source;
    }
}
