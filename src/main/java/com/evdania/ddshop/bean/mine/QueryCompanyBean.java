/*
 * Holds one registry hit: names, credit code, legal person and address. It is Serializable, so it
 * can be passed on to another screen.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * A company found by name in the registry. When the name asked for is a former one,
 * is_original_name is true and now_name holds the present name.
 */
public class QueryCompanyBean implements Serializable {
    private String com_name;
    private String now_name;
    private boolean is_original_name;
    private String credit_code;
    private String legal_person;
    private String address;

    public String getCom_name() {
        return com_name;
    }

    /**
     * The only setter. It changes the stored name, while now_name and is_original_name keep the
     * values they were filled with.
     */
    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getNow_name() {
        return now_name;
    }

    public boolean isIs_original_name() {
        return is_original_name;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public String getAddress() {
        return address;
    }
}
