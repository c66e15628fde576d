/*
 * Carries the code and message every answer has, and subclasses add the payload. Nothing here sets
 * them, so unset values read 0 and null.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * A shop-server answer without data: its code (200 = done) and message.
 */
public class BaseMessageBean implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
