/*
 * Holds one titled, selectable filter entry and the named attribute it stands for. The nested
 * class is static and Serializable too, so the whole object graph serializes together.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class CategoryAndBrandBean implements Serializable {
    private SelectedAttributeBean selectedAttribute;
    private String title;
    /**
     * No setter exists, so the selection comes only from parsed data.
     */
    private boolean selected;

    public SelectedAttributeBean getSelectedAttribute() {
        return selectedAttribute;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public static class SelectedAttributeBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

    }
}
