/*
 * Holds one followed shop with getters only. rank, count, is_ziying and has_coupon are ints that
 * read 0 when unfilled; the rest are strings.
 */
package com.evdania.ddshop.bean;

/**
 * A followed shop: id and collect_id name the follow, count is how many users follow the shop.
 */
public class AttentionStore {
    private String id;
    private String collect_id;
    private String seller_id;
    private String wap_logo;
    private String shop_name;
    private int rank;
    private int count;
    private int is_ziying;
    private String sign;
    /**
     * A String, unlike the int flags beside it.
     */
    private String is_act;
    private int has_coupon;

    public String getId() {
        return id;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getRank() {
        return rank;
    }

    public int getCount() {
        return count;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getSign() {
        return sign;
    }

    public String getIs_act() {
        return is_act;
    }

    public int getHas_coupon() {
        return has_coupon;
    }
}
