package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the pages that addresses point to.
 */
public class NavigateUtils {

    /**
     * Opens the page of this address with what the system offers for it.
     */
    public static void navigate(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
