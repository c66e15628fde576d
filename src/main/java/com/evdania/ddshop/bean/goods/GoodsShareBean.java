/*
 * Holds the goods share data that the share dialog reads. Unlike the promote-share bean, it has a
 * setter for every field, so callers can fill it field by field from another source. It is
 * Serializable, and every field is a String or a boolean, so a whole instance can be written
 * without extra work. Only the default constructor exists, so any field not set stays null or
 * false.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/**
 * A goods item as the share dialog shows it.
 */
public class GoodsShareBean implements Serializable {
    private String goods_name;
    private String goods_thumb;
    private String name;
    private String portrait;
    private String shop_price;
    private String unit;
    private String time;
    private String qrCode;
    private String url;
    /**
     * Named title and desc here, where the promote-share bean uses share_title and share_desc, so
     * copying between the two has to map these fields by hand.
     */
    private String title;
    private String desc;
    private String price;
    /**
     * Named is_promote_good here but is_promote in the promote-share bean; it defaults to false
     * when never set.
     */
    private boolean is_promote_good;
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    /**
     * Kept apart from url; when copying an instance, carry over both.
     */
    private String goods_url;
    private String activity_name;
    private String app_logo;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isIs_promote_good() {
        return is_promote_good;
    }

    /**
     * The accessors follow the field name, so the pair is isIs_promote_good and
     * setIs_promote_good.
     */
    public void setIs_promote_good(boolean is_promote_good) {
        this.is_promote_good = is_promote_good;
    }

    public String getGift_activity_id() {
        return gift_activity_id;
    }

    public void setGift_activity_id(String gift_activity_id) {
        this.gift_activity_id = gift_activity_id;
    }

    public String getFavourable_activity_id() {
        return favourable_activity_id;
    }

    public void setFavourable_activity_id(String favourable_activity_id) {
        this.favourable_activity_id = favourable_activity_id;
    }

    public String getFavourable_activity_type() {
        return favourable_activity_type;
    }

    public void setFavourable_activity_type(String favourable_activity_type) {
        this.favourable_activity_type = favourable_activity_type;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }
}
