/*
 * Writes an info-level line through TLog under the fixed tag "live".
 */
package unnamed;

import com.evdania.ddshop.util.TLog;

/**
 * The live module's log.
 */
public class LogUtil {
    public static void log(String message) {
        TLog.i("live", message);
    }
}
