/*
 * A page of the mine page's menu that hands its entries and display mode unchanged to
 * TopicAdapter, which lays them out and reports taps; TopicMineListener declares nothing to
 * implement.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * One page of the mine page's paged menu: a grid of menu entries.
 */
public class TopicMineAdapter extends TopicAdapter {

    public TopicMineAdapter(Context context, List<HomePageBean.MenuBean> menus, int displayMode) {
        super(context, menus, displayMode);
    }

    /**
     * What the page's owner hears from the menu besides a tap on an entry; nothing yet.
     */
    public interface TopicMineListener {
    }
}
