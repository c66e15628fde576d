/*
 * Holds one entry of a personal-information list as parsed from the server: ten read-only values,
 * nine strings and one flag, with no logic of its own.
 */
package com.evdania.ddshop.bean.personal_info_list;

/**
 * One kind of collected personal information: what is collected, why, where, how many records,
 * and whether the app has a page that shows them.
 */
public class PersonalInfoDetailsBean {
    /**
     * Spelled bitTitle, so the JSON key must use the same spelling for a reflective parser to fill
     * it.
     */
    private String bitTitle;
    private String bigTitleShowLocation;
    private String title;
    private String desc;
    private String objective;
    private String scene;
    private String code;
    private String msg;
    /**
     * A record count kept as text.
     */
    private String number;
    /**
     * A primitive, so it reads false when the key is absent.
     */
    private boolean jumpAppPage;

    public String getBitTitle() {
        return bitTitle;
    }

    public String getBigTitleShowLocation() {
        return bigTitleShowLocation;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getObjective() {
        return objective;
    }

    public String getScene() {
        return scene;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getNumber() {
        return number;
    }

    public boolean isJumpAppPage() {
        return jumpAppPage;
    }
}
