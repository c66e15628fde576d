/*
 * A named, selectable search attribute. With no setter, selected keeps the parsed value, or false
 * when the key is missing.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class SearchGoodsOtherAttrBean implements Serializable {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

}
