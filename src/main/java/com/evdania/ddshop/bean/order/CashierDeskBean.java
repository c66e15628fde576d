/*
 * Describes an order awaiting payment: its ids, amounts, auction flag, paid state and the payment
 * methods to choose from, each a code with a display name.
 */
package com.evdania.ddshop.bean.order;

import java.util.List;

/**
 * An order at the cashier: what is to be paid (payable), whether it is paid, the phone that
 * confirms a transfer and the ways it can be paid.
 */
public class CashierDeskBean {
    private String order_id;
    private String order_sn;
    /**
     * Money values are strings, so any arithmetic or comparison on payable and amount needs
     * parsing first.
     */
    private String payable;
    private String amount;
    private String verify_phone;
    /**
     * Unlike paid, the auction flag is a string, so it must be compared as text and not tested as
     * a boolean.
     */
    private String is_auction;
    private boolean paid;
    private List<PaymentMethodBean> payment_method;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPayable() {
        return payable;
    }

    public String getAmount() {
        return amount;
    }

    public String getVerify_phone() {
        return verify_phone;
    }

    public String getIs_auction() {
        return is_auction;
    }

    public boolean isPaid() {
        return paid;
    }

    public List<PaymentMethodBean> getPayment_method() {
        return payment_method;
    }

    public static class PaymentMethodBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
