/*
 * Holds one recommended goods item as text read through getters only; it has the same four fields
 * as GoodsOrderDoneSuccessBean.RecommendBean but is a separate type.
 */
package com.evdania.ddshop.bean.goods;

/**
 * A goods item the shop recommends on the goods page.
 */
public class GoodsDetailShopRecommendBean {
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
