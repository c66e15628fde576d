/*
 * Carries the goods page's data as a tree of nested types, where each nested type mirrors one part
 * of the page. Every field has a getter only, apart from GroupBuyingListBean's timeFlag, which has
 * a setter so a countdown can change it. Most numbers and flags arrive as text, so prices, flags
 * and ids must be parsed or compared as strings.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * The goods page's data: the goods with its shop, and the service terms that come with it.
 */
public class GoodsDetailV4Bean implements Serializable {
    private GoodsBean goods;
    private ServiceBean service;
    /**
     * group_buying is null when never set, so readers of getGroup_buying must check it before
     * calling getList.
     */
    private GroupBuyingBean group_buying;

    public GroupBuyingBean getGroup_buying() {
        return group_buying;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public ServiceBean getService() {
        return service;
    }

    /**
     * The items list is returned as held, without a copy, so changes made through getItems reach
     * this bean.
     */
    public static class ServiceBean implements Serializable {
        private String title;
        private String subhead;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public String getSubhead() {
            return subhead;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private String icon;
            private String title;
            private String content;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * This GoodsBean shares its simple name with com.evdania.ddshop.bean.goods.GoodsBean, which
     * holds other fields, so imports must name the one meant.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price;
        private String unit;
        private String seller_id;
        private String shop_name;
        /**
         * is_on_sale, is_delete and is_alone_sale are flags kept as text, so they must be compared
         * as strings, not read as booleans.
         */
        private String is_on_sale;
        private String is_delete;
        private String is_alone_sale;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public String getIs_alone_sale() {
            return is_alone_sale;
        }
    }

    /**
     * DiscountListBean and PopupDataBean hold no fields of their own; they only group the coupon
     * and discount types nested in them.
     */
    public static class DiscountListBean implements Serializable {

        public static class PopupDataBean implements Serializable {

            public static class CouponListBean implements Serializable {
                private String name;
                private String money;
                private String desc;
                private String start_time;
                private String end_time;
                private String is_new_guest;
                /**
                 * max_limit is the one primitive here and reads false when never set, while the
                 * text fields read null then.
                 */
                private boolean max_limit;
                /**
                 * limit_info is a list of text lines, returned as held without a copy.
                 */
                private List<String> limit_info;
                private BtnBean btn;

                public String getName() {
                    return name;
                }

                public String getMoney() {
                    return money;
                }

                public String getDesc() {
                    return desc;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getIs_new_guest() {
                    return is_new_guest;
                }

                public boolean isMax_limit() {
                    return max_limit;
                }

                public List<String> getLimit_info() {
                    return limit_info;
                }

                public BtnBean getBtn() {
                    return btn;
                }

                public static class BtnBean implements Serializable {
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }

            public static class InnerDiscountListBean implements Serializable {
                private String title;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }

    /**
     * GoodsAttrBean holds no fields; it only groups StandardBean, one attribute's name and value
     * pair.
     */
    public static class GoodsAttrBean implements Serializable {

        public static class StandardBean implements Serializable {
            private String attr_name;
            private String attr_value;

            public String getAttr_name() {
                return attr_name;
            }

            public String getAttr_value() {
                return attr_value;
            }
        }
    }

    /**
     * The goods' open group buys.
     */
    public static class GroupBuyingBean implements Serializable {
        private List<GroupBuyingListBean> list;

        public List<GroupBuyingListBean> getList() {
            return list;
        }

        /**
         * One open group: its id, end time (seconds), members still missing, area it is limited to,
         * members' portraits, and whether it is a ladder group; timeFlag flips with each countdown tick.
         */
        public static class GroupBuyingListBean implements Serializable {
            /**
             * id is an int, so an unset id reads 0 rather than null.
             */
            private int id;
            private String end_time;
            /**
             * surplus_number is an int, so an unset value reads 0, the same as a group with no
             * members missing.
             */
            private int surplus_number;
            private String address;
            /**
             * portrait holds one text entry per member shown, returned as held without a copy.
             */
            private List<String> portrait;
            private boolean is_ladder;
            /**
             * timeFlag is the only field with a setter, so it is the one a caller changes after
             * the bean is built; it starts false.
             */
            private boolean timeFlag;

            public int getId() {
                return id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getSurplus_number() {
                return surplus_number;
            }

            public String getAddress() {
                return address;
            }

            public List<String> getPortrait() {
                return portrait;
            }

            public boolean isIs_ladder() {
                return is_ladder;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }
        }
    }
}
