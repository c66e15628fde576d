/*
 * Holds animation resource ids copied from R when the class loads; the fields are public and not
 * final.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Animations; each field is set from the generated R.
 */
public abstract class AnimRes {
    public static int fade_in = R.anim.fade_in;
    public static int fade_out = R.anim.fade_out;
}
