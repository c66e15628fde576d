/*
 * Combines an address as delivered with two flags the list sets itself. The delivered part is the
 * id, consignee, phone, region parts, street, type, default flag, distance and place snippet. Only
 * end and selected have setters.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

/**
 * A shipping address of the user. used "1" marks the default one; end and selected are kept by
 * the list screen.
 */
public class AddressBean implements Serializable {
    private String address_id;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private String address_type;
    /**
     * A string flag rather than a boolean, so callers compare its text to "1" to find the default
     * address.
     */
    private String used;
    /**
     * An int that defaults to 0 when unset, so 0 can mean either no distance or a real zero.
     */
    private int distance;
    private String poiSnippet;
    private boolean end;
    private boolean selected;

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_type() {
        return address_type;
    }

    public String getUsed() {
        return used;
    }

    public int getDistance() {
        return distance;
    }

    public String getPoiSnippet() {
        return poiSnippet;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
