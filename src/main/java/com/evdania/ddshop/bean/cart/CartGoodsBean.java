/*
 * A cart line: record id, goods and shop identity, price, unit and count. Only is_checked has a
 * setter, so selection is the one value changed on a held line.
 */
package com.evdania.ddshop.bean.cart;

/**
 * One line of the user's cart: a goods, how many, and whether it is selected for checkout.
 */
public class CartGoodsBean {
    private String rec_id;
    private String goods_id;
    private String goods_name;
    private String shop_name;
    private String shop_price;
    private String unit;
    /**
     * goods_number is an int while shop_price is text, so a line total means parsing the price
     * first: "12.50" times 3 gives 37.5.
     */
    private int goods_number;
    /**
     * A String, not a boolean, so both comparing it and writing it go through its text form.
     */
    private String is_checked;

    public String getRec_id() {
        return rec_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }
}
