/*
 * Groups goods under one date string; list is null when the answer lacks it.
 */
package com.evdania.ddshop.bean.store;

import java.util.List;

/**
 * The goods a store put on sale on one date.
 */
public class StoreNewDateBean {
    private String date;
    private List<StoreNewGoodsBean> list;

    public String getDate() {
        return date;
    }

    public List<StoreNewGoodsBean> getList() {
        return list;
    }
}
