/*
 * One string id held as a non-final static int, copied from R at class load.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * Strings; each field is set from the generated R.
 */
public abstract class StringRes {
    public static int space_like_a_chinese_word = R.string.space_like_a_chinese_word;
}
