/*
 * A list entry for a multi-type adapter, where getItemType tells the adapter which layout to use
 * for this item.
 */
package com.evdania.ddshop.bean.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class LabelItem implements MultiItemEntity, Serializable {
    private String desc;
    private String text;
    /**
     * There is no setter, so this stays 0 unless it is filled from parsed data.
     */
    private int itemType;

    public String getDesc() {
        return desc;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
