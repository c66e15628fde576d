/*
 * Carries one row of a subscription's content list. getItemType lets a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library pick the row layout, and the other getters supply that
 * row's text, poster and flags.
 */
package com.evdania.ddshop.bean.information;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An article (item type 1) or video (2) of a subscription; 3 is an empty row.
 */
public class SubscribeContentData implements MultiItemEntity {
    /**
     * Read only through getItemType. It has no setter, so it keeps the value it was filled with,
     * and an unset field stays 0, which matches none of the types 1, 2 or 3.
     */
    private int itemType;
    private String title;
    private String poster;
    private String created_at;
    /**
     * Click, like and viewer counts are strings returned unchanged, so any number parsing or
     * formatting is left to the caller.
     */
    private String click_count;
    private String like_num;
    private String live_time;
    private String live_user_number;
    private String time_long;
    private boolean is_top;
    private boolean is_like;
    private boolean is_collect;

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_user_number() {
        return live_user_number;
    }

    public String getTime_long() {
        return time_long;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public boolean isIs_collect() {
        return is_collect;
    }
}
