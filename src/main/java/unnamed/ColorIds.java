/*
 * Holds a colour id copied from R when the class loads; the field is public and not final.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Colours; each field is set from the generated R.
 */
public abstract class ColorIds {
    public static int black_percent_80 = R.color.black_percent_80;
}
