/*
 * Holds no data of its own and only namespaces ComponentListBean, one configurable part of the
 * mine page. Its itemType is what a multi-type adapter reads to pick a layout. It holds menu
 * settings in custom_data and goods lists both directly in items and nested in data.
 */
package com.evdania.ddshop.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;

import java.util.List;

/**
 * The mine page's configurable parts.
 */
public class NewMyUserData {

    /**
     * One part: a menu (types 1 and 2), an ad banner (3), recommended goods (4) or usual orders (5).
     */
    public static class ComponentListBean implements MultiItemEntity {
        private String name;
        /**
         * height is a string while width is an int, so the two need different handling before any
         * size arithmetic.
         */
        private String height;
        private int width;
        private List<OrderRUGoodsBean> items;
        private CustomDataBean custom_data;
        private DataBean data;
        /**
         * Returned by getItemType for the adapter. When unset it is 0, which matches none of the
         * types 1 to 5.
         */
        private int itemType;

        public String getName() {
            return name;
        }

        public String getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public List<OrderRUGoodsBean> getItems() {
            return items;
        }

        public CustomDataBean getCustom_data() {
            return custom_data;
        }

        public DataBean getData() {
            return data;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public static class CustomDataBean {
            private List<HomePageBean.MenuBean> menu;
            /**
             * number_row and plate_height are ints and read 0 when unset.
             */
            private int number_row;
            private int plate_height;

            public List<HomePageBean.MenuBean> getMenu() {
                return menu;
            }

            public int getNumber_row() {
                return number_row;
            }

            public int getPlate_height() {
                return plate_height;
            }
        }

        public static class DataBean {
            private List<OrderRUGoodsBean> goods;

            public List<OrderRUGoodsBean> getGoods() {
                return goods;
            }
        }
    }
}
