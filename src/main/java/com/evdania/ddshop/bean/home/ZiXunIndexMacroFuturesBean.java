/*
 * Holds ZiShuHQBean, a row of name, change, rate and link plus one more value, all Strings read
 * through getters; the outer class only nests it.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ZiXunIndexMacroFuturesBean implements Serializable {
    public static class ZiShuHQBean implements Serializable {
        private String change;
        private String name;
        private String p;
        /**
         * rate and change are text, so parse them before any numeric comparison.
         */
        private String rate;
        private String url;

        public String getChange() {
            return change;
        }

        public String getName() {
            return name;
        }

        public String getP() {
            return p;
        }

        public String getRate() {
            return rate;
        }

        public String getUrl() {
            return url;
        }

    }
}
