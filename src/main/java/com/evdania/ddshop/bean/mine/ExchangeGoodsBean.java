/*
 * Read-only name, thumbnail and count of one goods item. The count is a string and is returned
 * unparsed.
 */
package com.evdania.ddshop.bean.mine;

/**
 * A goods item to take in an exchange, with its number.
 */
public class ExchangeGoodsBean {
    private String goods_name;
    private String goods_thumb;
    private String goods_number;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_number() {
        return goods_number;
    }
}
