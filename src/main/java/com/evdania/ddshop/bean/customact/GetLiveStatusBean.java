/*
 * Holds a live room's status, alias and id as text, read through getters only, so living_status
 * must be compared as a string such as "1", not as an int.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

/**
 * A live room's state now: living_status 1 live, 2 ended, 3 announced.
 */
public class GetLiveStatusBean implements Serializable {
    private String living_status;
    private String alias;
    private String id;

    public String getLiving_status() {
        return living_status;
    }

    public String getAlias() {
        return alias;
    }

    public String getId() {
        return id;
    }
}
