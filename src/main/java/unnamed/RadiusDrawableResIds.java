/*
 * Four drawable ids held as non-final static ints, copied from R at class load. Each name matches
 * R, so a renamed drawable fails to compile here.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Rounded backgrounds; each field is set from the generated R.
 */
public abstract class RadiusDrawableResIds {
    public static int lv_radius_white_5dp = R.drawable.lv_radius_white_5dp;
    public static int lv_round_cf9c65_14 = R.drawable.lv_round_cf9c65_14;
    public static int lv_round_e9ca9b_cf9c65_14 = R.drawable.lv_round_e9ca9b_cf9c65_14;
    public static int radius_white_tl_tr5dp = R.drawable.radius_white_tl_tr5dp;
}
