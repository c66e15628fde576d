/*
 * Single-field answer holder; the message number is kept exactly as returned, or null when absent.
 */
package com.evdania.ddshop.bean.order;

/**
 * The answer to a Ping An transfer code request: the number of the message that carried the code.
 */
public class PingAnSendMsgBean {
    private String message_no;

    public String getMessage_no() {
        return message_no;
    }
}
