/*
 * Holds only RecommendCatBean, a category alias with a selected flag. Only selected has a setter,
 * so a tab list can be marked as chosen in place.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class PublicCustomDataBean implements Serializable {
    public static class RecommendCatBean implements Serializable {
        private String cat_alars;
        private boolean selected;

        public String getCat_alars() {
            return cat_alars;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
