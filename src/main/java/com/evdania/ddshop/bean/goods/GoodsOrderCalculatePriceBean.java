/*
 * Holds the answer to a price recalculation: totals, points, the chosen coupon and red packet ids,
 * and both kinds of list split into usable and unusable. The list types are borrowed from
 * GoodsOrderCheckoutDirectBean, so they can stand in for that bean's lists without conversion.
 * Every field here is read-only.
 */
package com.evdania.ddshop.bean.goods;

import java.util.List;

/**
 * The prices of the order after a coupon, red packet or points change (newOrder/calculatePrice), with fresh coupon and red packet lists when they were asked for.
 */
public class GoodsOrderCalculatePriceBean {
    private TotalBean total;

    public TotalBean getTotal() {
        return total;
    }

    private IntegralBean integral;

    public IntegralBean getIntegral() {
        return integral;
    }

    /**
     * Named coupon_id here but couponId in GoodsOrderCheckoutDirectBean, and bonus_id below pairs
     * with bonusId there, so copying between the two must map the names.
     */
    private List<String> coupon_id;

    public List<String> getCoupon_id() {
        return coupon_id;
    }

    private List<GoodsOrderCheckoutDirectBean.CouponListBean> couponsList;

    public List<GoodsOrderCheckoutDirectBean.CouponListBean> getCouponsList() {
        return couponsList;
    }

    private List<GoodsOrderCheckoutDirectBean.CouponListBean> cannotUseCouponList;

    public List<GoodsOrderCheckoutDirectBean.CouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    private List<String> bonus_id;

    public List<String> getBonus_id() {
        return bonus_id;
    }

    private List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList;

    public List<GoodsOrderCheckoutDirectBean.BonusListBean> getBonusList() {
        return bonusList;
    }

    private List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList;

    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    /**
     * Holds the same money fields as GoodsOrderCheckoutDirectBean.TotalBean except integral,
     * integral_money and gb_coupon, and has no setters; points come in IntegralBean instead.
     */
    public static class TotalBean {
        private String total;

        public String getTotal() {
            return total;
        }

        private String goodsPrice;

        public String getGoodsPrice() {
            return goodsPrice;
        }

        private String ship_price;

        public String getShip_price() {
            return ship_price;
        }

        private String fullReduction;

        public String getFullReduction() {
            return fullReduction;
        }

        private String deposit;

        public String getDeposit() {
            return deposit;
        }

        private String coupon;

        public String getCoupon() {
            return coupon;
        }

        private String bonus;

        public String getBonus() {
            return bonus;
        }

        private String groupPrice;

        public String getGroupPrice() {
            return groupPrice;
        }
    }

    /**
     * integral and integral_money are text, matching the fields of the same names in the
     * checkout's TotalBean, whose setters can take them.
     */
    public static class IntegralBean {
        private String integral;

        public String getIntegral() {
            return integral;
        }

        private String integral_money;

        public String getIntegral_money() {
            return integral_money;
        }
    }
}
