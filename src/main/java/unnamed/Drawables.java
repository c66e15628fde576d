/*
 * Two drawable ids held as non-final static ints, copied from R when the class first loads.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Check icons; each field is set from the generated R.
 */
public abstract class Drawables {
    public static int ic_check_unselected = R.drawable.ic_check_unselected;
    public static int icon_selected = R.drawable.icon_selected;
}
