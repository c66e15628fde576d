/*
 * Colours and labels for an activity block: button, button font, condition, name, price and time
 * colours as strings, plus a list of labels, each pairing an item_id with a name.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActStyleParamsBean implements Serializable {
    /**
     * Colour strings are kept as received and may be null; guard before parsing them, since
     * parsing fails on empty or malformed text.
     */
    private String btn_color;
    private String btn_font_color;
    private String condition_font_color;
    /**
     * Null until it is set; check it before iterating the labels.
     */
    private List<CustomActStyleParamsBean.LabelListBean> label_list;
    private String name_font_color;
    private String price_font_color;
    private String time_font_color;

    public String getBtn_color() {
        return btn_color;
    }

    public String getBtn_font_color() {
        return btn_font_color;
    }

    public String getCondition_font_color() {
        return condition_font_color;
    }

    public List<CustomActStyleParamsBean.LabelListBean> getLabel_list() {
        return label_list;
    }

    public String getName_font_color() {
        return name_font_color;
    }

    public String getPrice_font_color() {
        return price_font_color;
    }

    public String getTime_font_color() {
        return time_font_color;
    }

    public static class LabelListBean implements Serializable {
        private String item_id;
        private String name;

        public String getItem_id() {
            return item_id;
        }

        public String getName() {
            return name;
        }

    }
}
