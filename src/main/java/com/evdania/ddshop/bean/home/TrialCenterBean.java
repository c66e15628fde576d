/*
 * Nests DataBean two levels deep; each level is Serializable and the outer two have no fields of
 * their own. DataBean gives a goods name and an image url through getters.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class TrialCenterBean implements Serializable {
    public static class ResultBean implements Serializable {
        public static class DataBean implements Serializable {
            private String goods_name;
            private String image;

            public String getGoods_name() {
                return goods_name;
            }

            public String getImage() {
                return image;
            }

        }
    }
}
