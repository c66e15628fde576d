/*
 * Holds one banner image url and whether it is an ad. The no-argument constructor leaves these
 * null and false; the two-argument one sets both.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class AdvertisementBannerBean implements Serializable {
    private String img_url;
    private boolean is_ad;

    public AdvertisementBannerBean() {
    }

    public AdvertisementBannerBean(String img_url, boolean is_ad) {
        this.img_url = img_url;
        this.is_ad = is_ad;
    }

    public String getImg_url() {
        return img_url;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

}
