package unnamed;

import com.evdania.ddshop.R;

/**
 * Icons that lists show by state; each field is set from the generated R.
 */
public abstract class ArrowIconResIds {
    public static int iv_address_selected = R.drawable.iv_address_selected;
    public static int iv_address_unselected = R.drawable.iv_address_unselected;
}
