/*
 * Holds no data of its own and only namespaces DataBean, one refund with its order, shop, goods,
 * amount, type, status, reason and times. Only seller_deal_end_time and timeFlag can be changed,
 * so a list can adjust the deadline and mark a per-row time state without making a new object.
 */
package com.evdania.ddshop.bean.mine;

/**
 * The user's refunds.
 */
public class RefundListBean {

    public static class DataBean {
        private String id;
        private String order_id;
        private String flow_sn;
        private String seller_id;
        private String shop_name;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_attr;
        private String money;
        private String type;
        /**
         * type and status are strings returned as is; this class defines no values for them.
         */
        private String status;
        private String created_at;
        private String reason;
        /**
         * now_time and seller_deal_end_time are both strings, so any remaining time has to be
         * found by parsing them first.
         */
        private String now_time;
        private String seller_deal_end_time;
        /**
         * Starts false and changes only through setTimeFlag. Nothing here derives it from the
         * times.
         */
        private boolean timeFlag;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getFlow_sn() {
            return flow_sn;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getReason() {
            return reason;
        }

        public String getNow_time() {
            return now_time;
        }

        public String getSeller_deal_end_time() {
            return seller_deal_end_time;
        }

        public void setSeller_deal_end_time(String seller_deal_end_time) {
            this.seller_deal_end_time = seller_deal_end_time;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }
    }
}
