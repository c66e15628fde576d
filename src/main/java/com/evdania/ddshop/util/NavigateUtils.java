/*
 * Routes link strings to screens and prepares signed-in web links. navigate checks in this order:
 * goods page, in-app web page, then a system view intent. openOtherPlatform asks the package
 * manager first and then delegates to navigate. generate and the return flag keep static state for
 * the whole process: a cookie version counter and a boolean that the mark and clear methods
 * toggle.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

/**
 * Opens what a link points to: a goods link (goods_id=) on the goods page, any other web link in
 * the web page screen, another address with what the system offers for it.
 */
public class NavigateUtils {
    /**
     * Counts successful generate calls. It starts at 0 and only grows, so a caller holding an
     * older value can tell that the cookies have been set again since.
     */
    private static long webAuthCookieVersion;
    /**
     * Static, so it lasts for the process and is shared by every screen.
     */
    private static boolean returnToWebShopAfterLogin;

    public interface GenerateUrlListener {
        void onGenerated(String url, long version);

        void onGenerateFailed();
    }

    public static void navigate(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // Opaque URIs such as mailto: throw on getQueryParameter, so they skip the goods check. A
        // link whose query has goods_id=12 opens goods 12 even when it is an http link, because
        // this check comes first.
        String goodsId = uri.isHierarchical() ? uri.getQueryParameter("goods_id") : null;
        Intent intent;
        if (!TextUtils.isEmpty(goodsId)) {
            intent = new Intent(context, GoodDetailsActivity.class).putExtra("goods_id", goodsId);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            intent = WebShopActivity.intent(context, "", url, 2);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // If no app handles the address, the exception is swallowed and the tap does nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app on the device handles this address
        }
    }

    /**
     * Opens a goods of another platform: in that platform's app when the device has one for the
     * native link, else its web page.
     */
    public static void openOtherPlatform(String nativeUrl, String h5Url, Context context) {
        if (!TextUtils.isEmpty(nativeUrl)
                && new Intent(Intent.ACTION_VIEW, Uri.parse(nativeUrl)).resolveActivity(context.getPackageManager()) != null) {
            navigate(context, nativeUrl);
        } else {
            navigate(context, h5Url);
        }
    }

    /**
     * Makes url open signed in: the user's token goes into the web cookies, and the version of
     * those cookies counts up.
     */
    public static void generate(Context context, String url, GenerateUrlListener listener) {
        // Without a signed-in user the listener fails before any cookie is touched, and the
        // version stays the same.
        if (!PreferencesManger.isLogin()) {
            listener.onGenerateFailed();
            return;
        }
        CookieManager.getInstance().setCookie(url, "token=" + PreferencesManger.getToken());
        // Pre-increment: the first successful call reports version 1, the next 2. The listener
        // runs synchronously inside this call.
        listener.onGenerated(url, ++webAuthCookieVersion);
    }

    public static long getWebAuthCookieVersion() {
        return webAuthCookieVersion;
    }

    /**
     * After signing in, the user comes back to the web shop tab.
     */
    public static void markReturnToWebShopFragmentAfterLogin() {
        returnToWebShopAfterLogin = true;
    }

    public static void clearReturnToWebShopFragmentAfterLogin() {
        returnToWebShopAfterLogin = false;
    }
}
