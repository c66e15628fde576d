/*
 * Holds a colour id copied from R when the class loads; the field is public and not final.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Colours; each field is set from the generated R.
 */
public abstract class ColorResIds {
    public static int shimmer_color = R.color.shimmer_color;
}
