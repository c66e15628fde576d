/*
 * Lists the pickup addresses offered when applying for delivery. Each has a short and a full form
 * and a flag for whether it is the chosen one.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * Applying for the delivery of an order: the seller's addresses where the goods can be picked up.
 */
public class OrderApplyDeliveryBean {
    private List<orderTihuoAddressBean> tihuo_address;

    public List<orderTihuoAddressBean> getTihuo_address() {
        return tihuo_address;
    }

    public static class orderTihuoAddressBean implements Serializable {
        private String addr;
        private String fullAddress;
        /**
         * No setter exists, so it keeps whatever value was filled in from outside.
         */
        private boolean pickerSelected;

        public String getAddr() {
            return addr;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public boolean isPickerSelected() {
            return pickerSelected;
        }
    }
}
