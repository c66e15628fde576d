/*
 * Read-only holder: no setter or constructor assigns a field, so values come only from reflective
 * parsing keyed by these snake_case names, and a key that is absent leaves its field null.
 */
package com.evdania.ddshop.bean.order;

/**
 * A goods item the user buys often: its picture, its pattern and how often it was bought (sign).
 */
public class OrderRUGoodsBean {
    private String goods_id;
    private String goods_thumb;
    private String goods_pattern;
    /**
     * Kept as text, so any count it holds must be parsed by the reader.
     */
    private String sign;
    private String icon;
    private String url;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_pattern() {
        return goods_pattern;
    }

    public String getSign() {
        return sign;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
