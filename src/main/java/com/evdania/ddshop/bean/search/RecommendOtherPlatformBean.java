/*
 * Holds a recommendation block from another platform: its name, logo and description, plus the
 * goods it lists, held in a nested static class. Everything is Serializable, so the block and its
 * goods serialize together.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;
import java.util.List;

public class RecommendOtherPlatformBean implements Serializable {
    private String description;
    /**
     * Null when the block has no goods key; no empty list is put in its place.
     */
    private List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> goods;
    private String platform_logo;
    private String platform_name;

    public String getDescription() {
        return description;
    }

    public List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> getGoods() {
        return goods;
    }

    public String getPlatform_logo() {
        return platform_logo;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    /**
     * One recommended goods item; its price and unit stay strings as received.
     */
    public static class RecommendOtherPlatformGoodsBean implements Serializable {
        /**
         * Kept raw; its format is not interpreted in this class.
         */
        private String cross_platform_target;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_name;
        /**
         * A text price meant to be shown beside unit; nothing here converts or checks it.
         */
        private String shop_price;
        private String unit;

        public String getCross_platform_target() {
            return cross_platform_target;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

    }
}
