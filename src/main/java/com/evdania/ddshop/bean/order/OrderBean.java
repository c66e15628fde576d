/*
 * Models one page of the order list: an outer object wraps a list of order cards plus a total.
 * Each card nests its header info, goods lines, action buttons and optional group, logistics and
 * pre-sale parts. Almost everything is read-only; only the group part's end time and time flag can
 * change after loading. Anything left out keeps the Java default: null, 0 or false.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's orders (v3/order/list), each a card: its state, goods, amount, the buttons
 * its state offers, and its group buy, logistics or pre-sale where it has one.
 */
public class OrderBean implements Serializable {
    /**
     * The list sits one level down, so reading cards takes getOrder_list().getData(), and either
     * step can be null.
     */
    private OrderListBean order_list;

    public OrderListBean getOrder_list() {
        return order_list;
    }

    public static class OrderListBean implements Serializable {
        private List<DataBean> data;
        /**
         * Left unset it is 0, the same value an empty result gives, so it alone cannot tell the
         * two apart.
         */
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One order card. Its group, logistics and pre_info parts are null where the order has
         * none, so each needs a null check before use.
         */
        public static class DataBean implements Serializable {
            private OrderInfoBean order_info;
            private List<GoodsBean> goods;
            /**
             * The buttons the card shows. A card with no actions may give null or an empty list,
             * and a reader should handle both.
             */
            private List<ButtonBean> button;
            private GroupBean group;
            private LogisticsBean logistics;
            private PreInfoBean pre_info;

            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public List<ButtonBean> getButton() {
                return button;
            }

            public GroupBean getGroup() {
                return group;
            }

            public LogisticsBean getLogistics() {
                return logistics;
            }

            public PreInfoBean getPre_info() {
                return pre_info;
            }

            public static class OrderInfoBean implements Serializable {
                /**
                 * order_id and order_sn are separate identifiers. OrderDetailBean keeps order_id
                 * as an int, so passing it between the two needs a conversion.
                 */
                private String order_id;
                private String order_sn;
                private String add_time;
                private String msg;
                private boolean msg_gray;
                /**
                 * The order total as text, so sums or comparisons need parsing.
                 */
                private String order_amount;
                private String seller_id;
                private String shop_name;
                private String type;
                private boolean show_evaluate;

                public String getOrder_id() {
                    return order_id;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public String getMsg() {
                    return msg;
                }

                public boolean isMsg_gray() {
                    return msg_gray;
                }

                public String getOrder_amount() {
                    return order_amount;
                }

                public String getSeller_id() {
                    return seller_id;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getType() {
                    return type;
                }

                public boolean isShow_evaluate() {
                    return show_evaluate;
                }
            }

            public static class GoodsBean implements Serializable {
                private String goods_id;
                private String goods_name;
                private String goods_thumb;
                /**
                 * Price and count are strings, so a line total, such as price 12.50 times count 2
                 * = 25.00, needs both parsed first.
                 */
                private String goods_price;
                private String goods_number;
                private String unit;
                private String is_gift;

                public String getGoods_id() {
                    return goods_id;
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

                public String getUnit() {
                    return unit;
                }

                public String getIs_gift() {
                    return is_gift;
                }
            }

            public static class ButtonBean implements Serializable {
                private String alias;
                private String text;

                public String getAlias() {
                    return alias;
                }

                public String getText() {
                    return text;
                }
            }

            public static class GroupBean implements Serializable {
                /**
                 * A list of portrait strings that is null when unset, so its size cannot be read
                 * without a check.
                 */
                private List<String> default_portrait;
                /**
                 * Times are strings here, unlike the int times in OrderDetailBean's group part, so
                 * code shared by the two screens must convert.
                 */
                private String end_time;
                private String now_time;
                /**
                 * Settable like end_time, so it can hold state the app works out after loading. It
                 * starts false.
                 */
                private boolean timeFlag;

                public List<String> getDefault_portrait() {
                    return default_portrait;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getNow_time() {
                    return now_time;
                }

                public boolean isTimeFlag() {
                    return timeFlag;
                }

                /**
                 * One of only two setters in this file. Writing here replaces the loaded end time
                 * for everyone holding this object.
                 */
                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public void setTimeFlag(boolean timeFlag) {
                    this.timeFlag = timeFlag;
                }
            }

            public static class LogisticsBean implements Serializable {
                /**
                 * Shipping status and text sit one level down in ship_info, which is null when not
                 * supplied.
                 */
                private ShipInfoBean ship_info;

                public ShipInfoBean getShip_info() {
                    return ship_info;
                }

                public static class ShipInfoBean implements Serializable {
                    private String status;
                    private String context;

                    public String getStatus() {
                        return status;
                    }

                    public String getContext() {
                        return context;
                    }
                }
            }

            public static class PreInfoBean implements Serializable {
                /**
                 * The deposit and balance come as ready-to-show pairs, a message and a formatted
                 * price each, so nothing here adds them up.
                 */
                private String pre_sale_type;
                private String msg_desc;
                private String deposit_msg;
                private String deposit_price_format;
                private String balance_msg;
                private String balance_price_format;

                public String getPre_sale_type() {
                    return pre_sale_type;
                }

                public String getMsg_desc() {
                    return msg_desc;
                }

                public String getDeposit_msg() {
                    return deposit_msg;
                }

                public String getDeposit_price_format() {
                    return deposit_price_format;
                }

                public String getBalance_msg() {
                    return balance_msg;
                }

                public String getBalance_price_format() {
                    return balance_price_format;
                }
            }
        }
    }
}
