/*
 * Calls setTheme with AppTheme. Views inflated before this call keep their old theme.
 */
package unnamed;

import android.app.Activity;

/**
 * The live module's screen theme, applied before a screen is created.
 */
public class ThemeHelper {
    public static void apply(Activity activity) {
        activity.setTheme(com.evdania.ddshop.R.style.AppTheme);
    }
}
