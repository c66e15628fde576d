/*
 * Holds the result page's data as read-only fields, with recommended goods and the seller's bank
 * account as nested types; the share, gift and subscription parts use types from other packages.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;

import java.util.List;

/**
 * The result of a placed order: its title and message, the button of a service order, goods to
 * recommend, the seller's bank account for a transfer, what to share, the gifts it won and the
 * WeChat subscription banner. After a deposit payment, title and data (the balance to pay).
 */
public class GoodsOrderDoneSuccessBean {
    private String title;
    private String message;
    /**
     * data is text even when it carries an amount, so any arithmetic on it needs parsing first.
     */
    private String data;
    /**
     * is_ziying is text and must be compared as a string.
     */
    private String is_ziying;
    private String button_title;
    private String button_url;
    /**
     * recommend is returned as held, without a copy, and is null when never set.
     */
    private List<RecommendBean> recommend;
    /**
     * seller_bank_info is null when never set, so callers check it before showing transfer
     * details.
     */
    private SellerBankInfoBean seller_bank_info;
    private CommonShareData share_data;
    private OrderGiftInfo gift_info;
    private WxSubscribeBean wechat_subscribe;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getButton_url() {
        return button_url;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public CommonShareData getShare_data() {
        return share_data;
    }

    public OrderGiftInfo getGift_info() {
        return gift_info;
    }

    public WxSubscribeBean getWechat_subscribe() {
        return wechat_subscribe;
    }

    /**
     * Has the same four fields as GoodsDetailShopRecommendBean but is a separate type, so one
     * can't be passed where the other is expected.
     */
    public static class RecommendBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price;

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
    }

    /**
     * The account fields are all text, so an account or branch number keeps any leading zeros.
     */
    public static class SellerBankInfoBean {
        private String seller_com;
        private String bank_account;
        private String open_bank;
        private String branch_no;
        private String comment;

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

        public String getComment() {
            return comment;
        }
    }
}
