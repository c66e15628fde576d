/*
 * Three strings: an image to show, and a type and value that are read together to decide what a
 * tap opens.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

/**
 * A picture of an activity block, with what a tap on it opens (see CustomActUtils).
 */
public class CustomActParamsBean implements Serializable {
    private String image;
    private String type;
    private String value;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
