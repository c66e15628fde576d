/*
 * Hosts shop web pages in an AgentWeb WebView, either as a tab inside a host activity or as a
 * standalone screen, and connects those pages to native features. initView reads the fragment
 * arguments, adds app-entry query flags to the URL and builds the WebView with a client that
 * tracks load state. It then loads either wrapped HTML (type 1) or a remote URL, which may first
 * be swapped for a generated auth URL. Pages call ddNative.openPage, which routes to closing,
 * sharing, status-bar colouring, dialling, mini-program launch, image cropping or generic
 * navigation. Login events, onResume and onHiddenChanged start reloads, with navigationToken
 * discarding stale async results and the about:blank/pendingUrl hop clearing history afterwards.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.promote.PromoteUcenterBean;
import com.evdania.ddshop.databinding.ActivityWebBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.H5TakePhotoAndSaveDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.WebLongImageHelper;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MessageDialogBuilder;
import unnamed.IdRes;
import unnamed.QrCodeGenerator;
import unnamed.LayoutRes;
import unnamed.StyleRes;
import unnamed.WebViewHelper;

public class WebShopFragment extends BaseBindingFragment {

    public ActivityWebBinding binding;
    public AgentWeb mAgentWeb;
    public String mUrl;
    public String title = "";
    /**
     * Handed to the AgentWeb builder in initView as the chrome client; built with this fragment so
     * it can call back into it.
     */
    public WebChromeClient mWebChromeClient = new PermissionWebChromeClient(this);
    /**
     * Receives the Uri[] answer for a page file input; every path that answers it sets it back to
     * null, so each chooser request is answered at most once.
     */
    public ValueCallback uploadMessageAboveL;//选择图片的回调
    public ValueCallback uploadMessage;
    /**
     * Type 1 means mUrl holds an HTML body that wrapHtml wraps and loads as data; type 2 means a
     * remote URL. appendAppEnterParams, reloadWebPage and reloadAfterLogin act only on type 2.
     */
    public int pageType = 1;//页面类型：1-本地暂态页面 2-远程普通页面
    public boolean showBackButton = false;//标记，是否显示左上角的返回按钮
    public boolean backPress = false;//是否按下返回键
    public long backUrlTime = 0;//记录返回键时间
    /**
     * Starts true so the first onResume returns at once. onPause clears it, so only later resumes
     * run the login-state checks; handleDeepLink sets it again, which makes the next resume skip
     * those checks.
     */
    public boolean isResumed = true;
    /**
     * When true and the user is logged in, the page is loaded from a URL produced by
     * NavigateUtils.generate from originalUrl instead of from originalUrl itself.
     */
    public boolean generateAuthUrl;//是否获取静默登录链接后再加载H5页面

    /**
     * Status-bar colour captured by saveStatusBar before this fragment recolours the bar; written
     * back by restoreStatusBar on hide or view destruction.
     */
    public int savedStatusBarColor;
    public Drawable savedWindowBackground;
    public boolean savedLightStatusBars;
    /**
     * Guards the saved trio so it is captured only once per save/restore cycle; a second save
     * before a restore would otherwise record this fragment's own colour as the original.
     */
    public boolean statusBarSaved = false;

    public WebLongImageHelper longImageHelper;
    /**
     * Holds the last colour requested through applyStatusBarColor, so onHiddenChanged can reapply
     * it when a hidden tab is shown again.
     */
    public Integer pendingPersonTab;
    /**
     * Cleared in initView for form URLs that carry a danger category id; handleBackPressed then
     * consumes the back key and does nothing.
     */
    public boolean webBackEnabled = true;//为false时拦截返回键
    /**
     * Set when a page asks for login; onResume uses it to decide on a logged-in or logged-out
     * reload. Every reload path clears it.
     */
    public boolean needsReloadAfterLogin = false;
    /**
     * True from a login request until the next reload or resume decision; while set, onOutLogin
     * does not wipe cookies.
     */
    public boolean loginPending = false;
    /**
     * Set by finishPage in tab mode; when this tab is shown again, onHiddenChanged reloads the
     * original page from scratch.
     */
    public boolean pendingReturnLoad = false;
    /**
     * Set when a cookie-clearing reload completes while this fragment is hidden; the reload runs
     * when the tab is shown again or on resume.
     */
    public boolean pendingHiddenReload = false;
    /**
     * Login state the current page was loaded under; onResume compares it with the live state to
     * detect a login or logout made elsewhere.
     */
    public boolean wasLoggedIn = false;
    /**
     * True from page start or an auth-URL request until the page finishes or fails; it blocks
     * history clearing and reloadIfPending while a load is still running.
     */
    public boolean generating = false;
    /**
     * Set only for main-frame failures or a failed auth-URL request; showing the tab or resuming
     * retries the load.
     */
    public boolean loadFailed = false;
    /**
     * Async reloads capture this counter and drop their result if it has changed. Example:
     * generateAuthUrl starts with token 3, then a logout runs reloadWithCookiesCleared and raises
     * it to 4, so the late onGenerated for token 3 returns without loading.
     */
    public int navigationToken = 0;
    /**
     * Set by every fresh reload so the back stack cannot return to pages from the previous login
     * state; clearHistoryIfNeeded consumes it once the new page has settled.
     */
    public boolean needsHistoryClear = false;
    /**
     * URL from the arguments before any app-entry flags are added; every rebuild of mUrl starts
     * from it.
     */
    public String originalUrl;
    /**
     * Cookie version returned with the last generated auth URL; onResume reloads when
     * NavigateUtils reports a newer one.
     */
    public long authUrlVersion;
    /**
     * Target waiting for about:blank to finish loading; onPageFinished consumes it, and any direct
     * load resets it.
     */
    public String pendingUrl;


    /**
     * Updated on every finished page; back handling and the goods share link both read it.
     */
    public String currentPageUrl = "";//标记当前打开的网页
    public String redirectUrl = "";//点击返回键后的跳转路径
    /**
     * Also limits the file chooser to images instead of any type.
     */
    public boolean redirectFlow = false;//标记是跳转流程的页面
    public ArticleInfoBean articleInfo;
    public Tencent mTencent;
    public IUiListener qqShareListener;
    public BottomSheetDialog shareDialog;
    /**
     * Volatile because the background thread started in prepareShareThumbnail writes these while
     * UI click handlers read them.
     */
    public volatile byte[] shareThumbnail;
    public volatile String shareThumbnailUrl;

    public ActivityResultLauncher<Intent> pickerLauncher;
    /**
     * Called from onCreate because registerForActivityResult must run before the fragment reaches
     * STARTED; calling it later throws.
     */
    public void registerPickerLauncher() {
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            handleActivityResult(result);
        });
    }

    /**
     * Stores every argument under a fixed key that initView reads back; standalone decides whether
     * finishing closes the activity or switches tabs.
     */
    public static WebShopFragment newInstance(String url, int type, String title, boolean showBack, String redirectUrl, boolean redirectFlow, boolean standalone) {
        WebShopFragment fragment = new WebShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_shop_url", url);
        bundle.putInt("web_shop_type", type);
        bundle.putString("web_shop_title", title);
        bundle.putBoolean("web_shop_show_back", showBack);
        bundle.putString("web_shop_redirect_url", redirectUrl);
        bundle.putBoolean("web_shop_redirect_flow", redirectFlow);
        bundle.putBoolean("web_shop_standalone", standalone);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True when the fragment fills its own activity; in that mode status-bar save/restore,
     * login-return marks and cookie-clearing reloads are all skipped.
     */
    public final boolean isStandalone() {
        return getArguments() != null && getArguments().getBoolean("web_shop_standalone", false);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_web;
    }

    @Override
    public void initView() {
        // Only warns: the dialog's button finishes the page, but initView still builds and loads
        // the WebView behind it.
        if (!CommonUtils.isNetWorkConnected()) {
            new MessageDialogBuilder(requireActivity())
                    .create()
                    .setCancelable(false)
                    .setMessage("您的网络未连接，请刷新后尝试")
                    .setCancelable(false)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishPage();
                        }
                    })
                    .show();
        }

        // The QQ instance is created up front only once the privacy-policy dialog no longer needs
        // to be shown; otherwise shareToQq creates it later.
        boolean isNeedShow = (Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE);
        if (!isNeedShow) {
            //初始化QQ
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext().getApplicationContext());
        }
        // Shared by shareToQq and by every picker result forwarded to Tencent in
        // handleActivityResult; all its callbacks ignore the outcome.
        qqShareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };

        binding = (ActivityWebBinding) viewBinding;
        title = getArguments() == null ? "" : getArguments().getString("web_shop_title", "");
        redirectUrl = getArguments() == null ? "" : getArguments().getString("web_shop_redirect_url", "");
        redirectFlow = getArguments() != null && getArguments().getBoolean("web_shop_redirect_flow", false);
        mUrl = getArguments() == null ? "" : getArguments().getString("web_shop_url", "");
        showBackButton = getArguments() != null && getArguments().getBoolean("web_shop_show_back", false);
        generateAuthUrl = getArguments() != null && getArguments().getBoolean("web_shop_generate_auth_url", false);

        if (!isStandalone()) {
            setupWindowInsets();
            applyStatusBarColor(Color.WHITE);
        }

        // Defaults to 1, so missing arguments treat mUrl as inline HTML.
        pageType = getArguments() == null ? 1 : getArguments().getInt("web_shop_type", 1);
        if (CommonUtils.isBlank(mUrl)) {
            mUrl = "";//给个默认值
        }
        // Saved before query flags are added, so reloads can rebuild the URL without doubling
        // them.
        originalUrl = mUrl;
        wasLoggedIn = PreferencesManger.isLogin();
        // Flags are skipped only when an auth URL will be generated, because generateAuthUrl adds
        // them to the generated URL instead. Example: a logged-out type-2 page "a.html" becomes
        // "a.html?is_app_enter=1&appNoLogin=1".
        if (!generateAuthUrl || !PreferencesManger.isLogin()) {
            mUrl = appendAppEnterParams(mUrl, pageType);
        }

        // Matches both the raw and the URL-encoded form of the form parameter, because the marker
        // may sit inside an encoded redirect target.
        if (mUrl.contains("&danger_category_id=") || mUrl.contains("%3Dform%26danger_category_id%3D")) {
            webBackEnabled = false;
        }

        if (CommonUtils.isBlank(title)) {
            title = "";//给个默认值
        }

        // The customer-service host always gets a fixed title and a visible native title bar,
        // whatever arguments were passed.
        if (mUrl.contains("live800.com")) {
            title = "在线客服";
        }

        binding.tvTitle.setText(title);

        if (mUrl.contains("live800.com")) {
            binding.titleBar.setVisibility(View.VISIBLE);
        }

        //设置顶部标题
        if (!TextUtils.isEmpty(title) || showBackButton) {
            binding.titleBar.setVisibility(View.VISIBLE);
        }

        binding.ivBack.setOnClickListener(this::onBackClick);

        // Strict security check, the default progress indicator, a custom main-frame error layout,
        // no opening of other apps, and interception of unknown URL schemes.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llContent, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        // generating is cleared before scheduleClearHistory, because
                        // clearHistoryIfNeeded only acts once no load is running.
                        generating = false;
                        currentPageUrl = url;
                        scheduleClearHistory(webView, url);
                        TLog.i("当前打开的网址是：" + url);
                        // Second half of loadUrlViaBlank: the blank page has finished, so the
                        // waiting target loads now. pendingUrl is cleared first so the target's
                        // own finish cannot loop, and the return skips the back-press and title
                        // logic for the blank page.
                        if ("about:blank".equals(url) && !TextUtils.isEmpty(pendingUrl)) {
                            String nextUrl = pendingUrl;
                            pendingUrl = null;
                            WebViewHelper.prepareLoad(webView, nextUrl);
                            webView.loadUrl(nextUrl);
                            super.onPageFinished(webView, url);
                            return;
                        }
                        // Finishing this one partner index page closes the web page instead of
                        // showing it.
                        if (url.equals("https://e.partner.example/wap/mine/showIndex.do#/")) {
                            finishPage();
                            return;
                        }

                        //自家网页，需要隐藏顶部
                        if (url.contains("exampleshop")) {
                            // Pages from the shop's own host hide the native title bar.
                            binding.titleBar.setVisibility(View.GONE);
                        }

                        // After a back press whose history step landed on about:blank,
                        // handleBackPress runs again and now takes its blank-page branch to leave
                        // the page; backPress is then reset so ordinary loads never trigger this.
                        if (backPress && "about:blank".equals(currentPageUrl)) {
                            handleBackPress();
                        }
                        backPress = false;

                        if (longImageHelper != null) {
                            // Re-injected after every finished page because each page load starts
                            // a fresh script context.
                            longImageHelper.injectScanner();
                        }

                        super.onPageFinished(webView, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        generating = true;
                        // A new load starts with a clean failure flag, so only errors from this
                        // load count.
                        loadFailed = false;

                        if (longImageHelper != null) {
                            longImageHelper.onPageStarted();
                        }

                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only main-frame failures mark the page as failed; broken images or
                        // scripts leave the flags alone.
                        if (request != null && request.isForMainFrame()) {
                            generating = false;
                            loadFailed = true;
                        }
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        // Only status codes of 400 and above on the main frame count as failure;
                        // redirects and successes pass.
                        if (request != null && request.isForMainFrame() && errorResponse != null && errorResponse.getStatusCode() >= 400) {
                            generating = false;
                            loadFailed = true;
                        }
                        super.onReceivedHttpError(view, request, errorResponse);
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                        // The long-image helper may answer the request itself; a null answer falls
                        // through to the normal network load.
                        if (longImageHelper != null && request != null) {
                            WebResourceResponse response = longImageHelper.intercept(request);
                            if (response != null) {
                                return response;
                            }
                        }
                        return super.shouldInterceptRequest(webView, request);
                    }

                    // This older callback carries no request, so any error it reports is treated
                    // as a main-frame failure.
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        generating = false;
                        loadFailed = true;
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }
                })//自定义WebViewClient，监听回调事件
                .setMainFrameErrorView(LayoutRes.custom_error_view, -1)//自定义错误页布局
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);
        // The web cache is cleared each time the view is built.
        mAgentWeb.clearWebCache();

        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        String originUA = webSettings.getUserAgentString();
        // The suffix lets the pages detect the app and learn the scheme to use for links back into
        // it.
        String newUA = originUA + " ddBrowser_android&schema=exampleshopapp://";
        webSettings.setUserAgentString(newUA);

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // Images picked out by the helper's scanner are passed to saveAndViewImage to open the
        // native image viewer.
        longImageHelper = new WebLongImageHelper(requireContext(), webView, path -> saveAndViewImage(path));

        //加载页面
        if (pageType == 1) {
            //暂态页面，直接加载网页内容
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, wrapHtml(mUrl), "text/html", "utf-8", null);
        } else {
            // Logged in with auth enabled loads a generated URL. Logged out in tab mode clears
            // cookies first, and onDelayedReload then loads the logged-out URL. Everything else
            // loads mUrl directly.
            if (generateAuthUrl && PreferencesManger.isLogin()) {
                requestAuthUrl();
            } else if (generateAuthUrl && !isStandalone()) {
                reloadWithCookiesCleared();
            } else {
                WebViewHelper.prepareLoad(mAgentWeb.getWebCreator().getWebView(), mUrl);
                mAgentWeb.getUrlLoader().loadUrl(mUrl);
            }
        }

        // Pages reach the bridge as window.ddNative.openPage(path).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("ddNative", new JsBridge());

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Padding is read once outside the listener, so repeated inset dispatches add the status-bar
     * height to the original value instead of stacking. Example: top padding 8 and a 72px status
     * bar always give 80.
     */
    public final void setupWindowInsets() {
        // 获取根布局
        View rootView = binding.llParent;

        final int left = rootView.getPaddingLeft();
        final int top = rootView.getPaddingTop();
        final int right = rootView.getPaddingRight();
        final int bottom = rootView.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
            // Insets from the view root are preferred; the dispatched insets are used only when
            // the view is not attached yet.
            WindowInsetsCompat rootWindowInsetsCompat = ViewCompat.getRootWindowInsets(view);
            if (rootWindowInsetsCompat == null) {
                rootWindowInsetsCompat = insets;
            }
            WindowInsetsCompat insetsCompat = rootWindowInsetsCompat;

            int statusBarInset = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top;
           view.setPadding(left, (top + statusBarInset), right, bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });

        // Forces a first dispatch so the padding applies even if insets were already delivered
        // before the listener was set.
        ViewCompat.requestApplyInsets(rootView);
    }

    /**
     * Only acts under a BasePersonActivity. The colour is always remembered first, so a hidden tab
     * applies it later from onHiddenChanged; the current bar is saved before it is changed.
     */
    public final void applyStatusBarColor(int color) {
        if (getActivity() instanceof BasePersonActivity) {
            pendingPersonTab = color;
            if (!isStandalone() && isHidden()) {
                return;
            }
            saveStatusBar();
            ((BasePersonActivity) getActivity()).setStatusBarColor(requireActivity(), color, true);
        }
    }

    public final void saveStatusBar() {
        // Saves nothing in standalone mode, or when a save is already held, so restore always
        // returns the colours from before this fragment's first change.
        if (isStandalone() || statusBarSaved || getActivity() == null) {
            return;
        }
        statusBarSaved = true;
        savedStatusBarColor = requireActivity().getWindow().getStatusBarColor();
        savedWindowBackground = requireActivity().getWindow().getDecorView().getBackground();
        savedLightStatusBars = WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).isAppearanceLightStatusBars();
    }

    public final void restoreStatusBar() {
        // Only a held save is restored; the flag is cleared so the next applyStatusBarColor saves
        // afresh.
        if (isStandalone() || !statusBarSaved || getActivity() == null) {
            return;
        }
        requireActivity().getWindow().setStatusBarColor(savedStatusBarColor);
        requireActivity().getWindow().setBackgroundDrawable(savedWindowBackground);
        WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(savedLightStatusBars);
        statusBarSaved = false;
    }

    /**
     * openPage runs on the WebView's JavaScript thread, not the main thread, so all handling is
     * posted to the UI thread before fragment or view methods are touched.
     */
    public class JsBridge {
        @JavascriptInterface
        public void openPage(String url) {
            requireActivity().runOnUiThread(() -> dispatchJsMessage(url));
        }

        public final void dispatchJsMessage(String url) {
            handleJsMessage(url);
        }

        /**
         * Messages shorter than three characters are ignored. A path of exactly "finish" closes
         * the page. Otherwise the first matching substring wins, in the order share, status-bar
         * colour, call, mini program, crop. Unmatched messages, matched ones missing required
         * parameters, and any exception all fall through to NavigateUtils.navigate.
         */
        public final void handleJsMessage(String url) {
            TLog.i("网页传给APP的数据" + (getActivity() == null ? "null" : getActivity().getClass().getSimpleName()) + ": " + url);
            if (TextUtils.isEmpty(url) || url.length() <= 2) return;

            try {
                String path;
                String[] pathAndQuery = url.split("\\?", 2);
                path = pathAndQuery[0];
                if (!TextUtils.isEmpty(path) && path.equals("finish")) {
                    finishPage();
                    return;
                }
                if (url.contains("/share")) { // 分享
                    // A fresh bean per share message, so data from an earlier share cannot leak
                    // into this one.
                    articleInfo = new ArticleInfoBean();
                    Uri uri = Uri.parse(url);
                    String goodsId = uri.getQueryParameter("goodsId");
                    String type = uri.getQueryParameter("type");
                    String logo = uri.getQueryParameter("logo");
                    // With no logo in the message, the saved logo_url preference is used.
                    if (TextUtils.isEmpty(logo)) {
                        logo = PreferencesManger.getValue("logo_url", "") + "";
                    }
                    String shareUrl = "";
                    // Everything after the last "url=" is taken raw, so a share target carrying
                    // its own query survives whole. Example: "/share?type=2&url=P?a=1&b=2" gives
                    // "P?a=1&b=2", whereas getQueryParameter would stop at the first ampersand.
                    if (url.contains("url=")) {
                        String[] urlParts = url.split("url=");
                        shareUrl = urlParts[urlParts.length - 1];
                    } else {
                        shareUrl = uri.getQueryParameter("url");
                    }
                    String shareTitle = uri.getQueryParameter("share_title");
                    String shareDesc = uri.getQueryParameter("desc");
                    if (!TextUtils.isEmpty(type)) {
                        // Type 1 needs goodsId and goes through the reseller check, type 4 needs
                        // inquiry_id, and type 5 needs mini-program JSON. When a required value is
                        // missing, the break falls back to the plain share-URL path below.
                        switch (type) {
                            case "1":
                                if (!TextUtils.isEmpty(goodsId)) {
                                    requireActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.showLoadingDialog(requireActivity());
                                        }
                                    });
                                    fetchPromoteInfo(goodsId);
                                    return;
                                }
                                break;
                            case "4":
                                String inquiryId = uri.getQueryParameter("inquiry_id");
                                if (!TextUtils.isEmpty(inquiryId)) {
                                    requireActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtils.showLoadingDialog(requireActivity());
                                        }
                                    });
                                    requestRfqShareInfo(inquiryId);
                                    return;
                                }
                                break;
                            case "5"://带有小程序分享信息
                                if (url.contains("share_wechat_mini_json=")) {
                                    ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();
                                    shareDataBean.setShare_url(shareUrl);
                                    shareDataBean.setShare_title(shareTitle);
                                    shareDataBean.setShare_desc(shareDesc);
                                    shareDataBean.setLogo(logo);
                                    try {
                                        // Every field is required by the
                                        // getString/getBoolean/getInt calls; if the JSON is
                                        // missing or incomplete, the catch still stores the plain
                                        // share data, so the dialog opens and the WeChat button
                                        // falls back to a link share.
                                        String jsonData = uri.getQueryParameter("share_wechat_mini_json");
                                        org.json.JSONObject jsonObject = new org.json.JSONObject(jsonData);
                                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO shareWechatMiniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                                        shareWechatMiniDTO.setUser_name(jsonObject.getString("user_name"));
                                        shareWechatMiniDTO.setWeb_path_url(jsonObject.getString("web_path_url"));
                                        shareWechatMiniDTO.setPath(jsonObject.getString("path"));
                                        shareWechatMiniDTO.setHd_image_data(jsonObject.getString("hd_image_data"));
                                        shareWechatMiniDTO.setWith_share_ticket(jsonObject.getBoolean("with_share_ticket"));
                                        shareWechatMiniDTO.setMini_program_type(jsonObject.getInt("mini_program_type"));
                                        shareDataBean.setShare_wechat_mini(shareWechatMiniDTO);
                                        articleInfo.setShare_data(shareDataBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        articleInfo.setShare_data(shareDataBean);
                                    }

                                    showShareDialog();
                                    return;
                                }
                                break;
                        }
                    }
                    // Generic share: any message with a share URL gets a link share, with a
                    // missing title or description sent as empty text.
                    if (!TextUtils.isEmpty(shareUrl)) {
                        if (TextUtils.isEmpty(shareTitle)) {
                            shareTitle = "";
                        }
                        if (TextUtils.isEmpty(shareDesc)) {
                            shareDesc = "";
                        }
                        ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();
                        shareDataBean.setShare_url(shareUrl);
                        shareDataBean.setShare_title(shareTitle);
                        shareDataBean.setShare_desc(shareDesc);
                        shareDataBean.setLogo(logo);
                        articleInfo.setShare_data(shareDataBean);

                        showShareDialog();
                        return;
                    }
                } else if (url.contains("/setStatusBarColor")) {
                    // Splitting on "color=" must give exactly two parts, and the value must be "#"
                    // plus six hex digits. Example: "/setStatusBarColor?color=#FF8800" gives
                    // "#FF8800"; a value such as "#F80" is ignored but the message is still
                    // consumed.
                    if (url.contains("color=")) {
                        String[] split1 = url.split("color=");
                        String color = "";
                        if (split1.length == 2) {
                            color = split1[1];
                        }
                        if (!CommonUtils.isBlank(color) && color.length() == 7 && color.startsWith("#")) {
                            String colorString = color;
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    applyStatusBarColor(Color.parseColor(colorString));
                                }
                            });
                        }
                        return;
                    }
                } else if (url.contains("/makeACall")) { // 拨打电话
                    // Same split rule as the colour: everything after the single "phone_number="
                    // is the number. An empty value is consumed without dialling.
                    if (url.contains("phone_number=")) {
                        String[] split1 = url.split("phone_number=");
                        String phoneNumber = "";
                        if (split1.length == 2) {
                            phoneNumber = split1[1];
                        }
                        if (!CommonUtils.isBlank(phoneNumber)) {
                            String phoneNumberCopy = phoneNumber;
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommonUtils.callPhone(requireActivity(), phoneNumberCopy);
                                }
                            });
                        }
                        return;
                    }
                } else if (url.contains("/startWXMiniProgram")) { // 到指定小程序页面
                    // targetPath is everything after "targetPath=", so it must be the last
                    // parameter and may hold its own query; originalId is read normally. Both must
                    // be non-blank to launch.
                    if (url.contains("originalId=") && url.contains("targetPath=")) {
                        String[] split1 = url.split("targetPath=");
                        String targetPath = "";
                        if (split1.length == 2) {
                            targetPath = split1[1];
                        }
                        String originalId = Uri.parse(url).getQueryParameter("originalId");
                        if (!CommonUtils.isBlank(originalId) && !CommonUtils.isBlank(targetPath)) {
                            CommonUtils.startWXMiniProgram(requireActivity(), originalId, targetPath);
                        }
                        return;
                    }
                } else if (url.contains("/open_picture_dialog")) { // 图片裁剪
                    Uri uri = Uri.parse(url);
                    // A missing or non-numeric crop size makes parseInt throw, which is caught and
                    // leaves 0.
                    int width = 0;
                    int height = 0;
                    try {
                        width = Integer.parseInt(uri.getQueryParameter("crop_width"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        height = Integer.parseInt(uri.getQueryParameter("crop_height"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String coverUrl = uri.getQueryParameter("image_url");
                    String effect = uri.getQueryParameter("image_type");
                    H5TakePhotoAndSaveDialog.show(requireActivity(), new H5TakePhotoAndSaveDialog.PhotoResultCallback() {
                        @Override
                        public void onSuccess(String imageUrl) {
                            // The returned image value is spliced into the script call unquoted,
                            // so it must already be a valid JavaScript expression for the page's
                            // appPictureCropper.
                            mAgentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", imageUrl));
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(List photos) {

                        }
                    }, width, height, coverUrl, effect, true, getParentFragmentManager());
                    return;
                }
                NavigateUtils.navigate(requireActivity(), url);
            } catch (Exception e) {
                NavigateUtils.navigate(requireActivity(), url);
            }
        }
    }

    @Override
    public void observeLiveEvents() {
        // Observers are bound to this fragment's lifecycle, so they stop once it is destroyed.
        LiveEventBus.get("schema_to_login", String.class).observe(this, type -> onLoginRequested(type));

        LiveEventBus.get("705", String.class).observe(this, type -> onUserInfoUpdated(type));

        LiveEventBus.get("logout", String.class).observe(this, type -> onLogout(type));

        LiveEventBus.get("outLogin", String.class).observe(this, type -> onOutLogin(type));

        LiveEventBus.get("login_state_changed", String.class).observe(this, type -> onLoginStateChanged(type));

        // Payment results from the WeChat flow are forwarded to the page's wxPayResult function.
        LiveEventBus.get("714", String.class).observe(this, this::notifyWxPaySuccess);

        LiveEventBus.get("715", String.class).observe(this, this::notifyWxPayFailed);
    }

    private void onLoginRequested(String type) {
        // Both flags are consumed by the next onResume, which decides between a logged-in and a
        // logged-out reload.
        needsReloadAfterLogin = true;
        loginPending = true;
        if (!isStandalone()) {
            NavigateUtils.markReturnToWebShopFragmentAfterLogin();
        }
    }

    private void onUserInfoUpdated(String type) {
        // A new token makes any auth request still in flight drop its result before the logged-in
        // reload starts.
        if (!isStandalone() && PreferencesManger.isLogin()) {
            navigationToken++;
            reloadWithLogin();
        }
    }

    private void onLogout(String type) {
        reloadWithCookiesCleared();
    }

    private void onOutLogin(String type) {
        // While a login is pending, a logout broadcast is ignored so the login flow's cookies are
        // not wiped mid-way.
        if (!loginPending) {
            reloadWithCookiesCleared();
        }
    }

    private void onLoginStateChanged(String type) {
        // Only a change to logged out clears cookies here; a change to logged in is handled by
        // onResume and the user-info event.
        if (!PreferencesManger.isLogin()) {
            reloadWithCookiesCleared();
        }
    }


    private void notifyWxPaySuccess(String type) {
        // Sent as a JSON object literal, giving window.wxPayResult({"code":200,"message":...}).
        JSONObject json = new JSONObject();
        json.put("code", 200);
        json.put("message", "支付成功");
        TLog.i("传给H5的信息：", json.toString());
        mAgentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", json.toString()));
    }

    private void notifyWxPayFailed(String type) {
        // The "weixin_buy_record" payload is shown as a cancel message; any other payload is
        // itself the failure message, always with code 400.
        String message = "weixin_buy_record".equals(type.toString()) ? "支付取消" : type;
        JSONObject json = new JSONObject();
        json.put("code", 400);
        json.put("message", message);
        TLog.i("传给H5的信息：", json.toString());
        mAgentWeb.getUrlLoader().loadUrl(String.format("javascript:window.wxPayResult(%s)", json.toString()));
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        handleBackPress();
    }

    /**
     * With no web view it simply leaves. Pages from the shop's own host receive appBackDDh5 and
     * handle back themselves; about:blank leaves at once; other pages step back through WebView
     * history and leave only when history is empty.
     */
    public final void handleBackPress() {
        if (mAgentWeb == null) {
            finishPage();
            return;
        }
        backPress = true;
        if (currentPageUrl.contains("exampleshop")) {//返回
            mAgentWeb.getUrlLoader().loadUrl("javascript:window.appBackDDh5()");
            backUrlTime = System.currentTimeMillis();
        } else if ("about:blank".equals(currentPageUrl)) {
            handleBackNavigation();
        } else {
            backUrlTime = System.currentTimeMillis();
            boolean isNeedToWebView = mAgentWeb.back();
            if (!isNeedToWebView) {
                handleBackNavigation();
            }
        }
    }


    public final void openFileChooser() {
        // GET_CONTENT with OPENABLE limits results to content the caller can open as a stream.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // 设置文件类型
        i.setType(redirectFlow ? "image/*" : "*/*");
        pickerLauncher.launch(Intent.createChooser(i, "Image Chooser"));
    }

    public boolean handleBackPressed() {
        // Returns false only when the web view is gone, so the host handles back; otherwise the
        // key is always consumed.
        if (mAgentWeb == null) {
            return false;
        }

        if (!webBackEnabled) {
            return true;
        }

        handleBackPress();
        return true;
    }

    public void handleDeepLink(Intent intent) {
        if (intent != null) {
            // Marks the fragment as resumed so the onResume that follows the deep link does not
            // also run the login reload checks.
            isResumed = true;
            Uri data = intent.getData();
            if (data != null) {
                data.getHost();

                TLog.i("示例商城收到跳转请求，goods_id=" + data.getQueryParameter("goods_id"));

                String url = data.toString();
                if (url.contains("&download=")) {//带有下载标记的链接
                    String[] strs = url.split("&download=");
                    if (strs.length > 0) {
                        String beforeUrl = strs[0];
                        if (beforeUrl.contains("appLoadWebpage?url=")) {
                            String[] beforeStrs = beforeUrl.split("appLoadWebpage\\?url=");
                            if (beforeStrs.length > 1) {
                                String pageUrl = beforeStrs[1];
                                if (!TextUtils.isEmpty(pageUrl)) {
                                    try {
                                        NavigateUtils.navigate(requireActivity(), pageUrl);
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } else if (url.contains("appLoadWebpage?url=")) {
                    String[] beforeStrs = url.split("appLoadWebpage\\?url=");
                    if (beforeStrs.length > 1) {
                        String pageUrl = beforeStrs[1];
                        if (!TextUtils.isEmpty(pageUrl)) {
                            try {
                                NavigateUtils.navigate(requireActivity(), pageUrl);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    public void handleActivityResult(ActivityResult result) {
        // Every picker result is first forwarded to the Tencent SDK so a QQ share result is
        // delivered to qqShareListener.
        Tencent.onActivityResultData(10000, result.getResultCode(), result.getData(), qqShareListener);

        // Results with no pending file input stop here.
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }
        Uri result1 = null;
        // Cancelled, failed or empty results become null, which still answers the older single-Uri
        // callback.
        if (mUrl == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            result1 = null;
        } else {
            result1 = result.getData().getData();
        }
        if (uploadMessageAboveL != null) {
            // The same request code that handleFileChooserResult checks is passed in, so that
            // check always passes from here.
            handleFileChooserResult(10000, result.getResultCode(), result.getData());
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result1);
            uploadMessage = null;
        }
    }

    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Multi-select results arrive as ClipData and fill the array one per item; when a data
        // string is present, the result becomes that single Uri instead. Cancel or no data answers
        // null.
        if (requestCode == 10000 && uploadMessageAboveL != null) {
            Uri[] results = null;
            //Check if response is positive
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }

    public final void chooseImage(boolean type) {
        // true opens the in-app camera dialog, false the system album chooser behind a
        // storage-permission check.
        if (type) {//拍照
            H5TakePhotoAndSaveDialog.show(requireActivity(), new H5TakePhotoAndSaveDialog.PhotoResultCallback() {
                @Override
                public void onCancel() {
                    try {
                        // Answered with null on cancel so the page's file input is released and
                        // can ask again.
                        uploadMessageAboveL.onReceiveValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResult(List photos) {
                    // An empty list leaves the callback pending; otherwise each picked file path
                    // becomes a content Uri in order.
                    if (photos.size() > 0 && uploadMessageAboveL != null) {
                        Uri[] uris_images = new Uri[photos.size()];
                        for (int k = 0; k < photos.size(); k++) {
                            LocalMedia media = (LocalMedia) photos.get(k);
                            Uri uri = CommonUtils.filePathToUri(requireActivity(), media.getAvailablePath());
                            uris_images[k] = uri;
                        }

                        uploadMessageAboveL.onReceiveValue(uris_images);
                        uploadMessageAboveL = null;
                    }
                }

                @Override
                public void onSuccess(String imageUrl) {
                    mAgentWeb.getUrlLoader().loadUrl(String.format("javascript:window.appPictureCropper(%s)", imageUrl));
                }
            }, 0, 0, "", "0", false, getParentFragmentManager());
        } else {
            //相册
            String[] permissions;
            // Target SDK 33 and above needs READ_MEDIA_IMAGES; older targets need
            // READ_EXTERNAL_STORAGE.
            if (CommonUtils.getTargetSdkVersion(requireActivity()) >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
            }

            if (!XXPermissions.isGranted(requireActivity(), permissions)) {
                // A preference stored under the permission's own name records an earlier request.
                // If set, the dialog can only send the user to system settings; otherwise its OK
                // button requests the permission through MediaPermissionClickListener.
                boolean isPermissions = (Boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", Boolean.FALSE);
                if (CommonUtils.getTargetSdkVersion(requireActivity()) >= Build.VERSION_CODES.TIRAMISU) {
                    isPermissions = (Boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", Boolean.FALSE);
                }
                if (isPermissions) {
                    new MessageDialogBuilder(requireActivity())
                            .create()
                            .setMessage(String.format("允许“%s”访问相册权限？", PreferencesManger.getValue("shop_name", "应用") + ""))
                            .setSubMessage("为您实现相册中图片、视频的取用与上传功能。")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Both buttons answer the pending file input with null first,
                                    // so the page is never left waiting.
                                    uploadMessageAboveL.onReceiveValue(null);
                                }
                            })
                            .setPositiveButton("去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    uploadMessageAboveL.onReceiveValue(null);
                                    PermissionUtil.gotoPermissionSettings(requireActivity());
                                }
                            })
                            .show();
                } else {
                    new MessageDialogBuilder(requireActivity())
                            .create()
                            .setMessage(String.format("允许“%s”访问相册权限？", PreferencesManger.getValue("shop_name", "应用") + ""))
                            .setSubMessage("为您实现相册中图片、视频的取用与上传功能。")
                            .setCancelable(false)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    uploadMessageAboveL.onReceiveValue(null);
                                }
                            })
                            .setPositiveButton("确定", new MediaPermissionClickListener(this))
                            .show();

                }
            } else {
                // Permission already held: the chooser opens directly.
                openFileChooser();
            }
        }
    }

    //整体进行包裹
    public final String wrapHtml(String url) {
        // The argument is HTML content, not a URL; it is placed after a head holding a viewport
        // tag and an image max-width rule so inline pictures fit the screen width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}</style>" + url + "</body></html>";
    }

    /**
     * 完成当前页面
     */
    public final void finishPage() {
        // Standalone pages close the activity. Tab pages instead mark a reload for when they are
        // shown again and post go_cart_event with "home", so the host switches to the home tab.
        if (getArguments() != null && getArguments().getBoolean("web_shop_standalone", false)) {
            requireActivity().finish();
            return;
        }
        pendingReturnLoad = true;
        LiveEventBus.get("go_cart_event").post("home");//切换到首页
    }

    public final void handleBackNavigation() {
        // A scan-login redirect reports the SCANED state and leaves at once, ignoring the result.
        // Any other redirect opens after a 500 ms delay and then leaves. With no redirect the page
        // simply leaves.
        if (!TextUtils.isEmpty(redirectUrl)) {
            if (redirectUrl.contains("/login?lgToken=")) {//扫码登录
                GlobalRequest.scanToLogin(requireActivity(), redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String msg) {

                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });

                finishPage();
            } else {
                new Handler().postDelayed(() -> navigateToRedirect(), 500);
            }
        } else {
            finishPage();
        }
    }

    /**
     * Navigates first and then finishes, so the redirect target opens before this page leaves.
     */
    public final void navigateToRedirect() {
        NavigateUtils.navigate(requireActivity(), redirectUrl);
        finishPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResumed) {
            return;
        }
        isResumed = true;
        // Only one branch runs, and order matters. A logout during a pending login just drops the
        // pending flags. A newer auth cookie version forces a fresh auth URL. A logged-in user
        // whose page was loaded logged out, failed or awaits reload gets a logged-in reload. A
        // logged-out user whose page needs it gets a cookie-clearing reload.
        if (generateAuthUrl) {
            boolean isLogin = PreferencesManger.isLogin();
            boolean authChanged = NavigateUtils.getWebAuthCookieVersion() > authUrlVersion;
            if (!isStandalone() && !isLogin && loginPending) {
                needsReloadAfterLogin = false;
                loginPending = false;
            } else if (!isStandalone() && isLogin && authChanged) {
                navigationToken++;
                reloadWebPage(false);
            } else if (!isStandalone() && isLogin && (needsReloadAfterLogin || !wasLoggedIn || loadFailed || pendingHiddenReload)) {
                navigationToken++;
                reloadWithLogin();
            } else if (!isStandalone() && !isLogin && (needsReloadAfterLogin || wasLoggedIn || pendingHiddenReload)) {
                reloadWithCookiesCleared();
            }
            // Clears the return mark that onLoginRequested set, once resume has handled the
            // outcome of that login.
            if (!isStandalone()) {
                NavigateUtils.clearReturnToWebShopFragmentAfterLogin();
            }
        } else {
            // Without auth URLs, a logged-in user whose URL still says no-login gets the flag pair
            // rebuilt. Example: "p?id=3&is_app_enter=1&appNoLogin=1" becomes "p?id=3" and then
            // "p?id=3&is_app_enter=1&appNoLogin=0".
            if (PreferencesManger.isLogin() && !TextUtils.isEmpty(mUrl) && mUrl.contains("is_app_enter=1&appNoLogin=1")) {
                mUrl = mUrl.replace("&is_app_enter=1", "");
                mUrl = mUrl.replace("&is_app_enter=0", "");
                mUrl = mUrl.replace("&appNoLogin=1", "");
                mUrl = mUrl.replace("&appNoLogin=0", "");
                mUrl = mUrl + "&is_app_enter=1&appNoLogin=0";
                mAgentWeb.getUrlLoader().loadUrl(mUrl);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding hands the status bar back; showing reapplies the remembered colour, saving the
        // current one first.
        if (hidden) {
            restoreStatusBar();
        } else if (pendingPersonTab != null && getActivity() instanceof BasePersonActivity) {
            saveStatusBar();
            ((BasePersonActivity) getActivity()).setStatusBarColor(requireActivity(), pendingPersonTab, true);
        }
        // At most one pending reload runs, in this priority: a deferred logged-out reload, then a
        // return load queued by finishPage, then a retry after a failure.
        if (!hidden && pendingHiddenReload) {
            pendingHiddenReload = false;
            reloadAfterLogin();
        } else if (!hidden && pendingReturnLoad) {
            pendingReturnLoad = false;
            loadPendingPage();
        } else if (!hidden && loadFailed) {
            reloadIfPending();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so the next onResume runs the login-state checks.
        isResumed = false;
    }

    @Override
    public void onDestroyView() {
        // Teardown order: the status bar is restored while the activity is still reachable, then
        // the helper and the WebView are destroyed and nulled, so later callbacks that test
        // mAgentWeb back off.
        restoreStatusBar();
        if (longImageHelper != null) {
            longImageHelper.destroy();
            longImageHelper = null;
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        PreferencesManger.saveValue("enter_chat_activity", "false");
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPickerLauncher();
    }

    /**
     * Resets every pending flag to the logged-in state and marks history for clearing, then loads
     * a generated auth URL or the rebuilt plain URL. Inline HTML pages are never reloaded here.
     */
    public final void reloadWebPage(boolean withLoginParams) {
        if (mAgentWeb == null || pageType != 2) {
            return;
        }
        wasLoggedIn = true;
        loginPending = false;
        needsReloadAfterLogin = false;
        pendingReturnLoad = false;
        pendingHiddenReload = false;
        pendingUrl = null;
        needsHistoryClear = true;
        loadFailed = false;
        if (generateAuthUrl) {
            generateAuthUrl(withLoginParams);
        } else {
            loadPendingPage();
        }
    }

    /**
     * Unlike reloadWebPage, it also works for inline HTML, which it reloads from originalUrl;
     * remote pages get freshly added flags or a new auth URL.
     */
    public final void loadPendingPage() {
        if (mAgentWeb == null) {
            return;
        }
        loadFailed = false;
        needsHistoryClear = true;
        if (pageType == 1) {
            mUrl = originalUrl;
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, wrapHtml(mUrl), "text/html", "utf-8", null);
        } else if (generateAuthUrl && PreferencesManger.isLogin()) {
            requestAuthUrl();
        } else {
            mUrl = appendAppEnterParams(originalUrl, 2);
            WebViewHelper.prepareLoad(mAgentWeb.getWebCreator().getWebView(), mUrl);
            mAgentWeb.getUrlLoader().loadUrl(mUrl);
        }
    }

    /**
     * Adds nothing for non-remote pages, empty URLs, or URLs that already carry either flag.
     * Example: logged in, "p?id=1" becomes "p?id=1&is_app_enter=1&appNoLogin=0"; logged out, "p"
     * becomes "p?is_app_enter=1&appNoLogin=1".
     */
    public final String appendAppEnterParams(String url, int type) {
        if (type != 2 || TextUtils.isEmpty(url) || url.contains("is_app_enter=") || url.contains("appNoLogin=")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=" + (PreferencesManger.isLogin() ? "0" : "1");
    }

    public final void reloadWithLogin() {
        reloadWebPage(true);
    }

    public final void requestAuthUrl() {
        generateAuthUrl(true);
    }

    /**
     * The token is captured at request time. onGenerated drops its result if the fragment is
     * detached, the view is gone or a newer navigation began. Login reloads go through about:blank
     * so history can be cleared; others load directly. A failure marks loadFailed so showing or
     * resuming retries.
     */
    public final void generateAuthUrl(boolean withLoginParams) {
        int token = navigationToken;
        generating = true;
        NavigateUtils.generate(requireContext(), originalUrl, new NavigateUtils.GenerateUrlListener() {
            @Override
            public void onGenerated(String url, long version) {
                if (!isAdded() || mAgentWeb == null || token != navigationToken) {
                    return;
                }
                authUrlVersion = version;
                mUrl = appendAppEnterParams(url, 2);
                if (withLoginParams) {
                    loadUrlViaBlank(mUrl);
                } else {
                    loadUrlInWebView(mUrl);
                }
            }

            @Override
            public void onGenerateFailed() {
                if (token != navigationToken) {
                    return;
                }
                generating = false;
                loadFailed = true;
            }
        });
    }

    /**
     * Logged-out counterpart of reloadWebPage: it strips any existing flag pair from originalUrl
     * and adds the logged-out pair. Example: "p?is_app_enter=0&appNoLogin=0&id=5" becomes "p?id=5"
     * and then "p?id=5&is_app_enter=1&appNoLogin=1".
     */
    public final void reloadAfterLogin() {
        if (mAgentWeb == null || pageType != 2) {
            return;
        }
        wasLoggedIn = false;
        loginPending = false;
        generating = false;
        loadFailed = false;
        needsReloadAfterLogin = false;
        pendingReturnLoad = false;
        needsHistoryClear = true;
        String url = originalUrl.replaceAll("([?&])is_app_enter=[01](&)?", "$1")
                .replaceAll("([?&])appNoLogin=[01](&)?", "$1")
                .replace("?&", "?")
                .replaceAll("[?&]$", "");
        mUrl = url + (url.contains("?") ? "&" : "?") + "is_app_enter=1&appNoLogin=1";
        loadUrlViaBlank(mUrl);
    }

    public final void reloadWithCookiesCleared() {
        if (isStandalone()) {
            return;
        }
        loginPending = false;
        // The incremented token invalidates any auth request still in flight and tags this reload;
        // a newer navigation during the async cookie removal makes onDelayedReload skip it.
        int token = ++navigationToken;
        clearWebStorage();
        CookieManager cookieManager = CookieManager.getInstance();
        Runnable reload = () -> onDelayedReload(token);
        // The reload waits for the cookie-removal callback and a flush, so the next request cannot
        // still carry the old session cookies.
        cookieManager.removeAllCookies(value -> {
            cookieManager.flush();
            reload.run();
        });
    }

    /**
     * Deletes stored data for the origin of originalUrl, then stops the current load and clears
     * local and session storage through script; the catch keeps a malformed URL from aborting the
     * logout reload.
     */
    public final void clearWebStorage() {
        try {
            Uri uri = Uri.parse(originalUrl);
            if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                WebStorage.getInstance().deleteOrigin(uri.getScheme() + "://" + uri.getAuthority());
            }
        } catch (Exception e) {
            TLog.e("清理网页本地登录状态失败：" + e.getMessage());
        }

        if (mAgentWeb == null) {
            return;
        }
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.stopLoading();
        String script = "javascript:(function(){try{window.localStorage.clear();window.sessionStorage.clear();}catch(e){}})()";
        webView.evaluateJavascript(script, null);
    }

    /**
     * Waits 500 ms after a finish before clearing, so a redirect or pending about:blank hop can
     * start its load first.
     */
    public final void scheduleClearHistory(WebView webView, String url) {
        if (!needsHistoryClear) {
            return;
        }
        webView.postDelayed(() -> clearHistoryIfNeeded(url, webView), 500);
    }

    public final void clearHistoryIfNeeded(String url, WebView webView) {
        // Clears only when no load is running and the page is still the one scheduled. Example:
        // about:blank finishes, but the pendingUrl load has started by then and set generating, so
        // clearing waits for the target page's own finish.
        if (needsHistoryClear && !generating && TextUtils.equals(currentPageUrl, url)) {
            webView.clearHistory();
            needsHistoryClear = false;
        }
    }

    /**
     * Loads directly without the blank hop and drops any pending target so an older hop cannot
     * override this load.
     */
    public final void loadUrlInWebView(String url) {
        if (mAgentWeb == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        pendingUrl = null;
        webView.stopLoading();
        WebViewHelper.prepareLoad(webView, url);
        webView.loadUrl(url);
    }

    public final void loadUrlViaBlank(String url) {
        if (mAgentWeb == null || TextUtils.isEmpty(url)) {
            return;
        }
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        // Already on about:blank: the target loads straight away, since no blank finish is still
        // to come. Otherwise the target is parked in pendingUrl and onPageFinished loads it after
        // the blank page.
        if ("about:blank".equals(webView.getUrl())) {
            pendingUrl = null;
            WebViewHelper.prepareLoad(webView, url);
            webView.loadUrl(url);
            return;
        }
        pendingUrl = url;
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }

    public final void onDelayedReload(int token) {
        if (!isAdded() || token != navigationToken) {
            return;
        }
        // A hidden tab defers the reload to onHiddenChanged or onResume through
        // pendingHiddenReload instead of loading out of sight.
        pendingHiddenReload = isHidden();
        if (!pendingHiddenReload) {
            reloadAfterLogin();
        }
    }

    public final void reloadIfPending() {
        // Skips while a load or auth request is running, so a retry cannot overlap it.
        if (mAgentWeb == null || generating) {
            return;
        }
        loadFailed = false;
        if (pageType == 1) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, wrapHtml(mUrl), "text/html", "utf-8", null);
        } else if (generateAuthUrl && PreferencesManger.isLogin()) {
            requestAuthUrl();
        } else {
            mAgentWeb.getUrlLoader().loadUrl(mUrl);
        }
    }

    /**
     * 加载商品信息点击分享
     *
     * @param goodsId    商品id
     * @param shareState 分享类型
     */
    public final void loadGoodsShare(final String goodsId, String shareState) {
        String httpUrl = "";
        // The share state picks the endpoint; both responses are read into the same bean, and
        // state 5 additionally copies the mini-program data into articleInfo before showing the
        // common sheet.
        switch (shareState) {
            case "1":
                httpUrl = "https://api.exampleshop.example/api/app/v3/goods/promoteShareInfo";
                break;
            case "5":
                httpUrl = "https://api.exampleshop.example/api/app/v3/egg/goods_share";
                break;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goods_id", goodsId);
        OkUtil.postHeaderRequest(httpUrl, requireActivity(), paramsMap, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean bean = response.body().getData();
                switch (shareState) {
                    case "1":
                        showGoodsShareDialog(bean);
                        break;
                    case "5":
                        ArticleInfoBean.ShareDataBean shareDataBean = new ArticleInfoBean.ShareDataBean();
                        shareDataBean.setShare_url(bean.getUrl());
                        shareDataBean.setShare_title(bean.getShare_title());
                        shareDataBean.setShare_desc(bean.getShare_desc());
                        shareDataBean.setLogo(bean.getGoods_thumb());

                        ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO shareWechatMiniDTO = new ArticleInfoBean.ShareDataBean.ShareWechatMiniDTO();
                        shareWechatMiniDTO.setUser_name(bean.getShare_wechat_mini().getUser_name());
                        shareWechatMiniDTO.setWeb_path_url(bean.getShare_wechat_mini().getWeb_path_url());
                        shareWechatMiniDTO.setPath(bean.getShare_wechat_mini().getPath());
                        shareWechatMiniDTO.setHd_image_data(bean.getShare_wechat_mini().getHd_image_data());
                        shareWechatMiniDTO.setWith_share_ticket(bean.getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMiniDTO.setMini_program_type(bean.getShare_wechat_mini().getMini_program_type());
                        shareDataBean.setShare_wechat_mini(shareWechatMiniDTO);
                        articleInfo.setShare_data(shareDataBean);
                        showShareDialog();
                        break;
                }
            }

            @Override
            public void onError(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog shown before fetchPromoteInfo is closed here, after success
                // or error alike.
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    /**
     * 获取分销账户信息，判断是否是分销商
     */
    public final void fetchPromoteInfo(final String goodsId) {
        // Sends an empty parameter map. Success closes the loading dialog only when the account
        // check fails, because the check-passed path hands over to loadGoodsShare, which closes it
        // when finished.
        HashMap<String, String> paramsMap = new HashMap<>();
        OkUtil.postHeaderRequest("https://api.exampleshop.example/api/app/v3/promote/ucenter", requireActivity(), paramsMap, new JsonCallback<ResponseBean<PromoteUcenterBean>>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                PromoteUcenterBean bean = response.body().getData();
                if (checkPromoteAccount(bean)) {
                    loadGoodsShare(goodsId, "1");
                } else {
                    CommonUtils.cancelLoadingDialog();
                }
            }

            @Override
            public void onError(Response<ResponseBean<PromoteUcenterBean>> response) {
                super.onError(response);
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 检查是否为分销商账户，如果不是分销商或审核未通过，则无法编辑分销内容
     */
    public final boolean checkPromoteAccount(PromoteUcenterBean bean) {
        if (bean.getPromoteInfo() == null) {
            new MessageDialogBuilder(requireActivity())
                    .create()
                    .setNegativeButton("暂不需要", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setPositiveButton("立即申请", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAgentWeb.getUrlLoader().loadUrl(bean.getEnter());
                        }
                    })
                    .setMessage("您还未申请成为" + bean.getPromote_alias() + "。")
                    .setCancelable(true)
                    .show();
            return false;
        }
        String promoteStatus = bean.getPromoteInfo().getPromote_status();
        // Only promote status "2" stops here; any other value goes on to the review check.
        switch (promoteStatus) {
            case "2":
                //账户已停用
                new MessageDialogBuilder(requireActivity())
                        .create()
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAgentWeb.getUrlLoader().loadUrl(mUrl);
                            }
                        })
                        .setMessage("您的分销账户状态已停用。")
                        .setCancelable(true)
                        .show();
                return false;
        }

        String checkStatus = bean.getPromoteInfo().getCheck_status();
        switch (checkStatus) {
            case "0"://待审核
            case "2"://审核未通过
                //账户未通过审核
                new MessageDialogBuilder(requireActivity())
                        .create()
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setPositiveButton("查看", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mAgentWeb.getUrlLoader().loadUrl(bean.getEnter());
                            }
                        })
                        .setMessage("您的分销申请还未通过审核")
                        .setCancelable(true)
                        .show();
                return false;
        }

        boolean isExpired = bean.getPromoteInfo().isExpired();
        if (isExpired) {
            //账户已过期
            new MessageDialogBuilder(requireActivity())
                    .create()
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .setPositiveButton("查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAgentWeb.getUrlLoader().loadUrl(bean.getEnter());
                        }
                    })
                    .setMessage("您的分销账户状态已过期")
                    .setCancelable(true)
                    .show();
            return false;
        }

        return true;
    }

    /**
     * 显示商品分享对话框
     */
    private void showGoodsShareDialog(GoodsPromoteShareInfoBean bean) {
        GoodsShareBean goodsShareBean = new GoodsShareBean();
        goodsShareBean.setGoods_name(bean.getGoods_name());
        goodsShareBean.setGoods_thumb(bean.getGoods_thumb());
        goodsShareBean.setName(bean.getName());
        goodsShareBean.setPortrait(bean.getPortrait());
        goodsShareBean.setShop_price(bean.getShop_price());
        goodsShareBean.setUnit(bean.getUnit());
        goodsShareBean.setTime(bean.getTime());
        goodsShareBean.setQrCode(bean.getQrCode());
        goodsShareBean.setUrl(bean.getUrl());
        goodsShareBean.setTitle(bean.getShare_title());
        goodsShareBean.setDesc(bean.getShare_desc());
        goodsShareBean.setPrice(bean.getPrice());
        goodsShareBean.setIs_promote_good(bean.isIs_promote());
        goodsShareBean.setGift_activity_id(bean.getGift_activity_id());
        goodsShareBean.setFavourable_activity_id(bean.getFavourable_activity_id());
        goodsShareBean.setFavourable_activity_type(bean.getFavourable_activity_type());
        // The goods link in the share card is the page currently open, not a URL from the
        // response.
        goodsShareBean.setGoods_url(currentPageUrl);
        goodsShareBean.setActivity_name(bean.getActivity_name());
        goodsShareBean.setApp_logo(bean.getApp_logo());
        ShareDialog.newInstance(goodsShareBean).showDialog(getParentFragmentManager());
    }

    private void requestRfqShareInfo(String inquiryId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", inquiryId);
        OkUtil.getHeaderRequest("https://api.exampleshop.example/api/app/v3/inquiry/shareInfo", requireActivity(), map, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                RFQGoodsShareBean bean = response.body().getData();
                // The RFQ share dialog opens only when the inquiry has at least one goods entry;
                // otherwise the response is dropped quietly.
                if (bean != null && bean.getGoods() != null && bean.getGoods().size() > 0) {
                    ShareDialogRFQ.newInstance(bean).showDialog(getParentFragmentManager());
                }
            }

            @Override
            public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                CommonUtils.cancelLoadingDialog();
                super.onFinish();
            }
        });
    }

    private void saveAndViewImage(String imageUrl) {
        // A detached fragment or empty URL does nothing, since requireContext would throw once
        // detached.
        if (!isAdded() || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ArrayList<GoodsGalleryBean> images = new ArrayList<>();
        images.add(new GoodsGalleryBean(false, imageUrl));
        // The single image is stored under the "data" key of ImageDate before PhotoViewActivity is
        // started.
        ImageDate.getInstance().save("data", images);
        startActivity(new Intent(requireContext(), PhotoViewActivity.class));
    }

    private void showShareDialog() {
        // Thumbnail work starts first so it can run in the background while the sheet is shown.
        prepareShareThumbnail();
        // The sheet is built once and reused; a sheet already showing is left alone, and a reused
        // one gets its QR code redrawn for the current share URL or cleared when there is none.
        if (shareDialog == null) {
            shareDialog = new BottomSheetDialog(requireActivity(), StyleRes.dialog_bottom_full);
            View view = LayoutInflater.from(requireActivity()).inflate(LayoutRes.dialog_share_common_layout, null);
            view.findViewById(IdRes.text_cancel).setOnClickListener(v -> onDismissShareClick(v));
            view.findViewById(IdRes.text_wx).setOnClickListener(v -> onWeChatMiniShareClick(v));
            view.findViewById(IdRes.text_pyq).setOnClickListener(v -> onMomentsShareClick(v));
            view.findViewById(IdRes.text_qq).setOnClickListener(v -> onQqShareClick(v));
            view.findViewById(IdRes.text_copy).setOnClickListener(v -> onCopyLinkClick(v));
            view.findViewById(IdRes.text_cancel).setOnClickListener(v -> onCancelShareClick(v));
            view.findViewById(IdRes.text_more).setOnClickListener(v -> onMoreShareClick(v));

            if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                ImageFilterView imageView = view.findViewById(IdRes.iv_share_image_xcode1);
                Bitmap endBitmap = QrCodeGenerator.createQrCode(articleInfo.getShare_data().getShare_url());
                imageView.setImageBitmap(endBitmap);
            }
            shareDialog.setContentView(view);
            shareDialog.show();
        } else if (shareDialog.isShowing()) {
            return;
        } else {
            ImageFilterView imageView = shareDialog.findViewById(IdRes.iv_share_image_xcode1);
            if (imageView != null) {
                if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
                    imageView.setImageBitmap(QrCodeGenerator.createQrCode(articleInfo.getShare_data().getShare_url()));
                } else {
                    imageView.setImageBitmap(null);
                }
            }
            shareDialog.show();
        }
    }

    private void onDismissShareClick(View v) {
        shareDialog.dismiss();
    }

    public final void prepareShareThumbnail() {
        if (articleInfo == null || articleInfo.getShare_data() == null) {
            return;
        }
        ArticleInfoBean.ShareDataBean shareDataBean = articleInfo.getShare_data();
        // The mini program's HD image is preferred; otherwise the share logo is used.
        String logoUrl = shareDataBean.getShare_wechat_mini() == null ? shareDataBean.getLogo() : shareDataBean.getShare_wechat_mini().getHd_image_data();
        // The URL is recorded before the thread starts, so only the newest request may publish a
        // thumbnail.
        shareThumbnailUrl = logoUrl;
        shareThumbnail = null;
        new Thread(() -> createShareThumbnail(logoUrl)).start();
    }

    /**
     * A slower thread from an earlier share finds a different URL recorded and discards its
     * result. Until the newest one finishes, shares send a null thumbnail.
     */
    public final void createShareThumbnail(String logoUrl) {
        byte[] thumbnail = CommonUtils.createShareThumbnail(requireContext().getApplicationContext(), logoUrl);
        if (TextUtils.equals(logoUrl, shareThumbnailUrl)) {
            shareThumbnail = thumbnail;
        }
    }

    public final void onWeChatMiniShareClick(View v) {
        // Mini-program data shares as a mini program; without it, the link goes to a WeChat chat
        // (type 0). The page is told about success and points right after the share starts,
        // without waiting for its result.
        if (articleInfo != null && articleInfo.getShare_data() != null && articleInfo.getShare_data().getShare_wechat_mini() != null) {
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            miniProgramObject.webpageUrl = articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url();
            miniProgramObject.miniprogramType = articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type();
            miniProgramObject.userName = articleInfo.getShare_data().getShare_wechat_mini().getUser_name();
            miniProgramObject.path = articleInfo.getShare_data().getShare_wechat_mini().getPath();
            CommonUtils.shareWeiMiniProgram(requireContext().getApplicationContext(), articleInfo.getShare_data().getShare_title(), articleInfo.getShare_data().getShare_desc(), miniProgramObject, shareThumbnail);
        } else {
            shareToWeChat(0);
        }
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    public final void onMomentsShareClick(View v) {
        // Type 1 shares the link to WeChat Moments.
        shareToWeChat(1);
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    public final void onQqShareClick(View v) {
        shareToQq();
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        shareDialog.dismiss();
    }

    public final void onCopyLinkClick(View v) {
        // Copies the share URL and reports success to the page; the sheet stays open.
        CommonUtils.copyClipboard(requireActivity(), articleInfo.getShare_data().getShare_url());
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
    }

    public final void onCancelShareClick(View v) {
        mAgentWeb.getUrlLoader().loadUrl("javascript:window.appCancelShare()");
        shareDialog.dismiss();
    }

    public final void onMoreShareClick(View v) {
        // The system text share opens only when a share URL exists; the sheet closes either way.
        if (articleInfo != null && articleInfo.getShare_data() != null && !TextUtils.isEmpty(articleInfo.getShare_data().getShare_url())) {
            CommonUtils.shareText(requireActivity(), articleInfo.getShare_data().getShare_url());

            mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareSuccess()");
            mAgentWeb.getUrlLoader().loadUrl("javascript:window.appShareAddIntegral()");
        }

        shareDialog.dismiss();
    }

    private void shareToWeChat(int wxShareType) {
        CommonUtils.shareWeiUrl(requireActivity(), articleInfo.getShare_data().getShare_title(), articleInfo.getShare_data().getShare_desc(), articleInfo.getShare_data().getShare_url(), wxShareType, shareThumbnail);
    }

    private void shareToQq() {
        // Creates the instance lazily, but returns silently while the privacy-policy dialog is
        // still pending, as initView does.
        if (mTencent == null) {
            if ((Boolean) PreferencesManger.getValue("need_show_privacy_policy_dialog", Boolean.TRUE)) {
                return;
            }
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext().getApplicationContext());
        }
        if (!mTencent.isQQInstalled(requireActivity())) {
            ToastUtils.show("请安装QQ后再分享商品吧~");
            return;
        }

        Bundle mParamsQQ = new Bundle();
        // Request type 1 with title, image, summary and target URL taken from the current share
        // data.
        mParamsQQ.putInt("req_type", 1);
        //标题
        mParamsQQ.putString("title", articleInfo.getShare_data().getShare_title());
        //图片
        mParamsQQ.putString("imageUrl", articleInfo.getShare_data().getLogo());
        //简介
        mParamsQQ.putString("summary", articleInfo.getShare_data().getShare_desc());
        //链接
        mParamsQQ.putString("targetUrl", articleInfo.getShare_data().getShare_url());

        mTencent.shareToQQ(requireActivity(), mParamsQQ, qqShareListener);
    }
}
