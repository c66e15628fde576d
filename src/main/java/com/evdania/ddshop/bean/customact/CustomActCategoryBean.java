/*
 * A list of CategoriesBean, each with an activity id, a name, a classX marker and its goods.
 * classX and goods both have setters, so a category can be marked and its goods replaced after it
 * is read.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

/**
 * The categories of an activity page's category block; the selected one's classX is "active".
 */
public class CustomActCategoryBean implements Serializable {
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
        private String activity_id;
        private String cat_name;
        private String classX;
        private List<CustomActGoodsBean> goods;

        public String getActivity_id() {
            return activity_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getClassX() {
            return classX;
        }

        /**
         * Setting classX on one category leaves the others untouched; clear the previous one to
         * keep a single selection.
         */
        public void setClassX(String classX) {
            this.classX = classX;
        }

        public List<CustomActGoodsBean> getGoods() {
            return goods;
        }

        /**
         * Replaces the whole list reference and does not merge it with the old goods.
         */
        public void setGoods(List<CustomActGoodsBean> goods) {
            this.goods = goods;
        }
    }
}
