/*
 * One amount row: title and content strings plus three flags that the payment screen reads to
 * decide whether to show a button, a click triangle and red content text. All fields keep Java
 * defaults until they are set from outside the class.
 */
package com.evdania.ddshop.bean;

/**
 * A line of an order's amounts on the payment screen.
 */
public class OrderMoneyBean {
    private String tilte;
    private String content;
    private boolean showBtn;
    private boolean showClickTriangle;
    private boolean showRedContent;

    public String getTilte() {
        return tilte;
    }

    public String getContent() {
        return content;
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public boolean isShowClickTriangle() {
        return showClickTriangle;
    }

    public boolean isShowRedContent() {
        return showRedContent;
    }
}
