/*
 * An entry of an activity block's act_ids_data list: an int id and receive state, amount strings,
 * a name, type and unit, a selected flag and a start and end time.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActIdsData implements Serializable {
    private int id;
    /**
     * is_receive is an int while is_select is a boolean; test each by its own type.
     */
    private int is_receive;
    /**
     * Both amounts are strings; parse them before comparing.
     */
    private String min_amount;
    private String money;
    private String name;
    private String type;
    private String unit;
    private boolean is_select;
    private String start_time;
    private String end_time;

    public int getId() {
        return id;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
