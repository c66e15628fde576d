/*
 * Read-only record of one balance change: the operation text, the amount and the time, all
 * unparsed strings.
 */
package com.evdania.ddshop.bean.mine;

/**
 * A change of the user's balance.
 */
public class BalanceInfoBean {
    private String operate;
    private String money_app;
    private String add_time;

    public String getOperate() {
        return operate;
    }

    public String getMoney_app() {
        return money_app;
    }

    public String getAdd_time() {
        return add_time;
    }
}
