/*
 * Holds a page of goods cells in data and the category's total in total. Comparing the count
 * loaded so far with total tells whether more pages remain: for example, 20 loaded of a total of
 * 45 leaves 25 to fetch. Both classes have getters only, and every goods field is a String.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a category's goods, and how many goods the category has in all.
 */
public class SupermarketRecommendBean implements Serializable {
    private List<DataBean> data;
    /**
     * An int, so a missing total reads 0, which would suggest that nothing remains even after a
     * non-empty page.
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A goods cell: picture, name, price per unit, badges and the shop that sells it.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String image;
        private String shop_price;
        private String unit;
        private String sign;
        /**
         * is_ziying, act_type and sign are Strings, so compare them as text.
         */
        private String is_ziying;
        private String is_group;
        private String act_type;
        private String attribute_source;
        private String shop_name;
        /**
         * Together with shop_name, this ties the cell to the shop that sells it.
         */
        private String seller_id;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImage() {
            return image;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getSign() {
            return sign;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public String isIs_group() {
            return is_group;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSeller_id() {
            return seller_id;
        }
    }
}
