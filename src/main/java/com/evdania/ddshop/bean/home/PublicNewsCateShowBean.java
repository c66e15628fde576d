/*
 * Only selected can change, and it starts false. Switching tabs means clearing it on the old entry
 * and setting it on the new one.
 */
package com.evdania.ddshop.bean.home;

/**
 * A news category as a tab; selected marks the chosen one.
 */
public class PublicNewsCateShowBean {
    private String cat_id;
    private String cat_name;
    private boolean selected;

    public String getCat_id() {
        return cat_id;
    }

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
