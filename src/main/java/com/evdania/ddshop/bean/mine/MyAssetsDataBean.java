/*
 * Holds no data of its own and only namespaces PaymentDataBean, the asset entry for one payment
 * method.
 */
package com.evdania.ddshop.bean.mine;

/**
 * The user's assets by payment method.
 */
public class MyAssetsDataBean {

    public static class PaymentDataBean {
        private String payment_code;
        private String payment_name;
        private String icon;
        /**
         * A string that is not parsed here.
         */
        private String balance;
        /**
         * is_open and is_can_jump each have a matching description field, not_is_open_desc and
         * not_can_jump_desc, all read-only.
         */
        private boolean is_open;
        private boolean is_can_jump;
        private String not_is_open_desc;
        private String not_can_jump_desc;

        public String getPayment_code() {
            return payment_code;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getBalance() {
            return balance;
        }

        public boolean isIs_open() {
            return is_open;
        }

        public boolean isIs_can_jump() {
            return is_can_jump;
        }

        public String getNot_is_open_desc() {
            return not_is_open_desc;
        }

        public String getNot_can_jump_desc() {
            return not_can_jump_desc;
        }
    }
}
