/*
 * Holds a calling code and the area it belongs to; both fields have getters and no setters.
 */
package com.evdania.ddshop.bean;

/**
 * A calling code with its country or region.
 */
public class AreaCodeBean {
    private String area;
    private String code;

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }
}
