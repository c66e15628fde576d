/*
 * A recursive tree node: children is a list of the same type, so all three levels nest in this one
 * class, and each node carries its own selected flag.
 */
package com.evdania.ddshop.bean.category;

import java.util.List;

/**
 * A category of the three-level tree (or a hot brand, by brand_id), with its children; selected marks the chosen one in a list.
 */
public class CateThreeLevelBean {
    private String cat_id;
    private String brand_id;
    private String name;
    private String logo;
    private String type;
    private boolean selected;
    /**
     * Null until it is set, so check it before walking into a node's children.
     */
    private List<CateThreeLevelBean> children;

    public String getCat_id() {
        return cat_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setting one node's flag does not clear any other node's flag; to keep a single selection,
     * reset the siblings too.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CateThreeLevelBean> getChildren() {
        return children;
    }
}
