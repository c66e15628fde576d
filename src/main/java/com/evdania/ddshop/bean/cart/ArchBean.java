/*
 * Holds only the nested DataBean: a coupon's money, unit, minimum amount, info, description and
 * time strings, a new-guest marker and an int status.
 */
package com.evdania.ddshop.bean.cart;

/**
 * The coupons of a shop in the cart.
 */
public class ArchBean {

    public static class DataBean {
        /**
         * money and min_amount are text; parse both before checking a total against min_amount,
         * because as text "90" sorts after "300".
         */
        private String money;
        private String unit;
        private String min_amount;
        private String info;
        private String desc;
        private String start_time;
        private String end_time;
        /**
         * is_new_guest is a string, not a boolean; compare its text with equals().
         */
        private String is_new_guest;
        /**
         * status is the only numeric field here; compare it as an int.
         */
        private int status;

        public String getMoney() {
            return money;
        }

        public String getUnit() {
            return unit;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getInfo() {
            return info;
        }

        public String getDesc() {
            return desc;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public int getStatus() {
            return status;
        }
    }
}
