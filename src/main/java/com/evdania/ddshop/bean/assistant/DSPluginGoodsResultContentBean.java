/*
 * Groups DSPluginResultGoodBean, one goods carried by a ChatMessage goods row, with id, name,
 * thumbnail and price strings; the outer type only holds this nested class.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;

public class DSPluginGoodsResultContentBean implements Serializable {
    public static class DSPluginResultGoodBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * The price is text; parse it before comparing or adding prices.
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

    }
}
