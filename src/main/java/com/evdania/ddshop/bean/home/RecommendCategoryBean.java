/*
 * Holds a category name and a selected flag, which starts false and is the only field with a
 * setter.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class RecommendCategoryBean implements Serializable {
    private String cat_name;
    private boolean selected;

    public String getCat_name() {
        return cat_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
