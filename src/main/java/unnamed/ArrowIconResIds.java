/*
 * Holds drawable ids copied from R when the class loads. The fields are public and not final, so
 * code that reassigns one changes it for every reader.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Icons that lists show by state; each field is set from the generated R.
 */
public abstract class ArrowIconResIds {
    /**
     * Up and down arrows come as a pair, as do the two filter arrows further on.
     */
    public static int arrows_down_icon = R.drawable.arrows_down_icon;
    public static int arrows_up_icon = R.drawable.arrows_up_icon;
    /**
     * Many ids below pair by name: unused and used, collecton and uncollection, dianzan and
     * undianzan, green and red, selected and un_selected, and address selected and unselected.
     */
    public static int bg_gray_unused = R.drawable.bg_gray_unused;
    public static int bg_red_used = R.drawable.bg_red_used;
    public static int common_icon_collecton = R.drawable.common_icon_collecton;
    public static int common_icon_dianzan = R.drawable.common_icon_dianzan;
    public static int common_icon_index_green = R.drawable.common_icon_index_green;
    public static int common_icon_index_red = R.drawable.common_icon_index_red;
    public static int common_icon_uncollection = R.drawable.common_icon_uncollection;
    public static int common_icon_undianzan = R.drawable.common_icon_undianzan;
    /**
     * The heat-list icons for the first three places, in order.
     */
    public static int heat_list_icon_first = R.drawable.heat_list_icon_first;
    public static int heat_list_icon_second = R.drawable.heat_list_icon_second;
    public static int heat_list_icon_third = R.drawable.heat_list_icon_third;
    public static int ic_check_unselected = R.drawable.ic_check_unselected;
    public static int ic_default_shop = R.drawable.ic_default_shop;
    public static int ic_search_brand_error = R.drawable.ic_search_brand_error;
    public static int icon_add_account = R.drawable.icon_add_account;
    public static int icon_attr_filter_dowm = R.drawable.icon_attr_filter_dowm;
    public static int icon_bf = R.drawable.icon_bf;
    public static int icon_filter_attr_up = R.drawable.icon_filter_attr_up;
    public static int icon_head_default = R.drawable.icon_head_default;
    public static int icon_selected = R.drawable.icon_selected;
    public static int icon_tips_fb9216 = R.drawable.icon_tips_fb9216;
    public static int icon_un_selected = R.drawable.icon_un_selected;
    public static int iv_add_report_gray_circle = R.drawable.iv_add_report_gray_circle;
    public static int iv_address_selected = R.drawable.iv_address_selected;
    public static int iv_address_unselected = R.drawable.iv_address_unselected;
    public static int iv_article_blue_bg = R.drawable.iv_article_blue_bg;
    public static int iv_article_red_bg = R.drawable.iv_article_red_bg;
    public static int iv_search_placeholder = R.drawable.iv_search_placeholder;
    public static int iv_share_icon = R.drawable.iv_share_icon;
    /**
     * Four backgrounds that differ only by their number suffix.
     */
    public static int my_assets_bg1 = R.drawable.my_assets_bg1;
    public static int my_assets_bg2 = R.drawable.my_assets_bg2;
    public static int my_assets_bg3 = R.drawable.my_assets_bg3;
    public static int my_assets_bg4 = R.drawable.my_assets_bg4;
    public static int presell_order_submit_success = R.drawable.presell_order_submit_success;
}
