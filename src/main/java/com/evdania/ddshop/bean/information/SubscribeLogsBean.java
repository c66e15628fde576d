/*
 * Represents one row of a reading-history list, either a read item or a date header, and exposes
 * its type for a multi-type adapter.
 */
package com.evdania.ddshop.bean.information;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An article (item type 1) or video (2) the user read, or a date header (Integer.MIN_VALUE) whose title is the date.
 */
public class SubscribeLogsBean implements MultiItemEntity {
    /**
     * Integer.MIN_VALUE for headers keeps them apart from item types 1 and 2 and from the default
     * 0.
     */
    private int itemType;
    private String type;
    private String title;
    private String poster;
    private String subscribe;

    public int getItemType() {
        return itemType;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getSubscribe() {
        return subscribe;
    }
}
