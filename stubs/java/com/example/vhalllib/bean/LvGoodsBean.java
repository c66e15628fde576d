package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * Stand-in for the live module's (vhalllib) goods item of a live room; fields named as the JSON
 * keys.
 */
public class LvGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String unit;
    private String act_sign;
    private int sort;
    private boolean is_push;
    private boolean is_top;
    private boolean is_explain;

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

    public String getAct_sign() {
        return act_sign;
    }

    public int getSort() {
        return sort;
    }

    public boolean isIs_push() {
        return is_push;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public boolean isIs_explain() {
        return is_explain;
    }
}
