package com.just.agentweb;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the AgentWeb library (not served), on a plain WebView, under the names its caller
 * uses: x(fragment) starts the builder, Q puts the WebView into its parent, f and g set the
 * clients, a(url) after a() and b() makes it; p() loads pages, q().c() is the WebView, h().c() its
 * settings, n().a(name, object) adds a JavaScript object, r().onDestroy() ends it, c() goes back.
 * The progress bar, error page, security check and other-app rule of the library are not drawn or
 * enforced.
 */
public class AgentWeb {
    public enum SecurityType {STRICT_CHECK}

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder x(Fragment fragment) {
        return new Builder(fragment);
    }

    /**
     * The page loader: loadUrl and loadDataWithBaseURL.
     */
    public WebView p() {
        return webView;
    }

    public WebCreator q() {
        return new WebCreator();
    }

    public AgentWebSettings h() {
        return new AgentWebSettings();
    }

    public JsInterfaceHolder n() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle r() {
        return new WebLifeCycle();
    }

    /**
     * Goes back a page in the WebView's history; false when there is none.
     */
    public boolean c() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Clears the WebView's cache.
     */
    public void d() {
        webView.clearCache(true);
    }

    public class WebCreator {
        public WebView c() {
            return webView;
        }
    }

    public class AgentWebSettings {
        public WebSettings c() {
            return webView.getSettings();
        }
    }

    public class JsInterfaceHolder {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public void a(String name, Object object) {
            webView.addJavascriptInterface(object, name);
        }
    }

    public class WebLifeCycle {
        public void onDestroy() {
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {
        private final Fragment fragment;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams params;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder Q(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.index = index;
            this.params = params;
            return this;
        }

        public Builder b(int indicatorColor, int indicatorHeightDp) {
            return this;
        }

        public Builder e(SecurityType type) {
            return this;
        }

        public Builder f(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder g(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public Builder c(int errorLayout, int reloadViewId) {
            return this;
        }

        public Builder d(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder b() {
            return this;
        }

        public Prepared a() {
            return new Prepared(this);
        }
    }

    public static class Prepared {
        private final Builder builder;

        Prepared(Builder builder) {
            this.builder = builder;
        }

        public Prepared b() {
            return this;
        }

        /**
         * Makes the WebView and loads url when one is given.
         */
        @SuppressLint("SetJavaScriptEnabled")
        public AgentWeb a(String url) {
            WebView webView = new WebView(builder.fragment.requireContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (builder.chromeClient != null) {
                webView.setWebChromeClient(builder.chromeClient);
            }
            webView.setWebViewClient(builder.viewClient == null ? new WebViewClient() : builder.viewClient);
            builder.parent.addView(webView, builder.index, builder.params);
            if (url != null) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }
}
