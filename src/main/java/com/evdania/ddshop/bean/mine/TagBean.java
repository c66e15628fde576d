/*
 * Pairs a tag's name and id with a selection flag that callers flip as the user chooses. Being
 * Serializable, a tag can be passed whole, flag included.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * A tag of a flow of tags (an industry chain, a product of interest) and whether it is chosen.
 */
public class TagBean implements Serializable {
    private String name;
    private String id;
    private boolean selected;

    public TagBean(String name, String id) {
        // Starts every tag unselected, the same as passing false.
        this(name, id, false);
    }

    public TagBean(String name, String id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
