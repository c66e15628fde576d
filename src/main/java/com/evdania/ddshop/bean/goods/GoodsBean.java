/*
 * Holds the goods an order form starts from, read through getters only; it shares its simple name
 * with GoodsDetailV4Bean.GoodsBean, so imports must name the right one.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/**
 * The goods that an order is filled in for, as the goods page passes it (act_type 16 group buy flow, 21 store pickup).
 */
public class GoodsBean implements Serializable {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    private String goods_name;

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * act_type and is_group are ints, so an unset value reads 0, which matches neither 16 nor 21.
     */
    private int act_type;

    public int getAct_type() {
        return act_type;
    }

    private String act_id;

    public String getAct_id() {
        return act_id;
    }

    private int is_group;

    public int getIs_group() {
        return is_group;
    }
}
