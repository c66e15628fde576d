/*
 * Describes an order's gifts: a show flag, a picture and page for the whole set, and a list of
 * gifts each with its image and name. The flag is false and the list null when unset.
 */
package com.evdania.ddshop.bean.order;

import java.util.List;

/**
 * The gifts an order won: whether to show them, their picture and page, and the gifts one by one.
 */
public class OrderGiftInfo {
    private boolean is_show;
    private String gift_image;
    private String gift_url;
    private List<GiftListBean> gift_list;

    public boolean isIs_show() {
        return is_show;
    }

    public String getGift_image() {
        return gift_image;
    }

    public String getGift_url() {
        return gift_url;
    }

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public static class GiftListBean {
        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
