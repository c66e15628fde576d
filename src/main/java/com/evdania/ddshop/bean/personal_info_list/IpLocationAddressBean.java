/*
 * Two display strings per place; number is text as sent, not a parsed count.
 */
package com.evdania.ddshop.bean.personal_info_list;

/**
 * A place the user's IP address was seen.
 */
public class IpLocationAddressBean {
    private String ip_address;
    private String number;

    public String getIp_address() {
        return ip_address;
    }

    public String getNumber() {
        return number;
    }
}
