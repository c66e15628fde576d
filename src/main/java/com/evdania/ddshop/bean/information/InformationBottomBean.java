/*
 * Holds the bottom menu entries. Each entry has two titles and two images, one pair per state, and
 * the selected flag decides which pair applies.
 */
package com.evdania.ddshop.bean.information;

import java.util.List;

/**
 * The bottom menu of the information pages.
 */
public class InformationBottomBean {
    private List<InformationBottomItemBean> list;

    public List<InformationBottomItemBean> getList() {
        return list;
    }

    /**
     * A bottom menu item with its title and icon, chosen and not.
     */
    public static class InformationBottomItemBean {
        private String title;
        private String check_title;
        private String default_image;
        private String selection_image;
        /**
         * The only field with a setter, and it starts false, so no item is selected until code
         * sets one. Changing the choice means clearing the old entry as well as setting the new
         * one.
         */
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public String getCheck_title() {
            return check_title;
        }

        public String getDefault_image() {
            return default_image;
        }

        public String getSelection_image() {
            return selection_image;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
