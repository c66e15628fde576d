/*
 * Describes one block of the public page for a multi-type list: getItemType picks its layout,
 * items carries the menu entries, and data holds recommended categories with their goods. itemType
 * has no setter, so it stays 0 unless filled outside the class. Only items can be replaced,
 * through setItems.
 */
package com.evdania.ddshop.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PublicPageBean implements MultiItemEntity, Serializable {
    private DataBean data;
    private List<HomePageBean.MenuBean> items;
    private String name;
    private int itemType;

    public DataBean getData() {
        return data;
    }

    public List<HomePageBean.MenuBean> getItems() {
        return items;
    }

    public void setItems(List<HomePageBean.MenuBean> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Pairs the category tabs with the goods shown under them; either list may be null.
     */
    public static class DataBean implements Serializable {
        private List<RecommendCategoryBean> recommend_good_category;
        private List<PublicHomeRecommendGoodsBean> recommend_good_data;

        public List<RecommendCategoryBean> getRecommend_good_category() {
            return recommend_good_category;
        }

        public List<PublicHomeRecommendGoodsBean> getRecommend_good_data() {
            return recommend_good_data;
        }

    }
}
