package com.evdania.ddshop.bean.home;

import java.io.Serializable;

/**
 * An article and what it is shared as.
 */
public class ArticleInfoBean implements Serializable {
    private ShareDataBean share_data;

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * What a page is shared as: link, title, text, logo and mini program.
     */
    public static class ShareDataBean implements Serializable {
        private String share_url;
        private String share_title;
        private String share_desc;
        private String logo;
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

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
         * The WeChat mini program a page is shared as.
         */
        public static class ShareWechatMiniDTO implements Serializable {
            private String user_name;
            private String web_path_url;
            private String path;
            private String hd_image_data;
            private boolean with_share_ticket;
            private int mini_program_type;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }
        }
    }

    /**
     * A hot article: title, category, time, read count and cover.
     */
    public static class HotBean implements Serializable {
        private String title;
        private String cat_name;
        private String add_time;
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
