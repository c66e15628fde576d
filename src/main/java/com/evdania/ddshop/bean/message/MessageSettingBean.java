/*
 * Builds a settings row in code through the constructor and keeps only its off state mutable.
 */
package com.evdania.ddshop.bean.message;

/**
 * A row of the message settings: the category's name, what it brings, and whether it is off.
 */
public class MessageSettingBean {
    private String name;
    private String desc;
    private boolean stateOff;

    public MessageSettingBean(String name, String desc, boolean stateOff) {
        this.name = name;
        this.desc = desc;
        this.stateOff = stateOff;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isStateOff() {
        return stateOff;
    }

    /**
     * Updates only this row's state; the name and description stay fixed after construction.
     */
    public void setStateOff(boolean stateOff) {
        this.stateOff = stateOff;
    }
}
