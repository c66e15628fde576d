/*
 * A single list of CustomActGoodsBean under data; getData() returns null, not an empty list, until
 * the field is set.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of one category of an activity page (v3/get_cat_info).
 */
public class CustomActCategoryList implements Serializable {
    private List<CustomActGoodsBean> data;

    public List<CustomActGoodsBean> getData() {
        return data;
    }
}
