/*
 * Carries one string for callers to compare or parse, and is Serializable so the instance can be
 * written whole.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

/**
 * What sharing an order earned (v3/shareOrder): the points given, "0" after the first share.
 */
public class OrderShareBean implements Serializable {
    /**
     * Text, not a number, and null when the key is missing.
     */
    private String integral;

    public String getIntegral() {
        return integral;
    }
}
