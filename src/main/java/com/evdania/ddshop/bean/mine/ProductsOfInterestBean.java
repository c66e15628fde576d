/*
 * Read-only id, name and selected flag. With no setter, selected keeps its delivered value and
 * cannot be toggled through this class.
 */
package com.evdania.ddshop.bean.mine;

/**
 * A product that the user can mark as of interest; selected tells that the user chose it.
 */
public class ProductsOfInterestBean {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
