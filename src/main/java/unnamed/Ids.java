/*
 * A single view id held as a non-final static int, copied from R at class load.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * View ids that a few screens name; each field is set from the generated R.
 */
public abstract class Ids {
    public static int btn_new_address_empty = R.id.btn_new_address_empty;
}
