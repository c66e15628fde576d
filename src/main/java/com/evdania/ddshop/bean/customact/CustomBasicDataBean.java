/*
 * A freely placed element of a block: type chooses the kind, content holds its text or value,
 * content_type gives its size, position and text styling, and other_data carries the extra fields
 * a picture, video or live room needs. The nested types are Serializable like the outer one, so an
 * element can be written whole with Java serialization.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

/**
 * An element placed freely on a block: 1/2 text, 3 picture, 4 rectangle, 5/6 video, 7 live room.
 */
public class CustomBasicDataBean implements Serializable {
    /**
     * type is a string, so compare it as text, for example "3".equals(type), not as a number.
     */
    private String type;
    private String content;
    /**
     * Both nested references stay null until they are set; check them before calling their
     * getters.
     */
    private ContentTypeBean content_type;
    private CustomOtherDataDTO other_data;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public ContentTypeBean getContent_type() {
        return content_type;
    }

    public CustomOtherDataDTO getOther_data() {
        return other_data;
    }

    public static class ContentTypeBean implements Serializable {
        private String width;
        private String height;
        /**
         * x and y are ints while width and height are strings; parse width before adding it to a
         * position, so x 20 plus width "100" gives a right edge of 120.
         */
        private int x;
        private int y;
        /**
         * Font size, font colour and the bold flag are all text; parse them before applying them.
         */
        private String font_size;
        private String font_color;
        private String is_bold;
        private String title_color;
        /**
         * A list of colour strings rather than a single colour; null until it is set.
         */
        private List<String> app_bg_color;

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public String getFont_size() {
            return font_size;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getIs_bold() {
            return is_bold;
        }

        public String getTitle_color() {
            return title_color;
        }

        public List<String> getApp_bg_color() {
            return app_bg_color;
        }
    }

    public static class CustomOtherDataDTO implements Serializable {
        /**
         * Every extra is a string, and each stays null until it is set.
         */
        private String type;
        private String value;
        private String image;
        private String cover;
        private String title;
        private String video_flv;
        private String live_id;
        private String live_alias;
        private String live_status;
        private String live_time;
        /**
         * A string even though it holds a timestamp; parse it to long before comparing it with
         * other times.
         */
        private String live_time_timestamp;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getImage() {
            return image;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_flv() {
            return video_flv;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getLive_alias() {
            return live_alias;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getLive_time() {
            return live_time;
        }

        public String getLive_time_timestamp() {
            return live_time_timestamp;
        }
    }
}
