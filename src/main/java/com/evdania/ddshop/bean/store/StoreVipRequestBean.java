/*
 * Three strings of an application answer. Which of them are filled depends on check_status, so the
 * others may be null.
 */
package com.evdania.ddshop.bean.store;

/**
 * The answer to a membership application: check_status "0" pending, "1" approved (at rank_name),
 * "2" rejected (with the store's check_comment).
 */
public class StoreVipRequestBean {
    private String check_status;
    /**
     * Meaningful only for a rejection; it may be null otherwise.
     */
    private String check_comment;
    private String rank_name;

    public String getCheck_status() {
        return check_status;
    }

    public String getCheck_comment() {
        return check_comment;
    }

    public String getRank_name() {
        return rank_name;
    }
}
