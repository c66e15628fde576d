/*
 * A recursive activity node: data holds child nodes of the same type, goods holds goods beans, and
 * the goods fields on the node itself let it stand for a single goods. classX has a setter, so the
 * chosen node can be marked on a list that is already held.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

/**
 * An activity of a block: its sessions (data), each with its goods, or one goods itself.
 */
public class CustomActivityInfoData implements Serializable {
    private String classX;
    private String title;
    private String status_title;
    /**
     * Start and end are strings; parse them to long before comparing.
     */
    private String start_time;
    private String end_time;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    /**
     * Recursive list; null until it is set, so stop descending when it is null.
     */
    private List<CustomActivityInfoData> data;
    private List<CustomActGoodsBean> goods;

    public String getClassX() {
        return classX;
    }

    /**
     * The only setter here; setting it on one node does not clear its siblings, so reset the
     * others to keep a single node marked.
     */
    public void setClassX(String classX) {
        this.classX = classX;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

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

    public List<CustomActivityInfoData> getData() {
        return data;
    }

    public List<CustomActGoodsBean> getGoods() {
        return goods;
    }
}
