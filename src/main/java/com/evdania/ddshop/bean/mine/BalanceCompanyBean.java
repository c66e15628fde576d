/*
 * Pairs a company name with its payment types. Each BalancePayTypeBean gives the balance that type
 * can use.
 */
package com.evdania.ddshop.bean.mine;

import java.util.List;

/**
 * A company the user holds a balance with, and its payment types.
 */
public class BalanceCompanyBean {
    private String company;
    private List<BalancePayTypeBean> pay_types;

    public String getCompany() {
        return company;
    }

    public List<BalancePayTypeBean> getPay_types() {
        return pay_types;
    }
}
