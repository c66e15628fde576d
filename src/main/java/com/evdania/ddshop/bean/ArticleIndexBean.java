/*
 * Groups the row types of the article index: meetings; shown experts or papers and the titled
 * blocks that hold them; and meetings listed under a named type. Every class keeps private fields
 * with getters only, so their values are set from outside the class. The field names keep their
 * snake_case as they stand.
 */
package com.evdania.ddshop.bean;

import java.util.List;

/**
 * The article index's rows, as the article lists show them.
 */
public class ArticleIndexBean {

    /**
     * A meeting: its cover, title, start time, place and status, and the page it links to.
     */
    public static class MeetingBean {
        /**
         * All fields are strings, and any field never filled reads as null.
         */
        private String cover_picture;
        private String title;
        private String start_time;
        private String place;
        private String status_text;
        private String meeting_link;
        private String address;
        private String create_time;
        private String status;

        public String getAddress() {
            return address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getCover_picture() {
            return cover_picture;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getPlace() {
            return place;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getMeeting_link() {
            return meeting_link;
        }
    }

    /**
     * An expert or a paper shown: its title, picture, time shown, category and the page it links to.
     */
    public static class ExpertsData {
        private String title;
        private String file_url;
        private String show_add_time;
        private String cat_id;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getShow_add_time() {
            return show_add_time;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A block of shown papers or experts under one title.
     */
    public static class ArticleShowData {
        private String title;
        /**
         * The block's entries, in the list's own order; null when never filled.
         */
        private List<ExpertsData> data;

        public String getTitle() {
            return title;
        }

        public List<ExpertsData> getData() {
            return data;
        }
    }

    /**
     * The meetings of one meeting type.
     */
    public static class ResMeetingBean {
        private TypeBean type;
        /**
         * The meetings of this type. The type's name is reached through getType().getName(), and
         * type is null when unfilled.
         */
        private List<MeetingBean> meeting;

        public TypeBean getType() {
            return type;
        }

        public List<MeetingBean> getMeeting() {
            return meeting;
        }

        /**
         * A meeting type, by its name.
         */
        public static class TypeBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
