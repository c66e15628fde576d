/*
 * Holds the order form's data as one tree of nested types. Most fields are read-only, but the
 * choices a buyer makes (payment method, coupon, red packet, delivery options) and the totals and
 * use plans have setters, so the form can change them in place. GoodsOrderCalculatePriceBean
 * reuses the coupon and red packet types nested here, so its lists fit this bean's. Most numbers
 * and flags come as text and must be parsed or compared as strings.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * The checkout of an order being filled in (newOrder/checkout/direct and checkout/index): its goods per shop, address, delivery choices, prices, coupons, red packets, payment methods and agreements.
 */
public class GoodsOrderCheckoutDirectBean {
    /**
     * goods is grouped by shop, each GoodsBeanX holding one seller's lines, so a sum over all
     * goods has to walk both list levels.
     */
    private List<GoodsBeanX> goods;

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    /**
     * showPlan is a primitive, so an absent value reads false rather than null.
     */
    private boolean showPlan;

    public boolean isShowPlan() {
        return showPlan;
    }

    /**
     * address is null when never set, so readers check it before calling its getters.
     */
    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    private TotalBean total;

    public TotalBean getTotal() {
        return total;
    }

    private List<PaymentMethodBean> paymentMethod;

    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    private DeliveryDefaultMethodBean delivery_default_method;

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    private DeliveryTypeOptionsBean delivery_type_options;

    public DeliveryTypeOptionsBean getDelivery_type_options() {
        return delivery_type_options;
    }

    /**
     * service_provider_order and virtualOrder are primitives that read false when unset, while the
     * reference fields beside them, such as service_providers and virtual_goods, read null then.
     */
    private boolean service_provider_order;

    public boolean isService_provider_order() {
        return service_provider_order;
    }

    private List<ServiceProviderBean> service_providers;

    public List<ServiceProviderBean> getService_providers() {
        return service_providers;
    }

    /**
     * pickup_points and seller_store are separate lists with their own types, and their ids differ
     * in type: int for a pickup point, String for a store.
     */
    private List<PickupPointBean> pickup_points;

    public List<PickupPointBean> getPickup_points() {
        return pickup_points;
    }

    private List<SellerStoreBean> seller_store;

    public List<SellerStoreBean> getSeller_store() {
        return seller_store;
    }

    private boolean virtualOrder;

    public boolean isVirtualOrder() {
        return virtualOrder;
    }

    private VirtualGoodsBean virtual_goods;

    public VirtualGoodsBean getVirtual_goods() {
        return virtual_goods;
    }

    /**
     * agreements appears both here and inside virtual_goods with the same AgreementsBean type, so
     * readers must know which of the two lists they use.
     */
    private List<VirtualGoodsBean.AgreementsBean> agreements;

    public List<VirtualGoodsBean.AgreementsBean> getAgreements() {
        return agreements;
    }

    /**
     * couponId and bonusId are lists of ids as text; GoodsOrderCalculatePriceBean names them
     * coupon_id and bonus_id.
     */
    private List<String> couponId;

    public List<String> getCouponId() {
        return couponId;
    }

    private List<CouponListBean> couponsList;

    public List<CouponListBean> getCouponsList() {
        return couponsList;
    }

    /**
     * Unusable coupons use the same CouponListBean as usable ones, so only the list they sit in,
     * and canUse, tells them apart; unusable red packets instead get the subclass
     * CannotUseBonusListBean.
     */
    private List<CouponListBean> cannotUseCouponList;

    public List<CouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    private List<String> bonusId;

    public List<String> getBonusId() {
        return bonusId;
    }

    private List<BonusListBean> bonusList;

    public List<BonusListBean> getBonusList() {
        return bonusList;
    }

    private List<CannotUseBonusListBean> cannotUseBonusList;

    public List<CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    private RegionLimitInfo regionLimitInfo;

    public RegionLimitInfo getRegionLimitInfo() {
        return regionLimitInfo;
    }

    private InvalidationGoodsBean invalidationGoods;

    public InvalidationGoodsBean getInvalidationGoods() {
        return invalidationGoods;
    }

    /**
     * pre_sale is null when never set, and all its fields are text, including the pay window
     * times.
     */
    private PreSaleBean pre_sale;

    public PreSaleBean getPre_sale() {
        return pre_sale;
    }

    /**
     * The goods of one shop.
     */
    public static class GoodsBeanX {
        private String shop_name;

        public String getShop_name() {
            return shop_name;
        }

        private String seller_id;

        public String getSeller_id() {
            return seller_id;
        }

        /**
         * goods holds this shop's lines and is returned as held, without a copy.
         */
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods line: its goods, price, number and use plan.
         */
        public static class GoodsBean {
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }

            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }

            private String goods_thumb;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            /**
             * goods_price and goods_number are text, so a line's amount needs both parsed, e.g.
             * "12.50" and "2" give 25.00.
             */
            private String goods_price;

            public String getGoods_price() {
                return goods_price;
            }

            private String goods_number;

            public String getGoods_number() {
                return goods_number;
            }

            private String unit;

            public String getUnit() {
                return unit;
            }

            private List<UsePlan> use_plan;

            public List<UsePlan> getUse_plan() {
                return use_plan;
            }

            /**
             * setUse_plan swaps in a whole new list, and the getter returns the held list, so
             * edits made through either reach this line.
             */
            public void setUse_plan(List<UsePlan> use_plan) {
                this.use_plan = use_plan;
            }

            /**
             * How many of the goods are used at a time (unix seconds).
             */
            public static class UsePlan {
                private String time;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                /**
                 * number is text like time, so a count such as "3" must be parsed; both fields
                 * have setters, so a plan entry can be built with the no-argument constructor and
                 * filled in code.
                 */
                private String number;

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }
        }
    }

    /**
     * Every address field is text with a getter only, so this bean can't be edited in place;
     * address_type and used are flags kept as strings.
     */
    public static class AddressBean {
        private String address_id;

        public String getAddress_id() {
            return address_id;
        }

        private String consignee;

        public String getConsignee() {
            return consignee;
        }

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        private String province;

        public String getProvince() {
            return province;
        }

        private String city;

        public String getCity() {
            return city;
        }

        private String district;

        public String getDistrict() {
            return district;
        }

        private String address;

        public String getAddress() {
            return address;
        }

        private String address_type;

        public String getAddress_type() {
            return address_type;
        }

        private String used;

        public String getUsed() {
            return used;
        }
    }

    /**
     * The prices of the order, money strings with two decimals.
     */
    public static class TotalBean {
        /**
         * Every field has a setter except gb_coupon, so the totals can be overwritten in place
         * while gb_coupon keeps the value it was built with.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        private String goodsPrice;

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        private String ship_price;

        public String getShip_price() {
            return ship_price;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        private String fullReduction;

        public String getFullReduction() {
            return fullReduction;
        }

        public void setFullReduction(String fullReduction) {
            this.fullReduction = fullReduction;
        }

        private String deposit;

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        /**
         * integral and integral_money sit in the totals here, unlike GoodsOrderCalculatePriceBean,
         * which keeps them in its own IntegralBean.
         */
        private String integral;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        private String integral_money;

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        private String coupon;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        private String bonus;

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        private String groupPrice;

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        private String gb_coupon;

        public String getGb_coupon() {
            return gb_coupon;
        }
    }

    /**
     * selected is the only settable field and starts false; setting it on one entry does not clear
     * the others, so keeping a single choice is left to the caller.
     */
    public static class PaymentMethodBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        private String code;

        public String getCode() {
            return code;
        }

        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * How the goods reach the buyer; value "2" is picked up.
     */
    public static class DeliveryDefaultMethodBean implements Serializable {
        /**
         * checked is text with a setter, so it must be compared as a string: a pickup choice is
         * the text "2", not the number 2.
         */
        private String checked;

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        private List<DefaultListBean> default_list;

        public List<DefaultListBean> getDefault_list() {
            return default_list;
        }

        /**
         * This DefaultListBean and the one in DeliveryTypeOptionsBean share a simple name but
         * differ, as only the latter has message, so imports must name the outer class.
         */
        public static class DefaultListBean implements Serializable {
            private String label;

            public String getLabel() {
                return label;
            }

            private String value;

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * When the goods are delivered.
     */
    public static class DeliveryTypeOptionsBean implements Serializable {
        /**
         * Shaped like DeliveryDefaultMethodBean: checked is text with a setter, and default_list
         * is read-only.
         */
        private String checked;

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        private List<DefaultListBean> default_list;

        public List<DefaultListBean> getDefault_list() {
            return default_list;
        }

        public static class DefaultListBean implements Serializable {
            private String label;

            public String getLabel() {
                return label;
            }

            private String value;

            public String getValue() {
                return value;
            }

            /**
             * message is the only field this option has beyond label and value.
             */
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * id is an int, so an unset provider id reads 0, while provider_name and provider_code are
     * text.
     */
    public static class ServiceProviderBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }

        private String provider_name;

        public String getProvider_name() {
            return provider_name;
        }

        private String provider_code;

        public String getProvider_code() {
            return provider_code;
        }
    }

    public static class PickupPointBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String address;

        public String getAddress() {
            return address;
        }
    }

    /**
     * Every store field is text, including id and phone, so a phone number keeps its leading zeros
     * and ids compare as strings.
     */
    public static class SellerStoreBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String address;

        public String getAddress() {
            return address;
        }

        private String contact;

        public String getContact() {
            return contact;
        }

        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    public static class VirtualGoodsBean {
        private List<AgreementsBean> agreements;

        public List<AgreementsBean> getAgreements() {
            return agreements;
        }

        public static class AgreementsBean {
            private String title;

            public String getTitle() {
                return title;
            }

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * A coupon of the user for this order; canUse 1 when it may be used now.
     */
    public static class CouponListBean implements Serializable {
        /**
         * canUse is an int that reads 0 when unset, so an absent canUse counts as not usable under
         * the canUse 1 rule.
         */
        private String coupon_id;

        public String getCoupon_id() {
            return coupon_id;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String money;

        public String getMoney() {
            return money;
        }

        /**
         * money and min_amount are text and must be parsed before comparing amounts, since as
         * strings "9.00" sorts after "10.00".
         */
        private String min_amount;

        public String getMin_amount() {
            return min_amount;
        }

        private String end_time;

        public String getEnd_time() {
            return end_time;
        }

        private int canUse;

        public int getCanUse() {
            return canUse;
        }

        /**
         * selected has a setter and starts false, and selecting one coupon does not clear the
         * others.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A red packet of the user for this order; isAdditivity "1" combines with other such packets.
     */
    public static class BonusListBean implements Serializable {
        private String bonusId;

        public String getBonusId() {
            return bonusId;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String money;

        public String getMoney() {
            return money;
        }

        private String min_amount;

        public String getMin_amount() {
            return min_amount;
        }

        private String end_time;

        public String getEnd_time() {
            return end_time;
        }

        private int canUse;

        public int getCanUse() {
            return canUse;
        }

        /**
         * isAdditivity is text, so the "1" test must be a string comparison; canUse above, an int,
         * reads 0 when unset.
         */
        private String isAdditivity;

        public String getIsAdditivity() {
            return isAdditivity;
        }

        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A red packet that this order can't use, with why.
     */
    public static class CannotUseBonusListBean extends BonusListBean {
        /**
         * Inherits every red packet field and setter, so it can be shown by the same code as a
         * usable one; canClick starts false, and goods is a list of text entries.
         */
        private boolean canClick;

        public boolean isCanClick() {
            return canClick;
        }

        private String limitTitle;

        public String getLimitTitle() {
            return limitTitle;
        }

        private String limitInfo;

        public String getLimitInfo() {
            return limitInfo;
        }

        private List<String> goods;

        public List<String> getGoods() {
            return goods;
        }
    }

    /**
     * isLimit and allTheFailure are flags kept as text and compared as strings; message is the
     * text that goes with them.
     */
    public static class RegionLimitInfo {
        private String isLimit;

        public String getIsLimit() {
            return isLimit;
        }

        private String allTheFailure;

        public String getAllTheFailure() {
            return allTheFailure;
        }

        private String message;

        public String getMessage() {
            return message;
        }
    }

    /**
     * canDone is a primitive and reads false when unset, while the two lists read null then.
     */
    public static class InvalidationGoodsBean {
        private List<DeleteGoodsBean> deleteGoods;

        public List<DeleteGoodsBean> getDeleteGoods() {
            return deleteGoods;
        }

        private List<SoldOutBean> soldOut;

        public List<SoldOutBean> getSoldOut() {
            return soldOut;
        }

        private boolean canDone;

        public boolean isCanDone() {
            return canDone;
        }

        /**
         * Both nested types add no members to the GoodsOrderDownBean types they extend; they only
         * give those types a name under this bean.
         */
        public static class DeleteGoodsBean extends GoodsOrderDownBean.DeleteGoodsBean {
        }

        public static class SoldOutBean extends GoodsOrderDownBean.SoldOutBean {
        }
    }

    /**
     * The prices here are already formatted text, and the pay window times are text too, so none
     * of them can be used as numbers without parsing.
     */
    public static class PreSaleBean {
        private String deposit_price_format;

        public String getDeposit_price_format() {
            return deposit_price_format;
        }

        private String balance_price_format;

        public String getBalance_price_format() {
            return balance_price_format;
        }

        private String pay_start_time;

        public String getPay_start_time() {
            return pay_start_time;
        }

        private String pay_end_time;

        public String getPay_end_time() {
            return pay_end_time;
        }
    }
}
