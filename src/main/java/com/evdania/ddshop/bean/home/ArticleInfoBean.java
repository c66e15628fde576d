/*
 * Wraps the share data of an article and defines a hot-article row. ShareDataBean adds nothing to
 * CommonShareData, so all of its fields come from that class. Under Java serialization, fields
 * inherited from CommonShareData are written only if that class is Serializable itself.
 */
package com.evdania.ddshop.bean.home;

import com.evdania.ddshop.bean.CommonShareData;

import java.io.Serializable;

/**
 * An article and what it is shared as.
 */
public class ArticleInfoBean implements Serializable {
    private ShareDataBean share_data;

    public ShareDataBean getShare_data() {
        return share_data;
    }

    /**
     * share_data stays null until set or filled, so check it before sharing.
     */
    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * What a page is shared as: link, title, text, logo and mini program.
     */
    public static class ShareDataBean extends CommonShareData {
    }

    /**
     * A hot article: title, category, time, read count and cover.
     */
    public static class HotBean implements Serializable {
        private String title;
        private String cat_name;
        private String add_time;
        /**
         * The read count is a String, so parse it before comparing or sorting counts.
         */
        private String click_count;
        private String file_url;

        public String getTitle() {
            return title;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
