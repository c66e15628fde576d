/*
 * Mirrors a paged coupon response. The outer bean's list holds a CouponInfoBean, which carries the
 * coupons in data, an exchange flag, and meta.pagination.total_pages for paging. CouponListBean is
 * one coupon with its amount, threshold, validity, shop and limit texts, plus notSingleShow, its
 * only writable field. Every nested type is Serializable so the whole tree can be written out; a
 * single field value that cannot be serialized would make that fail.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * The user's coupons: a page of them (CouponInfoBean) and, for the unusable lists, that page
 * under "list" with its paging.
 */
public class CouponBean implements Serializable {
    private CouponInfoBean list;

    public CouponInfoBean getList() {
        return list;
    }

    public static class CouponInfoBean implements Serializable {
        /**
         * A string flag, not a boolean, so callers compare its text.
         */
        private String is_can_exchange;
        private List<CouponListBean> data;
        /**
         * Reached as getMeta().getPagination().getTotal_pages(). Either link can be null when
         * absent from the data, so a paging caller has to check each step before comparing page
         * numbers.
         */
        private Meta meta;

        public String getIs_can_exchange() {
            return is_can_exchange;
        }

        public List<CouponListBean> getData() {
            return data;
        }

        public Meta getMeta() {
            return meta;
        }
    }

    public static class Meta implements Serializable {
        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }
    }

    public static class Pagination implements Serializable {
        /**
         * An int, so a missing value reads as 0 rather than null.
         */
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }

    /**
     * One coupon. notSingleShow is kept by the list: whether its limit text shows in full.
     */
    public static class CouponListBean implements Serializable {
        private String coupon_id;
        private String seller_id;
        private String name;
        /**
         * Amount, threshold and dates are strings shown or compared as text; nothing here parses
         * them.
         */
        private String money;
        private String unit;
        private String min_amount;
        private String start_time;
        private String end_time;
        private String desc;
        private String desc_show;
        private String shop_name;
        /**
         * Two title and info pairs: this one for the general limit, and limit_shop_title with
         * limit_shop_info for the shop limit.
         */
        private String limit_title;
        private String limit_info;
        private String limit_shop_title;
        private String limit_shop_info;
        private String is_new_guest;
        private String order;
        private String style_type;
        /**
         * Starts false for every coupon, and setNotSingleShow changes it per item. The expanded
         * state therefore lives on this object and stays with it when the list is rebuilt from the
         * same objects.
         */
        private boolean notSingleShow;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getUnit() {
            return unit;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc_show() {
            return desc_show;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getLimit_title() {
            return limit_title;
        }

        public String getLimit_info() {
            return limit_info;
        }

        public String getLimit_shop_title() {
            return limit_shop_title;
        }

        public String getLimit_shop_info() {
            return limit_shop_info;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public String getOrder() {
            return order;
        }

        public String getStyle_type() {
            return style_type;
        }

        public boolean isNotSingleShow() {
            return notSingleShow;
        }

        public void setNotSingleShow(boolean notSingleShow) {
            this.notSingleShow = notSingleShow;
        }
    }
}
