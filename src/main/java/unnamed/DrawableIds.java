/*
 * Holds drawable ids copied from R when the class loads. The fields are public and not final, so
 * later assignments change them for every reader.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Button backgrounds and goods icons of the live room; each field is set from the generated R.
 */
public abstract class DrawableIds {
    public static int btn_normal_40dp = R.drawable.btn_normal_40dp;
    public static int btn_unenable_4d333333_40dp = R.drawable.btn_unenable_4d333333_40dp;
    /**
     * The goods icons pair by name as not_selected and selected.
     */
    public static int lv_good_not_selected_icon = R.drawable.lv_good_not_selected_icon;
    public static int lv_good_selected_icon = R.drawable.lv_good_selected_icon;
    public static int lv_picture_default = R.drawable.lv_picture_default;
}
