package com.evdania.ddshop.bean;

/**
 * The article index's rows, as the article lists show them.
 */
public class ArticleIndexBean {

    /**
     * A meeting: its cover, title, start time, place and status, and the page it links to.
     */
    public static class MeetingBean {
        private String cover_picture;
        private String title;
        private String start_time;
        private String place;
        private String status_text;
        private String meeting_link;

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
}
