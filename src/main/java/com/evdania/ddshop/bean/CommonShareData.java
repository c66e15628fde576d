/*
 * Carries what a share sheet needs (title, text, link and logo) plus an optional nested
 * mini-program description. Both classes have a setter for every field, so a share can be built by
 * hand. Both implement Serializable, so a whole object can travel in a Bundle or Intent extra.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * What a share sheet shares: title, text, link and logo, and the WeChat mini program page when
 * there is one.
 */
public class CommonShareData implements Serializable {
    private String share_title;
    private String share_desc;
    private String share_url;
    private String logo;
    /**
     * Null when there is no mini-program page to share.
     */
    private ShareWechatMiniDTO share_wechat_mini;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    /**
     * Implements Serializable too; otherwise, serializing a CommonShareData with share_wechat_mini
     * set would throw NotSerializableException.
     */
    public static class ShareWechatMiniDTO implements Serializable {
        /**
         * mini_program_type is an int and with_share_ticket a boolean; all the other fields are
         * strings.
         */
        private int mini_program_type;
        private String path;
        private boolean with_share_ticket;
        private String user_name;
        private String hd_image_data;
        private String web_path_url;

        public int getMini_program_type() {
            return mini_program_type;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isWith_share_ticket() {
            return with_share_ticket;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHd_image_data() {
            return hd_image_data;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public String getWeb_path_url() {
            return web_path_url;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }
    }
}
