/*
 * Puts a long-click listener on the WebView that asks its hit test what was pressed and reports
 * the address when an image was pressed. The page-loading hooks do nothing, and destroy removes
 * the listener again.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Lets the user open a picture of a web page: a long press on it hands its address to the
 * listener.
 */
public class WebLongImageHelper {

    public interface OnImageListener {
        void onImage(String path);
    }

    private final WebView webView;

    public WebLongImageHelper(Context context, WebView webView, OnImageListener listener) {
        this.webView = webView;
        // This replaces any long-click listener the WebView already had.
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            // SRC_IMAGE_ANCHOR_TYPE is an image inside a link, so linked pictures count too; a
            // null result counts as no image.
            if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                    && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                // Returning false leaves the long press to the WebView's own handling.
                return false;
            }
            listener.onImage(result.getExtra());
            return true;
        });
    }

    /**
     * Called when a page has loaded; the long press needs nothing from the page.
     */
    public void injectScanner() {
    }

    public void onPageStarted() {
    }

    /**
     * The page's requests are loaded as they are.
     */
    public WebResourceResponse intercept(WebResourceRequest request) {
        // Returning null tells the WebView to load the request itself.
        return null;
    }

    public void destroy() {
        webView.setOnLongClickListener(null);
    }
}
