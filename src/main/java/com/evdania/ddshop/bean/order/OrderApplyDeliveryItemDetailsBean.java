/*
 * Collects one carrier's name, phone, idCardNo, carNo and quantity through plain setters, so it
 * can be filled field by field from a form.
 */
package com.evdania.ddshop.bean.order;

/**
 * A carrier entered for a pickup: who, how many, which vehicle.
 */
public class OrderApplyDeliveryItemDetailsBean {
    private String name;
    private String phone;
    private String idCardNo;
    private String carNo;
    /**
     * Kept as a string, and the setter checks nothing, so empty or non-numeric text is stored as
     * given and any parsing is up to the reader.
     */
    private String quantity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
