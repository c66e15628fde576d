/*
 * Carries what is needed to build a share of one goods item: its name, image and prices, the
 * sharer's name and portrait, the link and QR code, the share title and text, activity ids, the
 * app logo and an optional mini program card. It and its nested mini program type are both
 * Serializable, so a whole instance can pass through Java serialization. The nested type must stay
 * Serializable, or writing the outer object fails. There are only getters, so fields are read as
 * received; unset ones stay null, false or 0.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/**
 * What a distributor shares of a goods item: the goods, the sharer, the link and its QR code.
 */
public class GoodsPromoteShareInfoBean implements Serializable {
    private String goods_name;
    private String goods_thumb;
    private String name;
    private String portrait;
    /**
     * Both shop_price and price are Strings kept exactly as given, so format or parse them where
     * they are shown.
     */
    private String shop_price;
    private String unit;
    private String time;
    private String qrCode;
    private String url;
    private String share_title;
    private String share_desc;
    private String price;
    /**
     * Defaults to false when unset. Its getter is isIs_promote, formed from the field name.
     */
    private boolean is_promote;
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    private String activity_name;
    private String app_logo;
    /**
     * Null when no mini program share is given, so check it before reading its fields.
     */
    private ShareWechatMiniBean share_wechat_mini;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getTime() {
        return time;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getPrice() {
        return price;
    }

    public boolean isIs_promote() {
        return is_promote;
    }

    public String getGift_activity_id() {
        return gift_activity_id;
    }

    public String getFavourable_activity_id() {
        return favourable_activity_id;
    }

    public String getFavourable_activity_type() {
        return favourable_activity_type;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    /**
     * The WeChat mini program the goods is shared as.
     */
    public static class ShareWechatMiniBean implements Serializable {
        private String user_name;
        private String web_path_url;
        private String path;
        private String hd_image_data;
        /**
         * Reads false unless filled.
         */
        private boolean with_share_ticket;
        /**
         * An int, so it reads 0 when absent.
         */
        private int mini_program_type;

        public String getUser_name() {
            return user_name;
        }

        public String getWeb_path_url() {
            return web_path_url;
        }

        public String getPath() {
            return path;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }

        public boolean isWith_share_ticket() {
            return with_share_ticket;
        }

        public int getMini_program_type() {
            return mini_program_type;
        }
    }
}
