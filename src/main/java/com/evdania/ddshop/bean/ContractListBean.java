/*
 * Holds one contract row as nine strings with getters only: order number, company, contract type,
 * principal, phone, two times, a status and a url. The times and the status are not parsed here.
 */
package com.evdania.ddshop.bean;

/**
 * A contract of the user's orders.
 */
public class ContractListBean {
    private String order_sn;
    private String com_name;
    private String contract_type;
    private String principal;
    private String phone;
    private String a_time;
    private String up_time;
    private String status;
    private String url;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getContract_type() {
        return contract_type;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPhone() {
        return phone;
    }

    public String getA_time() {
        return a_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
