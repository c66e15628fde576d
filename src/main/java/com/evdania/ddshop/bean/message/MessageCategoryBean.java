/*
 * Holds one push-message category with its switch name, description and on/off value. Only
 * switchValue can be changed.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;

/**
 * A category of push messages (alias article, system, ship, activity or chat) and whether the
 * user gets its notifications (switchValue "1") or not ("0").
 */
public class MessageCategoryBean implements Serializable {
    private String alias;
    private String switch_name;
    private String description;
    private String switchValue;

    public String getAlias() {
        return alias;
    }

    public String getSwitch_name() {
        return switch_name;
    }

    public String getDescription() {
        return description;
    }

    public String getSwitchValue() {
        return switchValue;
    }

    /**
     * Lets a settings screen flip the value in place. Any string is stored unchecked, so callers
     * must pass "1" or "0" themselves.
     */
    public void setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
    }
}
