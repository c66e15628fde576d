/*
 * Holds one live room's identity, status and play URL together with the lists shown in it: goods
 * and coupons of the vhalllib library types, welfare prizes and chat messages. Every field is read
 * through a getter only, and the list getters return the stored lists themselves. Serializable
 * lets a room travel in an Intent or Bundle. WelfareBean and ChatBean implement it too, so their
 * lists do not stop the outer bean from being serialized.
 */
package com.evdania.ddshop.bean.live;

import com.example.vhalllib.bean.LvCouponBean;
import com.example.vhalllib.bean.LvGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * A live room: its stream, the goods and coupons in it (for a viewer only the pushed ones), the
 * anchor's welfare prizes and the chat.
 */
public class LiveRoomBean implements Serializable {
    private String id;
    private String alias;
    private String title;
    private String shop_name;
    /**
     * Kept as a string and returned as is; its values are not checked here.
     */
    private String living_status;
    private String play_url;
    private List<LvGoodsBean> goods;
    private List<LvCouponBean> coupons;
    private List<WelfareBean> welfare;
    private List<ChatBean> messages;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getLiving_status() {
        return living_status;
    }

    public String getPlay_url() {
        return play_url;
    }

    public List<LvGoodsBean> getGoods() {
        return goods;
    }

    public List<LvCouponBean> getCoupons() {
        return coupons;
    }

    public List<WelfareBean> getWelfare() {
        return welfare;
    }

    public List<ChatBean> getMessages() {
        return messages;
    }

    public static class WelfareBean implements Serializable {
        /**
         * id has no getter here, so only title and num can be read.
         */
        private String id;
        private String title;
        private int num;

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }
    }

    public static class ChatBean implements Serializable {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
