/*
 * Reaching the page count takes getMate().getPagination().getTotal_pages(), and any link in that
 * chain can be null when not supplied.
 */
package com.evdania.ddshop.bean.net;

/**
 * A shop-server answer carrying one page of data and, under "mate", the number of pages.
 */
public class ResponseBean1<T> extends ResponseBean<T> {
    private Mate mate;

    public Mate getMate() {
        return mate;
    }

    public static class Mate {
        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }
    }

    public static class Pagination {
        /**
         * Stays 0 when not supplied, so a zero can mean none or unknown.
         */
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }
}
