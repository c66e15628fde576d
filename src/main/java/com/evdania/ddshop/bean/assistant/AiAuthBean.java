/*
 * Groups AiBottomBtnBean, a bottom button's keyword and selected flag; the outer class itself
 * declares no fields.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;

public class AiAuthBean implements Serializable {
    public static class AiBottomBtnBean implements Serializable {
        private String keyword;
        /**
         * No setter exists here, so the flag stays as it was read.
         */
        private boolean selected;

        public String getKeyword() {
            return keyword;
        }

        public boolean isSelected() {
            return selected;
        }

    }
}
