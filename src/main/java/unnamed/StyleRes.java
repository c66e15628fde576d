/*
 * One style id held as a non-final static int, copied from R at class load.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Styles; each field is set from the generated R.
 */
public abstract class StyleRes {
    public static int dialog_bottom_full = R.style.dialog_bottom_full;
}
