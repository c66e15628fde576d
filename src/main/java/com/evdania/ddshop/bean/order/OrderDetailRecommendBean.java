/*
 * One recommended goods card: ids, name, image, price and unit, the shop it comes from, and
 * several flags on the goods. Most flags are strings while is_group alone is a boolean, so each
 * needs its own kind of test.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

/**
 * A goods recommended under an order (v3/home/getZhiRecommend).
 */
public class OrderDetailRecommendBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String image;
    /**
     * Price as a string, so parse it before any sum or comparison.
     */
    private String shop_price;
    private String unit;
    private String shop_name;
    private String seller_id;
    private String act_type;
    /**
     * A string here but an int in OrderDetailBean, so comparing the two needs a conversion.
     */
    private String is_ziying;
    private String sign;
    private boolean is_group;
    private String attribute_source;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImage() {
        return image;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getSign() {
        return sign;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public String getAttribute_source() {
        return attribute_source;
    }
}
