/*
 * Read-only pair of a type name and its usable balance, both kept as strings.
 */
package com.evdania.ddshop.bean.mine;

/**
 * A payment type with the balance usable by it.
 */
public class BalancePayTypeBean {
    private String name;
    private String use_balance_app;

    public String getName() {
        return name;
    }

    public String getUse_balance_app() {
        return use_balance_app;
    }
}
