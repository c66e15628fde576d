/*
 * Holds one recommended goods cell of the public home page: name, thumbnail, price per unit, link,
 * type and several label fields, all read through getters only.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicHomeRecommendGoodsBean implements Serializable {
    private String attribute_source;
    /**
     * A list of label strings that may be null or empty, so check it before iterating.
     */
    private List<String> carbon_label;
    private String goods_name;
    private String goods_thumb;
    private String goods_type;
    /**
     * is_ziying and ziying_sign are kept as Strings, so compare them as text.
     */
    private String is_ziying;
    private String shop_price;
    private String unit;
    private String url;
    private String ziying_sign;

    public String getAttribute_source() {
        return attribute_source;
    }

    public List<String> getCarbon_label() {
        return carbon_label;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public String getZiying_sign() {
        return ziying_sign;
    }

}
