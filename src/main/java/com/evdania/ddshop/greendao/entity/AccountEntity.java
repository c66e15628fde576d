/*
 * Holds one saved account: id, login name, nickname, picture URL and a selected flag. Only getters
 * are shown, so the values come from whatever fills the fields.
 */
package com.evdania.ddshop.greendao.entity;

/**
 * An account stored on the device for switching between accounts.
 */
public class AccountEntity {
    private String user_id;
    private String username;
    private String nickname;
    private String profile_url;
    private boolean selected;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_url() {
        return profile_url;
    }

    /**
     * Named getSelected rather than isSelected; it is false until set.
     */
    public boolean getSelected() {
        return selected;
    }
}
