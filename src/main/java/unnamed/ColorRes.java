/*
 * Holds colour ids copied from R when the class loads; the fields are public and not final.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Colours; each field is set from the generated R.
 */
public abstract class ColorRes {
    public static int backColor = R.color.backColor;
    public static int shimmer_color = R.color.shimmer_color;
}
