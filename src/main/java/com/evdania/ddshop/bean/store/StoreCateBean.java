/*
 * A recursive category tree in which each node keeps its id, its name and children of the same
 * type. Two further strings can be changed through setters after parsing, so the display state
 * lives on the nodes themselves.
 */
package com.evdania.ddshop.bean.store;

import java.util.List;

/**
 * A category of a store (seller_cat_id) with its sub-categories; rotation keeps the row's arrow, is_show "false" marks the added "查看全部" child.
 */
public class StoreCateBean {
    private String seller_cat_id;
    private String cat_name;
    private String is_show;
    /**
     * Held as a string, not a number; the setter lets the view state change row by row.
     */
    private String rotation;
    /**
     * There is no setter, so children come only from parsing, and a node whose answer lacks the
     * key has null here.
     */
    private List<StoreCateBean> child;

    public String getSeller_cat_id() {
        return seller_cat_id;
    }

    /**
     * These setters let a node be built in code, as is done for the added child row.
     */
    public void setSeller_cat_id(String seller_cat_id) {
        this.seller_cat_id = seller_cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getRotation() {
        return rotation;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public List<StoreCateBean> getChild() {
        return child;
    }
}
