package com.just.agentweb;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the AgentWeb library (not served), on a plain WebView, under the library's own
 * names: with(fragment) starts the builder, setAgentWebParent puts the WebView into its parent,
 * setWebChromeClient and setWebViewClient set the clients, go(url) after createAgentWeb() and
 * ready() makes it; getUrlLoader() loads pages, getWebCreator().getWebView() is the WebView,
 * getAgentWebSettings().getWebSettings() its settings, getJsInterfaceHolder().addJavaObject(name,
 * object) adds a JavaScript object, getWebLifeCycle().onDestroy() ends it, back() goes back.
 * The progress bar, error page, security check and other-app rule of the library are not drawn or
 * enforced.
 */
public class AgentWeb {
    public enum SecurityType {STRICT_CHECK}

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /**
     * The page loader: loadUrl and loadDataWithBaseURL.
     */
    public WebView getUrlLoader() {
        return webView;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /**
     * Goes back a page in the WebView's history; false when there is none.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Clears the WebView's cache.
     */
    public void clearWebCache() {
        webView.clearCache(true);
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public class JsInterfaceHolder {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public void addJavaObject(String name, Object object) {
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

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.index = index;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int indicatorColor, int indicatorHeightDp) {
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public Builder setMainFrameErrorView(int errorLayout, int reloadViewId) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            return this;
        }

        public Prepared createAgentWeb() {
            return new Prepared(this);
        }
    }

    public static class Prepared {
        private final Builder builder;

        Prepared(Builder builder) {
            this.builder = builder;
        }

        public Prepared ready() {
            return this;
        }

        /**
         * Makes the WebView and loads url when one is given.
         */
        @SuppressLint("SetJavaScriptEnabled")
        public AgentWeb go(String url) {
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
