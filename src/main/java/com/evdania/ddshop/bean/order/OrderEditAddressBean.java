/*
 * Feeds the change-address screen: the order's current method and address id, the methods to
 * choose from, the user's saved addresses and the address the order had. Each method carries a
 * selected flag that can be set after loading. This marks the user's choice in the list without
 * touching delivery_method, which stays as loaded.
 */
package com.evdania.ddshop.bean.order;

import com.evdania.ddshop.bean.mine.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * What changing an order's address offers: the order's delivery method ("1" rider delivery, "2"
 * store pickup) and address, the methods to choose from, and the user's addresses.
 */
public class OrderEditAddressBean implements Serializable {
    private String delivery_method;
    /**
     * Held as a string id; nothing here checks it against address_list.
     */
    private String order_address_id;
    private List<defaultDeliveryMethod> default_delivery_method;
    private List<AddressBean> address_list;
    /**
     * The order's address as it was, split into province, city, district and street with consignee
     * and mobile. Null when not supplied.
     */
    private OriginalAddressBean original_address;

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getOrder_address_id() {
        return order_address_id;
    }

    public List<defaultDeliveryMethod> getDefault_delivery_method() {
        return default_delivery_method;
    }

    public List<AddressBean> getAddress_list() {
        return address_list;
    }

    public OriginalAddressBean getOriginal_address() {
        return original_address;
    }

    public static class defaultDeliveryMethod implements Serializable {
        private String label;
        private String value;
        private boolean selected;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Nothing here clears the other entries, so keeping a single selection means the caller
         * unsets the previous one.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class OriginalAddressBean implements Serializable {
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        private String mobile;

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

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
