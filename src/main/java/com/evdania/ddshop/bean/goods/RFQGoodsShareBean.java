/*
 * Holds a shared request for quotation: a title, a link and the list of goods asked for, each with
 * name, thumbnail, amount and unit. Both classes are Serializable and have getters only, so the
 * data is passed on as received.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * A request for quotation as it is shared: its title, link and goods.
 */
public class RFQGoodsShareBean implements Serializable {
    private String title;
    private String url;
    private List<GoodsBean> goods;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * A goods item of the inquiry.
     */
    public static class GoodsBean implements Serializable {
        private String goods_name;
        private String goods_thumb;
        /**
         * The amount is a String kept apart from its unit, so show the two together.
         */
        private String number;
        private String unit;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }
    }
}
