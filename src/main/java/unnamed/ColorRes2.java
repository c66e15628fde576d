/*
 * Holds three colour ids copied from R when the class loads. The fields are public and not final,
 * so any code can reassign them.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Colours; each field is set from the generated R.
 */
public abstract class ColorRes2 {
    public static int black_percent_80 = R.color.black_percent_80;
    public static int transparent = R.color.transparent;
    public static int white = R.color.white;
}
