/*
 * Three banner strings as the server sends them; nothing is validated, so any of them may be null.
 */
package com.evdania.ddshop.bean.order;

/**
 * The banner that invites to follow the shop in WeChat: its text and the mini program it opens.
 */
public class WxSubscribeBean {
    private String msg;
    private String mini_code;
    /**
     * Path inside the opened mini program, passed along unchanged.
     */
    private String path;

    public String getMsg() {
        return msg;
    }

    public String getMini_code() {
        return mini_code;
    }

    public String getPath() {
        return path;
    }
}
