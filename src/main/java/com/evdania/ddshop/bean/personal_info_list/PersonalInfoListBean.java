/*
 * One row of the list: an icon reference, a title and a short message, all strings that stay null
 * when missing.
 */
package com.evdania.ddshop.bean.personal_info_list;

/**
 * A kind of personal information the app collects.
 */
public class PersonalInfoListBean {
    private String icon;
    private String title;
    private String msg;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
