/*
 * Parses the distribution-centre answer into an outer bean and a nested account bean. Both are
 * Serializable, so the whole object tree serializes together.
 */
package com.evdania.ddshop.bean.promote;

import java.io.Serializable;

/**
 * The user's distribution centre: the account (null when the user is no distributor), its page and what the shop calls a distributor.
 */
public class PromoteUcenterBean implements Serializable {
    /**
     * Callers must check this for null before reading the nested status strings.
     */
    private PromoteInfoBean promoteInfo;
    /**
     * The page address is kept as a plain string.
     */
    private String enter;
    private String promote_alias;

    public PromoteInfoBean getPromoteInfo() {
        return promoteInfo;
    }

    public String getEnter() {
        return enter;
    }

    public String getPromote_alias() {
        return promote_alias;
    }

    /**
     * The user's distributor account: promote_status "2" is stopped, check_status "1" approved.
     */
    public static class PromoteInfoBean implements Serializable {
        /**
         * Compared as text such as "2", not as an int.
         */
        private String promote_status;
        private String check_status;
        /**
         * A primitive, so a missing key yields false rather than null.
         */
        private boolean expired;

        public String getPromote_status() {
            return promote_status;
        }

        public String getCheck_status() {
            return check_status;
        }

        public boolean isExpired() {
            return expired;
        }
    }
}
