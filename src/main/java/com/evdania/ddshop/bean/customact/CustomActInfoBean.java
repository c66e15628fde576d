/*
 * One block of an activity page as a list item. getItemType() returns act_type, so the adapter
 * picks the block's layout from it, and the other fields hold what that layout reads: style
 * colours, activities, entries, pictures, placed elements, a countdown, or category tabs with
 * their goods. Every nested type is Serializable, so a whole block can be written with Java
 * serialization.
 */
package com.evdania.ddshop.bean.customact;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A block of an activity page; act_type chooses its layout in CustomActAdapter.
 */
public class CustomActInfoBean implements MultiItemEntity, Serializable {
    /**
     * Returns the same value as getAct_type(); changing how act_type is filled changes which
     * layout every block gets.
     */
    @Override
    public int getItemType() {
        return act_type;
    }

    /**
     * An int, unlike the string type fields of the element beans, so it can be returned as the
     * item type without conversion.
     */
    private int act_type;
    private String act_logo;
    private String goods_style;
    private int coupon_style_type;
    private int href_type;
    /**
     * The only boolean of the block; its setter lets it be flipped on a held block, and nothing in
     * this class reads it.
     */
    private boolean timeFlag;
    private CustomActStyleParamsBean style_params;
    /**
     * This list and the ones below stay null until they are set; check each one before iterating.
     */
    private List<CustomActivityInfoData> activity_info;
    private List<CustomActIdsData> act_ids_data;
    private List<CustomActParamsBean> params;
    private List<CustomBasicDataBean> basic_data;
    private CountDownBean count_down;
    private CategoryDataBean category_data;

    public int getAct_type() {
        return act_type;
    }

    public String getAct_logo() {
        return act_logo;
    }

    public String getGoods_style() {
        return goods_style;
    }

    public int getCoupon_style_type() {
        return coupon_style_type;
    }

    public int getHref_type() {
        return href_type;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public CustomActStyleParamsBean getStyle_params() {
        return style_params;
    }

    public List<CustomActivityInfoData> getActivity_info() {
        return activity_info;
    }

    public List<CustomActIdsData> getAct_ids_data() {
        return act_ids_data;
    }

    public List<CustomActParamsBean> getParams() {
        return params;
    }

    public List<CustomBasicDataBean> getBasic_data() {
        return basic_data;
    }

    public CountDownBean getCount_down() {
        return count_down;
    }

    public CategoryDataBean getCategory_data() {
        return category_data;
    }

    /**
     * Start and end are ints with setters, so they can be changed on a held block. Widen them to
     * long before scaling, because int arithmetic wraps past 2147483647.
     */
    public static class CountDownBean implements Serializable {
        private int activity_start_time;
        private int activity_end_time;
        /**
         * Colours and the background image stay strings as read; guard against null before parsing
         * or loading them.
         */
        private String font_color;
        private String countdown_font_color;
        private String app_plate_bg_image;

        public int getActivity_start_time() {
            return activity_start_time;
        }

        public void setActivity_start_time(int activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public int getActivity_end_time() {
            return activity_end_time;
        }

        public void setActivity_end_time(int activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getCountdown_font_color() {
            return countdown_font_color;
        }

        public String getApp_plate_bg_image() {
            return app_plate_bg_image;
        }
    }

    /**
     * Pairs the category tabs with one goods list kept in its own field beside them, separate from
     * the goods field of each category.
     */
    public static class CategoryDataBean implements Serializable {
        private List<CustomActCategoryBean.CategoriesBean> categories;
        private DataBean data;

        public List<CustomActCategoryBean.CategoriesBean> getCategories() {
            return categories;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * Inner wrapper, so the goods are reached with getData().getData(); either level may be
         * null.
         */
        public static class DataBean implements Serializable {
            private List<CustomActGoodsBean> data;

            public List<CustomActGoodsBean> getData() {
                return data;
            }
        }
    }
}
