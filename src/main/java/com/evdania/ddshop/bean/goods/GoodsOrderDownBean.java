/*
 * Holds the reply to submitting an order: one or several order ids, service order ids, a payment
 * flag, group info, and lists of goods that were removed or are sold out. The outer fields have
 * only getters and nothing in the class assigns them, so they are read as received. The nested
 * goods entries also have setters. Sold-out entries reuse the removed-goods shape through
 * inheritance, so code that shows one list can show the other.
 */
package com.evdania.ddshop.bean.goods;

import java.util.List;

/**
 * The answer to an order submit: the order ids, or on code 1002 the goods that can't be had and on 4032 the phone to verify (data).
 */
public class GoodsOrderDownBean {
    /**
     * Like every object field here, this stays null unless it is filled, so callers check it
     * before use.
     */
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    private String order_ids;

    public String getOrder_ids() {
        return order_ids;
    }

    private String service_id;

    public String getService_id() {
        return service_id;
    }

    private String service_order_id;

    public String getService_order_id() {
        return service_order_id;
    }

    /**
     * A boolean left unset reads as false, the same as an explicit no.
     */
    private boolean canUseWechatPay;

    public boolean isCanUseWechatPay() {
        return canUseWechatPay;
    }

    /**
     * Null when absent, so check it before calling getIs_group.
     */
    private GroupInfoBean group_info;

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    private String data;

    public String getData() {
        return data;
    }

    /**
     * Either list may be null or empty when nothing was dropped from the order.
     */
    private List<DeleteGoodsBean> deleteGoods;

    public List<DeleteGoodsBean> getDeleteGoods() {
        return deleteGoods;
    }

    /**
     * SoldOutBean adds nothing to DeleteGoodsBean, so entries in both lists expose the same id,
     * name, thumb and number.
     */
    private List<SoldOutBean> soldOut;

    public List<SoldOutBean> getSoldOut() {
        return soldOut;
    }

    private boolean canDone;

    public boolean isCanDone() {
        return canDone;
    }

    public static class GroupInfoBean {
        /**
         * An int, so an absent value reads 0.
         */
        private int is_group;

        public int getIs_group() {
            return is_group;
        }
    }

    public static class DeleteGoodsBean {
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        private String goods_name;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        private String goods_thumb;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        /**
         * The quantity is kept as a String, so parse it before doing any arithmetic.
         */
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * Goods out of stock: the same fields as a removed goods.
     */
    public static class SoldOutBean extends DeleteGoodsBean {
    }
}
