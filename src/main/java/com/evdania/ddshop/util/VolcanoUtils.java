package com.evdania.ddshop.util;

import java.util.List;

/**
 * Stand-in for the app's analytics (the Volcano Engine AppLog service, not rebuilt): writes what
 * it would report to the app's log.
 */
public class VolcanoUtils {

    public static void setUserInterestProductProperties(List<String> products) {
        TLog.i("analytics", "interest_products=" + products);
    }
}
