/*
 * A mutable pair of strings whose setters let it be built or changed in code as well as parsed.
 */
package com.evdania.ddshop.bean.signIntegral;

/**
 * The steps of a points task: the things to follow and to look at.
 */
public class ConfigBean {
    private String focus;
    private String look;

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getLook() {
        return look;
    }

    public void setLook(String look) {
        this.look = look;
    }
}
