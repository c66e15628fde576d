/*
 * Wraps the list of subscriptions, which may be null or empty. Each entry gives a name,
 * description, image, poster and follow flag, all through getters only.
 */
package com.evdania.ddshop.bean.information;

import java.util.List;

/**
 * The subscriptions the user can follow.
 */
public class AttentionSubscribeResultData {
    private List<AttentionSubscribeBean> list;

    public List<AttentionSubscribeBean> getList() {
        return list;
    }

    /**
     * A subscription and whether the user follows it.
     */
    public static class AttentionSubscribeBean {
        private String name;
        private String desc;
        private String image;
        private String poster;
        /**
         * Reads false unless filled. With no setter, code cannot flip it on an existing entry
         * after a follow or unfollow.
         */
        private boolean is_follow;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getPoster() {
            return poster;
        }

        public boolean isIs_follow() {
            return is_follow;
        }
    }
}
