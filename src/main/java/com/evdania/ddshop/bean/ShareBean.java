/*
 * Immutable pair fixed in the constructor: a display name and an int icon, read back through
 * getters.
 */
package com.evdania.ddshop.bean;

/**
 * A way to share, as the share dialogs list it: its name and icon.
 */
public class ShareBean {
    private final String name;
    private final int icon;

    /**
     * Both fields are final, so an entry cannot change after it is built.
     */
    public ShareBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
