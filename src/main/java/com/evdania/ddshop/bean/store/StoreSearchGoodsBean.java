/*
 * Holds one search result of a store as parsed, plus one flag that only code sets. The fields
 * mirror AllGoodsBean, with goods_id and images in place of goods_thumb, but the class does not
 * extend it.
 */
package com.evdania.ddshop.bean.store;

/**
 * A goods item found in a store; showEmptyView is set on the item beside one with activity tags.
 */
public class StoreSearchGoodsBean {
    private String goods_id;
    private String goods_name;
    /**
     * The image reference is one string; any splitting is left to the reader.
     */
    private String images;
    private String shop_price;
    private String unit;
    private String act_name;
    private String attribute_source;
    /**
     * Defaults to false, and only setShowEmptyView changes it after parsing.
     */
    private boolean showEmptyView;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImages() {
        return images;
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

    public boolean isShowEmptyView() {
        return showEmptyView;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
    }
}
