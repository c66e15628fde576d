/*
 * Groups a points-mall item's display data with its spec choices. GoodsInfoBean holds the name,
 * picture, stock and point and money prices as strings. SkuParamList holds the spec groups, the
 * SKU matching them and a stock count. Only SkuParamList has setters, so a screen can swap in a
 * new SKU or spec list as the user picks specs while the goods info stays as delivered. Every
 * nested type is Serializable because Java serialization of the outer bean fails on any non-null
 * field value that is not serializable.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

/**
 * A points-mall goods item: its goods info (price in points and money, stock, the user's points)
 * and its specs with the SKU they choose.
 */
public class IntegralShopDetailBean implements Serializable {
    private GoodsInfoBean goods_info;
    private SkuParamList sku_param_list;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public SkuParamList getSku_param_list() {
        return sku_param_list;
    }

    /**
     * Read-only goods info. Its counts and prices are strings and are not parsed here.
     */
    public static class GoodsInfoBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_number;
        private String integral_num;
        private String integral_money;
        private String all_integral;
        private String unit;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getAll_integral() {
            return all_integral;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class SkuParamList implements Serializable {
        private List<IntegralGoodsSpecsBean> param;
        private SkuBean sku;
        /**
         * An int, separate from the string goods_number in GoodsInfoBean. Nothing here keeps the
         * two in step, so a setter call changes only this one.
         */
        private int goods_number;

        public List<IntegralGoodsSpecsBean> getParam() {
            return param;
        }

        public void setParam(List<IntegralGoodsSpecsBean> param) {
            this.param = param;
        }

        public SkuBean getSku() {
            return sku;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }
    }

    /**
     * The SKU for the current specs, with its own stock, points price and shop price, all as
     * strings returned unchanged.
     */
    public static class SkuBean implements Serializable {
        private String id;
        private String number;
        private String integral_number;
        private String shop_price;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getIntegral_number() {
            return integral_number;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
