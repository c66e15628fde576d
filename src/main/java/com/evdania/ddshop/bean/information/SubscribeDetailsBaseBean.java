/*
 * Read-only name and image of one subscription. With no setters, both stay null until filled from
 * outside.
 */
package com.evdania.ddshop.bean.information;

/**
 * The subscription a details page shows.
 */
public class SubscribeDetailsBaseBean {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
