/*
 * Serves only as a holder for ChannelItemDataBean, a price row of name, index price and change,
 * all kept as Strings. HomePageBean.MenuBean reads lists of these rows for price_data and
 * up_down_data.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ComponentItemBaseData implements Serializable {
    public static class ChannelItemDataBean implements Serializable {
        private String change;
        private String index_price;
        private String produce_name;

        public String getChange() {
            return change;
        }

        public String getIndex_price() {
            return index_price;
        }

        public String getProduce_name() {
            return produce_name;
        }

    }
}
