/*
 * Couples a goods id with a list of time and amount entries. Each PlanBean is fixed when it is
 * constructed and has no setters, so changing an entry means replacing it in the list.
 */
package com.evdania.ddshop.bean.goods;

import java.util.List;

/**
 * The use plan of one goods line, sent with the order (use_plan).
 */
public class UsePlanBean {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private List<PlanBean> value;

    public List<PlanBean> getValue() {
        return value;
    }

    public void setValue(List<PlanBean> value) {
        this.value = value;
    }

    public static class PlanBean {
        /**
         * Both values are stored as given; nothing checks the time format or that number is
         * numeric.
         */
        public PlanBean(String time, String number) {
            this.time = time;
            this.number = number;
        }

        private String time;

        public String getTime() {
            return time;
        }

        private String number;

        public String getNumber() {
            return number;
        }
    }
}
