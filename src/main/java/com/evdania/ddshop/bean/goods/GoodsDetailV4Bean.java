package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * The goods page's data: the goods with its shop, and the service terms that come with it.
 */
public class GoodsDetailV4Bean implements Serializable {
    private GoodsBean goods;
    private ServiceBean service;

    public GoodsBean getGoods() {
        return goods;
    }

    public ServiceBean getService() {
        return service;
    }

    public static class ServiceBean implements Serializable {
        private String title;
        private String subhead;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public String getSubhead() {
            return subhead;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private String icon;
            private String title;
            private String content;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price;
        private String unit;
        private String seller_id;
        private String shop_name;
        private String is_on_sale;
        private String is_delete;
        private String is_alone_sale;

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

        public String getUnit() {
            return unit;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public String getIs_alone_sale() {
            return is_alone_sale;
        }
    }
}
