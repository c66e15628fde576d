/*
 * Holds one gallery entry, set once through the constructor and read through getters, so its kind
 * and URL never change afterwards.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/**
 * A picture (or video) of a goods item's gallery.
 */
public class GoodsGalleryBean implements Serializable {
    private boolean video;
    private String img_url;

    public GoodsGalleryBean(boolean video, String img_url) {
        this.video = video;
        this.img_url = img_url;
    }

    public boolean isVideo() {
        return video;
    }

    public String getImg_url() {
        return img_url;
    }
}
