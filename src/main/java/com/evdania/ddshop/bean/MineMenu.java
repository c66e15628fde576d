/*
 * Holds only the nested DataBean, whose title and image strings are readable through getters but
 * never set from inside the class.
 */
package com.evdania.ddshop.bean;

/**
 * The menus of the user's page.
 */
public class MineMenu {

    public static class DataBean {
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
