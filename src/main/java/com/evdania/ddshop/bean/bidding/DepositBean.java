/*
 * Wraps a single SellerBankInfo, whose company, account, bank, branch number and comment strings
 * are read through getters; getSeller_bank_info() returns null until the field is set.
 */
package com.evdania.ddshop.bean.bidding;

/**
 * Paying a deposit: the seller's bank account that a company transfer goes to.
 */
public class DepositBean {
    private SellerBankInfo seller_bank_info;

    public SellerBankInfo getSeller_bank_info() {
        return seller_bank_info;
    }

    public static class SellerBankInfo {
        private String seller_com;
        /**
         * Account and branch numbers stay strings, so leading zeros and long runs of digits
         * survive; converting them to numbers would lose both.
         */
        private String bank_account;
        private String open_bank;
        private String branch_no;
        private String comment;

        public String getSeller_com() {
            return seller_com;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getComment() {
            return comment;
        }
    }
}
