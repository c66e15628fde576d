/*
 * Writes the message to the Android log at error level under the tag DataBinding.
 */
package unnamed;

import android.util.Log;

/**
 * Logs the data-binding mapper's problems.
 */
public abstract class BindingLog {

    public static void error(String message) {
        Log.e("DataBinding", message);
    }
}
