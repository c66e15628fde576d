package com.evdania.ddshop.bean.store;

/**
 * A goods item that a store put on sale on one day; act_name holds its activity tags, comma-separated.
 */
public class StoreNewGoodsBean {
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String unit;
    private String act_name;
    private String attribute_source;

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

    public String getAct_name() {
        return act_name;
    }

    public String getAttribute_source() {
        return attribute_source;
    }
}
