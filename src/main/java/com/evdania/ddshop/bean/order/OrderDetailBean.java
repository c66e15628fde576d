/*
 * Holds everything the order page needs in one object: status strings with end and server times,
 * the receiver or store, goods lines, a breakdown of amounts, payment lines, the latest shipping
 * note, group buy, sharing, delivery application and help buttons. Optional parts such as
 * pre_sale, group, company_remit, pickup_point and service_provider are nested objects that read
 * null when the order has none. All of it is Serializable, so the page can pass it on whole. Only
 * PayDetailsBean can be built in code; everything else is read as loaded.
 */
package com.evdania.ddshop.bean.order;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;
import java.util.List;

/**
 * An order as the order page shows it (v4/order/detail): state and countdown, address or store,
 * goods, amounts, payment, logistics, group buy, sharing and the help buttons.
 */
public class OrderDetailBean implements Serializable {
    private String order_title;
    private String appOrderSign;
    /**
     * An int flag here, while OrderDetailRecommendBean keeps is_ziying as a string, so the two
     * cannot be compared directly.
     */
    private int is_ziying;
    /**
     * end_time and server_time are both strings. Time left is their difference after parsing both;
     * for example, end 1000 and server 940 leave 60. This measures from the server's clock rather
     * than the device's.
     */
    private String end_time;
    private String server_time;
    private String order_sn;
    private String orderstatus;
    private String order_add_time;
    private String shipping_time;
    private String receive_time;
    /**
     * Bank transfer details: company, account, bank, branch number and a note. Null when the order
     * has none.
     */
    private CompanyRemitBean company_remit;
    /**
     * Refund certificate strings; the PayDetailsBean row built with true is what opens them.
     */
    private List<String> order_refund_certificates;
    private boolean is_virtual_order;
    /**
     * Although its getter is named like a boolean, both this value and the getter's result are
     * strings, so test it as text.
     */
    private String is_show_receipt_address;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * Reuses the store type from GoodsOrderCheckoutDirectBean, so a change there changes what this
     * page reads.
     */
    private GoodsOrderCheckoutDirectBean.SellerStoreBean seller_store;
    private String type;
    private String shop_name;
    private String shop_id;
    /**
     * The string type and the two-phase pre_sale object arrive separately, so one can be set while
     * the other is null.
     */
    private String pre_sale_type;
    private PreSaleBean pre_sale;
    /**
     * Deposit and balance deadlines as strings, kept apart from the phase objects' own times.
     */
    private String first_deposit_time;
    private String last_balance_time;
    private List<GoodsBean> goods;
    private String service_phone;
    private String postscript;
    private String how_oos;
    /**
     * A code, with delivery_method_name holding the text to show. The two are stored separately,
     * and nothing here keeps them in step.
     */
    private String delivery_method;
    /**
     * A flag alongside the service_provider object. The flag reads false and the object null when
     * unset, so check the object before reading it.
     */
    private boolean service_provider_order;
    private ServiceProviderOrderBean service_provider;
    private PickupPointOrderBean pickup_point;
    private String delivery_method_name;
    /**
     * Dealer orders also carry dealer_ship_name and a message in three strings, first, highlight
     * and last, any of which may be null.
     */
    private boolean is_dealer_order;
    private String dealer_ship_name;
    private DealerMessageBean dealer_message;
    /**
     * All money amounts are strings, and this class computes none of them. order_amount is the
     * server's figure, and any check that the parts add up needs each one parsed.
     */
    private String money_paid;
    private String goods_amount;
    private String shipping_fee;
    private String discount;
    private String coupon;
    private String bonus;
    private String integral;
    /**
     * The group flag and group_discount come beside the group object; the flag reads false and the
     * object null when unset.
     */
    private boolean is_group;
    private String group_discount;
    private String order_amount;
    private boolean show_discount_money;
    private String discount_money;
    private String gb_coupon;
    private GroupBean group;
    private String pay_name;
    private String pay_time;
    /**
     * Payment lines. Since PayDetailsBean has public constructors, rows built in code, such as the
     * refund-certificate row, can sit in this list too.
     */
    private List<PayDetailsBean> pay_details;
    /**
     * ship_info can still be null when this is true, if it was not supplied.
     */
    private boolean show_ship;
    private ShipInfoBean ship_info;
    /**
     * An int here while OrderBean's order info keeps order_id as a string; it reads 0 when unset.
     */
    private int order_id;
    /**
     * Flag beside share_data. The group part carries its own share_data too, so there are two
     * share sources.
     */
    private boolean canshare;
    private ShareDataBean share_data;
    /**
     * deliverynum is an int count, while delivery_apply is a string; the count reads 0 when unset.
     */
    private int deliverynum;
    private String delivery_apply;
    /**
     * Help buttons, each with is_platform as a string flag, a button name and a phone number.
     */
    private List<PlatformBean> help_button_data;

    public String getOrder_title() {
        return order_title;
    }

    public String getAppOrderSign() {
        return appOrderSign;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public CompanyRemitBean getCompany_remit() {
        return company_remit;
    }

    public List<String> getOrder_refund_certificates() {
        return order_refund_certificates;
    }

    public boolean isIs_virtual_order() {
        return is_virtual_order;
    }

    public String isIs_show_receipt_address() {
        return is_show_receipt_address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public GoodsOrderCheckoutDirectBean.SellerStoreBean getSeller_store() {
        return seller_store;
    }

    public String getType() {
        return type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getPre_sale_type() {
        return pre_sale_type;
    }

    public PreSaleBean getPre_sale() {
        return pre_sale;
    }

    public String getFirst_deposit_time() {
        return first_deposit_time;
    }

    public String getLast_balance_time() {
        return last_balance_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getHow_oos() {
        return how_oos;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public boolean isService_provider_order() {
        return service_provider_order;
    }

    public ServiceProviderOrderBean getService_provider() {
        return service_provider;
    }

    public PickupPointOrderBean getPickup_point() {
        return pickup_point;
    }

    public String getDelivery_method_name() {
        return delivery_method_name;
    }

    public boolean isIs_dealer_order() {
        return is_dealer_order;
    }

    public String getDealer_ship_name() {
        return dealer_ship_name;
    }

    public DealerMessageBean getDealer_message() {
        return dealer_message;
    }

    public String getMoney_paid() {
        return money_paid;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getBonus() {
        return bonus;
    }

    public String getIntegral() {
        return integral;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public String getGroup_discount() {
        return group_discount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public boolean isShow_discount_money() {
        return show_discount_money;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getGb_coupon() {
        return gb_coupon;
    }

    public GroupBean getGroup() {
        return group;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public List<PayDetailsBean> getPay_details() {
        return pay_details;
    }

    public boolean isShow_ship() {
        return show_ship;
    }

    public ShipInfoBean getShip_info() {
        return ship_info;
    }

    public int getOrder_id() {
        return order_id;
    }

    public boolean isCanshare() {
        return canshare;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public int getDeliverynum() {
        return deliverynum;
    }

    public String getDelivery_apply() {
        return delivery_apply;
    }

    public List<PlatformBean> getHelp_button_data() {
        return help_button_data;
    }

    /**
     * Five strings that all read null when not supplied.
     */
    public static class CompanyRemitBean implements Serializable {
        private String seller_com;
        private String bank_account;
        private String open_bank;
        private String branch_no;
        private String note;

        public String getSeller_com() {
            return seller_com;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getNote() {
            return note;
        }
    }

    /**
     * The two phases of a pre-sale, first the deposit and then the balance. The balance phase also
     * has a payment window from pay_start_time to pay_end_time.
     */
    public static class PreSaleBean implements Serializable {
        private FirstPhaseBean first_phase;
        private SecondPhaseBean second_phase;

        public FirstPhaseBean getFirst_phase() {
            return first_phase;
        }

        public SecondPhaseBean getSecond_phase() {
            return second_phase;
        }

        public static class FirstPhaseBean implements Serializable {
            /**
             * Each phase has its own status string and status message, so the two phases can be at
             * different stages.
             */
            private String status;
            private String status_message;
            private String deposit_price;

            public String getStatus() {
                return status;
            }

            public String getStatus_message() {
                return status_message;
            }

            public String getDeposit_price() {
                return deposit_price;
            }
        }

        public static class SecondPhaseBean implements Serializable {
            private String status;
            private String status_message;
            private String pay_start_time;
            private String pay_end_time;
            private String balance_price;

            public String getStatus() {
                return status;
            }

            public String getStatus_message() {
                return status_message;
            }

            public String getPay_start_time() {
                return pay_start_time;
            }

            public String getPay_end_time() {
                return pay_end_time;
            }

            public String getBalance_price() {
                return balance_price;
            }
        }
    }

    /**
     * Compared with OrderBean's goods lines, this one adds sku_id and goods_attr and lacks
     * is_gift.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String sku_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * Price and count are strings; for example, "3.00" and "4" must both be parsed to get
         * 12.00.
         */
        private String goods_price;
        private String goods_number;
        private String goods_attr;
        private String unit;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class ServiceProviderOrderBean implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Name, full address and contact of a pickup point; null on orders that have none.
     */
    public static class PickupPointOrderBean implements Serializable {
        private String name;
        private String full_address;
        private String contact_name;
        private String contact_phone;

        public String getName() {
            return name;
        }

        public String getFull_address() {
            return full_address;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }
    }

    public static class DealerMessageBean implements Serializable {
        private String first;
        private String highlight;
        private String last;

        public String getFirst() {
            return first;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getLast() {
            return last;
        }
    }

    /**
     * Times here are ints. Time left is end_time minus now_time, for example 5000 - 4400 = 600,
     * and a negative result means the end has passed.
     */
    public static class GroupBean implements Serializable {
        private int status;
        /**
         * miss_number is a string while status and group_id are ints, so it needs parsing before
         * any arithmetic.
         */
        private String miss_number;
        private int end_time;
        private int now_time;
        /**
         * Reads false when unset.
         */
        private boolean is_leader;
        private int group_id;
        private List<String> portrait;
        private ShareDataBean share_data;

        public int getStatus() {
            return status;
        }

        public String getMiss_number() {
            return miss_number;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getNow_time() {
            return now_time;
        }

        public boolean isIs_leader() {
            return is_leader;
        }

        public int getGroup_id() {
            return group_id;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }
    }

    /**
     * A line of the payment; the one built with true is the row that opens the refund certificates.
     */
    public static class PayDetailsBean implements Serializable {
        private String title;
        private String value;
        private boolean refundCertificates;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public boolean isRefundCertificates() {
            return refundCertificates;
        }

        /**
         * Leaves every field at its default: null title and value, refundCertificates false.
         */
        public PayDetailsBean() {
        }

        /**
         * Sets only the flag, so title and value stay null. A row made with new
         * PayDetailsBean(true) shows no text from this class.
         */
        public PayDetailsBean(boolean refundCertificates) {
            this.refundCertificates = refundCertificates;
        }
    }

    public static class ShipInfoBean implements Serializable {
        private String context;
        private String time;
        private String title;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ShareDataBean implements Serializable {
        private int share_id;
        private String share_url;
        private String share_title;
        private String share_desc;

        public int getShare_id() {
            return share_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }
    }

    public static class PlatformBean implements Serializable {
        /**
         * A string flag, not a boolean, so test it as text.
         */
        private String is_platform;
        private String button_name;
        private String mobile_phone;

        public String getIs_platform() {
            return is_platform;
        }

        public String getButton_name() {
            return button_name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }
    }
}
