/*
 * Meant to run before webView loads url; without a sign-in it leaves the cookie store untouched.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.evdania.ddshop.app.PreferencesManger;

/**
 * Readies a WebView for a page of the shop: the signed-in user's token goes into the page's
 * cookies, so that the page knows the user.
 */
public class WebViewHelper {

    public static void prepareLoad(WebView webView, String url) {
        if (PreferencesManger.isLogin()) {
            CookieManager cookies = CookieManager.getInstance();
            // Third-party cookies are allowed for this one WebView, not app-wide.
            cookies.setAcceptThirdPartyCookies(webView, true);
            cookies.setCookie(url, "token=" + PreferencesManger.getToken());
        }
    }
}
