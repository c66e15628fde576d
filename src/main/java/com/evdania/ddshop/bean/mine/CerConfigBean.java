/*
 * Holds one read-only string setting, returned as is with no parsing.
 */
package com.evdania.ddshop.bean.mine;

/**
 * How enterprise certification runs: authentication_mode "1" takes a payment step.
 */
public class CerConfigBean {
    private String authentication_mode;

    public String getAuthentication_mode() {
        return authentication_mode;
    }
}
