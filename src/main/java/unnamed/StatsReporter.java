/*
 * Writes the event number and values as one info line. For example, event 12 with values 1 and a
 * logs "12 [1, a]".
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * The location module's usage statistics. Not rebuilt: what it would report goes to the log.
 */
public class StatsReporter {
    public static void report(long event, Object[] values) {
        Log.i("StatsReporter", event + " " + Arrays.toString(values));
    }
}
