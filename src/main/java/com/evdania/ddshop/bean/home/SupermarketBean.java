/*
 * Holds the tag list of a top category. Each tag has an int id, a name and a list of second-level
 * entries, and each of those wraps one page of goods.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * A top category's tags: the recommended entry first (cat_id -1, its goods in
 * secondCatArr[0].data), then its sub-categories.
 */
public class SupermarketBean {
    private List<DataBeanXX> data;

    public List<DataBeanXX> getData() {
        return data;
    }

    public static class DataBeanXX implements Serializable {
        /**
         * An int, so an absent id reads 0, which differs from the -1 of the recommended entry.
         */
        private int cat_id;
        private String cat_name;
        private List<SecondCatArrBean> secondCatArr;

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public List<SecondCatArrBean> getSecondCatArr() {
            return secondCatArr;
        }
    }

    public static class SecondCatArrBean implements Serializable {
        /**
         * Null when the entry carries no goods page, so check it before reading.
         */
        private SupermarketRecommendBean data;

        public SupermarketRecommendBean getData() {
            return data;
        }
    }
}
