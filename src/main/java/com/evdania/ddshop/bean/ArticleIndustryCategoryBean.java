/*
 * Holds the three filter sources of the industry meetings: categories wrapped in CatBean, times as
 * a plain list, and types wrapped in CatditeBean. AIndustryShowData is a two-level form built by
 * the app. A group carries a title, an id and a list of entries, and each entry carries a name, an
 * id and a selected flag.
 */
package com.evdania.ddshop.bean;

import java.util.List;

/**
 * The filter groups of the industry meetings: categories, times and types, and the shown form of a
 * group (a title and its entries) and of an entry (a name and an id, selectable).
 */
public class ArticleIndustryCategoryBean {
    /**
     * cat and catdite each wrap their list in a data field, while time is the list itself; any of
     * the three is null when unfilled.
     */
    private CatBean cat;
    private List<AIndustryTimeBean> time;
    private CatditeBean catdite;

    public CatBean getCat() {
        return cat;
    }

    public List<AIndustryTimeBean> getTime() {
        return time;
    }

    public CatditeBean getCatdite() {
        return catdite;
    }

    public static class CatBean {
        private List<AIndustryCatBean> data;

        public List<AIndustryCatBean> getData() {
            return data;
        }
    }

    public static class CatditeBean {
        private List<AIndustryCatDiteBean> data;

        public List<AIndustryCatDiteBean> getData() {
            return data;
        }
    }

    public static class AIndustryCatBean {
        private String id;
        private String category_name;

        public String getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }

    public static class AIndustryTimeBean {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    public static class AIndustryCatDiteBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Serves both as a group (mShowTitle, showId, data) and as an entry (childName, childId,
     * selected). Only the group fields and selected have setters.
     */
    public static class AIndustryShowData {
        private String mShowTitle;
        private String showId;
        private List<AIndustryShowData> data;
        private String childName;
        private String childId;
        /**
         * Starts false. It is the only entry field that can change after construction.
         */
        private boolean selected;

        public AIndustryShowData() {
        }

        /**
         * The only way to set childName and childId; the no-argument constructor leaves them null.
         */
        public AIndustryShowData(String childName, String childId) {
            this.childName = childName;
            this.childId = childId;
        }

        public String getmShowTitle() {
            return mShowTitle;
        }

        public void setmShowTitle(String mShowTitle) {
            this.mShowTitle = mShowTitle;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public List<AIndustryShowData> getData() {
            return data;
        }

        public void setData(List<AIndustryShowData> data) {
            this.data = data;
        }

        public String getChildName() {
            return childName;
        }

        public String getChildId() {
            return childId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
