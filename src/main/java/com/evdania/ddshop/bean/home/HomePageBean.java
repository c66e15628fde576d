/*
 * Groups the nested types of the home page: image holders for activity, top and bottom pictures,
 * the menu item MenuBean, and a store entry. MenuBean is one flat type with fields for every kind
 * of block, such as goods, articles, shops, price data and custom images. Any one instance uses
 * only some of these fields, and the rest stay null, 0 or false. Everything is Serializable, so
 * nested lists and beans must stay Serializable for a whole item to be passed on.
 */
package com.evdania.ddshop.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable {
    /**
     * Outer types such as this one hold only nested classes and have no fields of their own.
     */
    public static class ActivityImgBean implements Serializable {
        public static class DataBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

        }
    }
    /**
     * Holds two single-image types, one for each position name.
     */
    public static class ImgbottomBean implements Serializable {
        public static class DownBeanX implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

        }
        public static class UpBeanX implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

        }
    }
    public static class ImgtopBean implements Serializable {
        public static class DownBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

        }
    }
    /**
     * Implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapter
     * calls getItemType on each row to choose its layout.
     */
    public static class MenuBean implements MultiItemEntity, Serializable {
        private String add_time;
        private String address;
        private String click_count;
        private String cover_picture;
        private String created_at;
        /**
         * A list of image and url pairs; it may be null for blocks that carry none.
         */
        private List<HomePageBean.MenuBean.CustomDataBean> custom_data;
        private String file_url;
        private String gif;
        private String goods_name;
        private String goods_price;
        private String goods_thumb;
        private String hot_value;
        private String icon;
        private String image;
        /**
         * limit_total and sold_quantity are doubles, so they read 0.0 when absent and print with a
         * decimal part unless formatted.
         */
        private double limit_total;
        private String name;
        private String poster;
        /**
         * A single list of channel price rows, each with name, index price and change.
         */
        private List<ComponentItemBaseData.ChannelItemDataBean> price_data;
        private String rate;
        private String shop_logo;
        private String shop_name;
        private double sold_quantity;
        private String status;
        private String status_text;
        private String subtitle;
        private String subtitle_font_color;
        private String title;
        private String type;
        /**
         * A list of lists: each inner list is one group of ChannelItemDataBean rows, and either
         * level can be null or empty.
         */
        private List<List<ComponentItemBaseData.ChannelItemDataBean>> up_down_data;
        private String url;
        /**
         * Both flags read false unless filled.
         */
        private boolean is_login;
        private boolean is_need_vip;
        /**
         * No setter or constructor assigns itemType, so it reads 0 unless it is filled from
         * outside the class.
         */
        private int itemType;

        public String getAdd_time() {
            return add_time;
        }

        public String getAddress() {
            return address;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getCover_picture() {
            return cover_picture;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<HomePageBean.MenuBean.CustomDataBean> getCustom_data() {
            return custom_data;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getGif() {
            return gif;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getHot_value() {
            return hot_value;
        }

        public String getIcon() {
            return icon;
        }

        public String getImage() {
            return image;
        }

        public double getLimit_total() {
            return limit_total;
        }

        public String getName() {
            return name;
        }

        public String getPoster() {
            return poster;
        }

        public List<ComponentItemBaseData.ChannelItemDataBean> getPrice_data() {
            return price_data;
        }

        public String getRate() {
            return rate;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public double getSold_quantity() {
            return sold_quantity;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSubtitle_font_color() {
            return subtitle_font_color;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<List<ComponentItemBaseData.ChannelItemDataBean>> getUp_down_data() {
            return up_down_data;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIs_login() {
            return is_login;
        }

        public boolean isIs_need_vip() {
            return is_need_vip;
        }

        /**
         * Returns itemType as it is, so an unfilled item falls into the adapter's type 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public static class CustomDataBean implements Serializable {
            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

        }
    }
    /**
     * A store entry with its image url and shop name.
     */
    public static class StoreBean implements Serializable {
        private String image;
        private String shop_name;

        public String getImage() {
            return image;
        }

        public String getShop_name() {
            return shop_name;
        }

    }
}
