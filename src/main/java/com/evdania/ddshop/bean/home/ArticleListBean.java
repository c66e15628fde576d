/*
 * Holds one page of articles in data. Each row exposes its fields as Strings through getters only,
 * and the list itself may be null or empty.
 */
package com.evdania.ddshop.bean.home;

import java.util.List;

/**
 * A page of news articles.
 */
public class ArticleListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One news article: title, time, read count, image and its type ("1" marks it).
     */
    public static class DataBean {
        private String title;
        private String add_time;
        private String click_count;
        private String file_url;
        /**
         * A String rather than a number, so compare it as text, as in "1".equals(type), which also
         * handles null.
         */
        private String article_type;

        public String getTitle() {
            return title;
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

        public String getArticle_type() {
            return article_type;
        }
    }
}
