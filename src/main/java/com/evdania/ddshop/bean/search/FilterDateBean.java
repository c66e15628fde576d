/*
 * Unlike the parsed beans, instances are built in code from a label and a value, and only the
 * selection flag changes afterwards.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

/**
 * A publish-time choice of the search filter: what it shows (label), what the search is sent
 * (value), and whether it is chosen.
 */
public class FilterDateBean implements Serializable {
    private String label;
    private String value;
    private boolean selected;

    /**
     * selected starts false; the caller marks the chosen entry afterwards.
     */
    public FilterDateBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing here clears the other entries, so keeping a single choice is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
