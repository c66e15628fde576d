/*
 * Types for one search answer: BrandsBean for the brand filter, FiltersBean grouping attribute
 * values and categories, and ListBean for each goods in the results with its coupon, group, heat,
 * frequent-shop and member sub-beans. The outer class holds no fields of its own and only groups
 * these nested types. Each type is Serializable, so a ListBean with all its sub-beans can be
 * written whole with Java serialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type implements Serializable; adding a field whose type does not would make
 * serializing the enclosing object throw NotSerializableException.
 */
public class SearchResultEntity implements Serializable {
    public static class BrandsBean implements Serializable {
        /**
         * Public and mutable, with no getter, so code holding a brand can toggle its selection in
         * place; unlike the private fields it is read and written directly.
         */
        public boolean isSelected;
        private String brand_logo;
        private String brand_name;

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrand_name() {
            return brand_name;
        }

    }
    public static class FiltersBean implements Serializable {
        /**
         * A single value string; ListBean.attributes reuses this type, so changing it changes both
         * the filter values and each goods's attributes.
         */
        public static class AttributeChildBean implements Serializable {
            private String value;

            public String getValue() {
                return value;
            }

        }
        public static class CategoriesBean implements Serializable {
            private String cat_logo;
            private String cat_name;
            /**
             * No setter, unlike BrandsBean.isSelected, so this flag stays as it was read.
             */
            private boolean selected;

            public String getCat_logo() {
                return cat_logo;
            }

            public String getCat_name() {
                return cat_name;
            }

            public boolean isSelected() {
                return selected;
            }

        }
    }
    /**
     * Each nested bean reference (coupon_info, group_info, heat_info, is_frequent_shop,
     * member_info) stays null until it is set, so check it before calling its getters.
     */
    public static class ListBean implements Serializable {
        private String goods_id;
        private String act_desc;
        private String act_name;
        /**
         * act_type is text, so compare it with equals() rather than as a number.
         */
        private String act_type;
        private String attribute_source;
        private List<SearchResultEntity.FiltersBean.AttributeChildBean> attributes;
        private CouponInfoBean coupon_info;
        private String goods_name;
        private String goods_subtitle;
        private String goods_thumb;
        private GroupInfoBean group_info;
        private SearchResultEntity.ListBean.HeatInfoBean heat_info;
        private String isDanger;
        private IsFrequentShopBean is_frequent_shop;
        /**
         * The flags come in three types: is_ziying is an int, isDanger a String and is_group a
         * boolean. Test each by its own type, comparing is_ziying numerically but isDanger with
         * equals().
         */
        private int is_ziying;
        private MemberInfoBean member_info;
        private String seller_id;
        private String shop_name;
        /**
         * shop_price is text; parse it before sorting, because as text "100" sorts before "99".
         */
        private String shop_price;
        private String shop_sign;
        private String unit;
        private boolean is_group;

        public String getGoods_id() {
            return goods_id;
        }

        public String getAct_desc() {
            return act_desc;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public List<SearchResultEntity.FiltersBean.AttributeChildBean> getAttributes() {
            return attributes;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public SearchResultEntity.ListBean.HeatInfoBean getHeat_info() {
            return heat_info;
        }

        public String getIsDanger() {
            return isDanger;
        }

        public IsFrequentShopBean getIs_frequent_shop() {
            return is_frequent_shop;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isIs_group() {
            return is_group;
        }

        public static class CouponInfoBean implements Serializable {
            private String desc;
            private String type;

            public String getDesc() {
                return desc;
            }

            public String getType() {
                return type;
            }

        }
        public static class GroupInfoBean implements Serializable {
            private String desc;
            private String label;

            public String getDesc() {
                return desc;
            }

            public String getLabel() {
                return label;
            }

        }
        public static class HeatInfoBean implements Serializable {
            private String heat_name;
            /**
             * hot_rank is a string; parse it before ordering goods by rank.
             */
            private String hot_rank;
            private String label;
            private String target_url;

            public String getHeat_name() {
                return heat_name;
            }

            public String getHot_rank() {
                return hot_rank;
            }

            public String getLabel() {
                return label;
            }

            public String getTarget_url() {
                return target_url;
            }

        }
        public static class IsFrequentShopBean implements Serializable {
            /**
             * Spelled lable here and in its getter; the is_show flag beside it is read on its own
             * through isIs_show().
             */
            private String lable;
            private boolean is_show;

            public String getLable() {
                return lable;
            }

            public boolean isIs_show() {
                return is_show;
            }

        }
        public static class MemberInfoBean implements Serializable {
            private String desc;
            private String label;

            public String getDesc() {
                return desc;
            }

            public String getLabel() {
                return label;
            }

        }
    }
}
