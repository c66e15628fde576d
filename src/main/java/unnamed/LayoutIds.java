/*
 * Layout ids held as public static ints, each copied from the matching R.layout field when the
 * class is first used. Because these fields are not final, they are not compile-time constants:
 * callers read the stored value at run time instead of having it inlined. The class is abstract
 * and has no methods, so it is used only through its statics.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * The layouts that the live-room screens and a few dialogs name; each field is set from the generated R.
 */
public abstract class LayoutIds {
    /**
     * Each name repeats its R.layout name exactly, so renaming or deleting a layout file makes
     * this line fail to compile instead of failing at run time.
     */
    public static int activity_store_vip = R.layout.activity_store_vip;
    public static int activity_store_vip_info = R.layout.activity_store_vip_info;
    /**
     * The fields are kept in alphabetical order of name. Adding a new one in its place keeps a
     * duplicate next to its twin, where it shows at once.
     */
    public static int dialog_search_common_layout = R.layout.dialog_search_common_layout;
    public static int dialog_security_verification = R.layout.dialog_security_verification;
    /**
     * The lv_ names run from here to lv_welfare_activity.
     */
    public static int lv_coupon_activity = R.layout.lv_coupon_activity;
    public static int lv_coupon_item = R.layout.lv_coupon_item;
    public static int lv_coupon_search_item = R.layout.lv_coupon_search_item;
    public static int lv_dialog_edit = R.layout.lv_dialog_edit;
    public static int lv_goods_item_has_not_pushed = R.layout.lv_goods_item_has_not_pushed;
    public static int lv_goods_item_pushed = R.layout.lv_goods_item_pushed;
    public static int lv_welfare_activity = R.layout.lv_welfare_activity;
    /**
     * The rv_ names run from here to rv_store_address. rv_message_chat_list comes before
     * rv_message_list because the order is by letters.
     */
    public static int rv_item_zixun_chart = R.layout.rv_item_zixun_chart;
    public static int rv_limit_address = R.layout.rv_limit_address;
    public static int rv_message_chat_list = R.layout.rv_message_chat_list;
    public static int rv_message_list = R.layout.rv_message_list;
    public static int rv_mine_menu_child = R.layout.rv_mine_menu_child;
    public static int rv_my_assets = R.layout.rv_my_assets;
    public static int rv_pop_city = R.layout.rv_pop_city;
    public static int rv_public_mine_menu_recommend_layout = R.layout.rv_public_mine_menu_recommend_layout;
    public static int rv_public_mine_recommend_list_layout = R.layout.rv_public_mine_recommend_list_layout;
    public static int rv_shopping_car_item = R.layout.rv_shopping_car_item;
    public static int rv_store_address = R.layout.rv_store_address;
    /**
     * The search_ names run from here until the skeleton_ names begin.
     */
    public static int search_activity = R.layout.search_activity;
    public static int search_filter_date_item = R.layout.search_filter_date_item;
    public static int search_inquiry_activity = R.layout.search_inquiry_activity;
    public static int search_other_attr_item = R.layout.search_other_attr_item;
    public static int search_other_platfrom_goods_item = R.layout.search_other_platfrom_goods_item;
    public static int search_other_platfrom_list_goods_item = R.layout.search_other_platfrom_list_goods_item;
    /**
     * The skeleton_ names run from here to the end of the class. Under alphabetical order the
     * activity ones come first, then the fragment ones, and the single item one last.
     */
    public static int skeleton_activity_auction = R.layout.skeleton_activity_auction;
    public static int skeleton_activity_bidding_details_good = R.layout.skeleton_activity_bidding_details_good;
    public static int skeleton_activity_good = R.layout.skeleton_activity_good;
    public static int skeleton_activity_good_details = R.layout.skeleton_activity_good_details;
    public static int skeleton_activity_integralshop_good = R.layout.skeleton_activity_integralshop_good;
    public static int skeleton_activity_jicai_success = R.layout.skeleton_activity_jicai_success;
    public static int skeleton_activity_live_notice = R.layout.skeleton_activity_live_notice;
    public static int skeleton_activity_main_jicai = R.layout.skeleton_activity_main_jicai;
    public static int skeleton_activity_my_order = R.layout.skeleton_activity_my_order;
    public static int skeleton_activity_order_details = R.layout.skeleton_activity_order_details;
    public static int skeleton_activity_order_logistics = R.layout.skeleton_activity_order_logistics;
    public static int skeleton_activity_pay_success = R.layout.skeleton_activity_pay_success;
    public static int skeleton_activity_submit_order = R.layout.skeleton_activity_submit_order;
    public static int skeleton_activity_try_goods = R.layout.skeleton_activity_try_goods;
    public static int skeleton_fragment_category = R.layout.skeleton_fragment_category;
    public static int skeleton_fragment_homepage = R.layout.skeleton_fragment_homepage;
    public static int skeleton_fragment_message = R.layout.skeleton_fragment_message;
    public static int skeleton_fragment_mine = R.layout.skeleton_fragment_mine;
    public static int skeleton_fragment_public_common = R.layout.skeleton_fragment_public_common;
    public static int skeleton_fragment_public_index = R.layout.skeleton_fragment_public_index;
    public static int skeleton_fragment_shop_car = R.layout.skeleton_fragment_shop_car;
    public static int skeleton_item_store_street = R.layout.skeleton_item_store_street;
}
