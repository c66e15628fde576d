/*
 * Holds one subscription's name, description, image and collect flag as read-only fields. Nothing
 * in the class writes them, so they are filled from outside.
 */
package com.evdania.ddshop.bean.information;

/**
 * A subscription and whether the user collected it.
 */
public class InformationSubscribeBean {
    private String name;
    private String desc;
    private String image;
    private boolean is_collect;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public boolean isIs_collect() {
        return is_collect;
    }
}
