/*
 * Read-only name and code pair. It is Serializable, so a chosen bank or branch can be passed
 * between screens as one object.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * A bank, or a branch of one, with its code (the bank's code, or the branch's clearing number).
 */
public class BankBean implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
