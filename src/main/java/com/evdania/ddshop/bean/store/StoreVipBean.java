/*
 * Holds the store-membership answer and its rank table. The outer bean is read-only except
 * rank_status, which has a setter so the state can be updated in place after parsing. The nested
 * rank bean is read-only except its last-row flag.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

/**
 * The user's membership of a store: status true for a member, whose rank is ranks; rank_status
 * the state of the user's application ("0" pending, "1" approved, "2" rejected); name the user's
 * name; list the store's membership ranks with their rights.
 */
public class StoreVipBean implements Serializable {
    /**
     * A primitive, so a missing key reads as false, which is the non-member case.
     */
    private boolean status;
    private String ranks;
    /**
     * The only outer field with a setter, so this state can be changed locally.
     */
    private String rank_status;
    private String name;
    /**
     * Null when the answer has no list; the order follows the answer.
     */
    private List<ListBean> list;

    public boolean isStatus() {
        return status;
    }

    public String getRanks() {
        return ranks;
    }

    public String getRank_status() {
        return rank_status;
    }

    public void setRank_status(String rank_status) {
        this.rank_status = rank_status;
    }

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One membership rank and its rights; lastDate is set by the screen on the last row.
     */
    public static class ListBean implements Serializable {
        private String name;
        private String rights;
        /**
         * A primitive, false until setLastDate is called.
         */
        private boolean lastDate;

        public String getName() {
            return name;
        }

        public String getRights() {
            return rights;
        }

        public boolean isLastDate() {
            return lastDate;
        }

        public void setLastDate(boolean lastDate) {
            this.lastDate = lastDate;
        }
    }
}
