/*
 * Holds drawable ids copied from R when the class loads. The fields are public and not final, so
 * code reassigning one changes it for every later reader. Many names come in pairs that a screen
 * picks between by state.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Drawables that screens set from code; each field is set from the generated R.
 */
public abstract class DrawableRes {
    public static int ai_chat_loading = R.drawable.ai_chat_loading;
    public static int app_nopic = R.drawable.app_nopic;
    public static int app_nopic_square = R.drawable.app_nopic_square;
    /**
     * The three bottom-left corner backgrounds differ only by the colour suffix in their names.
     */
    public static int bg_coner_empty_bottom_left_040000 = R.drawable.bg_coner_empty_bottom_left_040000;
    public static int bg_coner_empty_bottom_left_fb480e = R.drawable.bg_coner_empty_bottom_left_fb480e;
    public static int bg_coner_empty_bottom_left_fe3171_to_f03c97 = R.drawable.bg_coner_empty_bottom_left_fe3171_to_f03c97;
    /**
     * The two white backgrounds differ only by their lb and rb suffixes.
     */
    public static int bg_contact_white_10_lb = R.drawable.bg_contact_white_10_lb;
    public static int bg_contact_white_10_rb = R.drawable.bg_contact_white_10_rb;
    public static int bg_white = R.drawable.bg_white;
    /**
     * Borders pair as black and red, as do the radius backgrounds below as gray and red.
     */
    public static int border_black_14dp = R.drawable.border_black_14dp;
    public static int border_red_14dp = R.drawable.border_red_14dp;
    public static int gif_playing = R.drawable.gif_playing;
    public static int gift_right = R.drawable.gift_right;
    /**
     * Paired by name: selected and unselected, red and yellow coupon backgrounds, and can_get and
     * not_get.
     */
    public static int ic_service_corner_selected = R.drawable.ic_service_corner_selected;
    public static int ic_service_corner_unselected = R.drawable.ic_service_corner_unselected;
    public static int icon_bg_coupon_red = R.drawable.icon_bg_coupon_red;
    public static int icon_bg_coupon_yellow = R.drawable.icon_bg_coupon_yellow;
    public static int icon_coupon_can_get = R.drawable.icon_coupon_can_get;
    public static int icon_coupon_not_get = R.drawable.icon_coupon_not_get;
    public static int icon_goods_order_success = R.drawable.icon_goods_order_success;
    public static int icon_group_default_human = R.drawable.icon_group_default_human;
    public static int icon_group_default_question_mark = R.drawable.icon_group_default_question_mark;
    /**
     * Player icons pair as pause and playing, and sign icons as finished and undo, each with a
     * gift variant.
     */
    public static int iv_act_player_pause = R.drawable.iv_act_player_pause;
    public static int iv_act_player_playing = R.drawable.iv_act_player_playing;
    public static int iv_sign_finished = R.drawable.iv_sign_finished;
    public static int iv_sign_gift_finished = R.drawable.iv_sign_gift_finished;
    public static int iv_sign_gift_undo = R.drawable.iv_sign_gift_undo;
    public static int iv_sign_undo = R.drawable.iv_sign_undo;
    public static int lv_radius_white_5dp = R.drawable.lv_radius_white_5dp;
    public static int radius_gray_11dp = R.drawable.radius_gray_11dp;
    public static int radius_red_11dp = R.drawable.radius_red_11dp;
    public static int radius_white_tl_tr5dp = R.drawable.radius_white_tl_tr5dp;
    /**
     * The shape_corner names carry their colour suffixes and a trailing number as given. The
     * outline variants come last.
     */
    public static int shape_corner_5436d5_735cff_2 = R.drawable.shape_corner_5436d5_735cff_2;
    public static int shape_corner_99333333_99000000_8 = R.drawable.shape_corner_99333333_99000000_8;
    public static int shape_corner_f64651_f71111_20 = R.drawable.shape_corner_f64651_f71111_20;
    public static int shape_corner_f71111_fa5f5f_2 = R.drawable.shape_corner_f71111_fa5f5f_2;
    public static int shape_corner_f9f9f9_10 = R.drawable.shape_corner_f9f9f9_10;
    public static int shape_corner_ff3250_ffa494_13 = R.drawable.shape_corner_ff3250_ffa494_13;
    public static int shape_corner_ffd52d_ff6c00_0 = R.drawable.shape_corner_ffd52d_ff6c00_0;
    public static int shape_corner_outline_e12a61_13 = R.drawable.shape_corner_outline_e12a61_13;
    public static int shape_corner_outline_f71111_20 = R.drawable.shape_corner_outline_f71111_20;
}
