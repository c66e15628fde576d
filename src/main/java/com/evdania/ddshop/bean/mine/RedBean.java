/*
 * Mirrors a paged red-packet response. list is a RedInfoBean whose data holds RedListBean entries
 * and whose meta leads to Pagination. Pagination is declared directly in RedBean, not inside
 * MetaBean, so it is written RedBean.Pagination. Unlike the coupon beans, none of these types is
 * Serializable.
 */
package com.evdania.ddshop.bean.mine;

import java.util.List;

/**
 * A page of the user's red packets: list.data and list.meta.pagination.total_pages.
 */
public class RedBean {
    private RedInfoBean list;

    public RedInfoBean getList() {
        return list;
    }

    public static class RedInfoBean {
        private List<RedListBean> data;
        /**
         * meta and its pagination can each be null when absent, so reaching total_pages needs a
         * null check at each step.
         */
        private MetaBean meta;

        public List<RedListBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }

        public static class MetaBean {
            private Pagination pagination;

            public Pagination getPagination() {
                return pagination;
            }
        }
    }

    public static class Pagination {
        /**
         * An int, so a missing count reads as 0.
         */
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }

    /**
     * One red packet of the user, with the rule of its type; notSingleShow is kept by the list
     * (its limit text expanded).
     */
    public static class RedListBean {
        private String type_id;
        private String type_name;
        /**
         * Amount, threshold and dates are strings returned unchanged; nothing here parses or
         * compares them.
         */
        private String type_money;
        private String min_goods_amount;
        private String use_start_date_format;
        private String use_end_date_format;
        private String send_type;
        private String info;
        private String is_new_guest;
        private String limit_title;
        private String limit_info;
        private String limit_shop_title;
        private String limit_shop_info;
        /**
         * The only writable field. It starts false and is changed per packet, so the expanded
         * state is stored on the item itself.
         */
        private boolean notSingleShow;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType_money() {
            return type_money;
        }

        public String getMin_goods_amount() {
            return min_goods_amount;
        }

        public String getUse_start_date_format() {
            return use_start_date_format;
        }

        public String getUse_end_date_format() {
            return use_end_date_format;
        }

        public String getSend_type() {
            return send_type;
        }

        public String getInfo() {
            return info;
        }

        public String getIs_new_guest() {
            return is_new_guest;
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

        public boolean isNotSingleShow() {
            return notSingleShow;
        }

        public void setNotSingleShow(boolean notSingleShow) {
            this.notSingleShow = notSingleShow;
        }
    }
}
