/*
 * Holds a refund type's label and description as two strings that nothing in this code can set.
 */
package com.evdania.ddshop.bean.mine;

/**
 * The refund types an order offers.
 */
public class RefundTypeDetailsBean {

    public static class RefundTypeBean {
        private String label;
        private String desc;

        public String getLabel() {
            return label;
        }

        public String getDesc() {
            return desc;
        }
    }
}
