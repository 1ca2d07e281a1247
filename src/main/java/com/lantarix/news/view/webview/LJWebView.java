/*
 * Configures a WebView for the news pages and connects it to the JavaScript bridge. Every
 * constructor runs init, which sets the rendering and storage options, registers a
 * JavaScriptInterface under its bridge name, and appends the app version to the user agent. It
 * also installs the view client and the chrome client. setViewModel then passes one view model to
 * the bridge and to both clients. Each loadUrl first writes the token and font-size cookies for
 * the news host, and the evaluateJs helpers turn an argument into JSON and format it into a script
 * before running it.
 */
package com.lantarix.news.view.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lantarix.news.my.UserManager;
import com.lantarix.news.util.AppInfo;
import com.lantarix.news.util.ClickUtil;
import com.lantarix.news.util.FeatureSwitch;
import com.lantarix.news.viewmodel.WebShellViewModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class LJWebView extends WebView {
    /**
     * The first %s is the WebView's default user agent and the second is the app version name, so
     * agent D with version V gives "D LantarixNews/V".
     */
    private static final String USER_AGENT_FORMAT = "%s LantarixNews/%s";

    private LJWebViewClient webViewClient;
    private LJWebChromeClient chromeClient;
    private JavaScriptInterface jsInterface;

    public LJWebView(Context context) {
        super(context);
        init(context);
    }

    public LJWebView(Context context,
                     AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LJWebView(Context context,
                     AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LJWebView(Context context,
                     AttributeSet attrs,
                     int defStyle,
                     int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    public LJWebView(Context context,
                     AttributeSet attrs,
                     int defStyle,
                     boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        init(context);
    }

    /**
     * 开启一些WebView的特性,初始化WebViewClient，ChromeWebViewClient
     */
    private void init(Context context) {
        WebSettings webSettings = this.getSettings();
        // Fixed at 100 percent so the system font scale does not resize page text; the page's font
        // size is passed separately through the fontSize cookie.
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDisplayZoomControls(false); // 不显示缩放按钮
        webSettings.setAllowFileAccess(false); // 禁止file协议
        webSettings.setDomStorageEnabled(true); // 开启DOM storage API功能
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); // https页面不加载http资源
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(false); // 关闭密码保存提醒功能

        // Registered before any page loads, but the bridge's view model stays null until
        // setViewModel, so earlier bridge calls have no effect.
        jsInterface = JavaScriptInterface.getInstance(context);
        webSettings.setJavaScriptEnabled(true);
        addJavascriptInterface(jsInterface, JavaScriptInterface.JS_INTERFACE_NAME);

        // 设置UA，拼接版本号
        String defaultUserAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(String.format(USER_AGENT_FORMAT, defaultUserAgent,
                AppInfo.getInstance().getVersionName()));

        webViewClient = new LJWebViewClient();
        setWebViewClient(webViewClient);

        chromeClient = new LJWebChromeClient();
        setWebChromeClient(chromeClient);

        // Runs last, so these file-access settings and interface removals are the final values on
        // the settings object.
        disableFileAccess(webSettings);
    }

    /**
     * 禁用文件访问
     */
    private void disableFileAccess(WebSettings webSettings) {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Sets the cookie value for the specified URL
     *
     * @param key   The cookie key
     * @param value The cookie value
     */
    public void setCookie(String url, String key, Object value) {
        // A null url or an empty key writes nothing. The value goes through String.format, so a
        // null token is written as the text null.
        if (url == null || TextUtils.isEmpty(key)) {
            return;
        }

        URL webUrl;
        try {
            webUrl = new URL(url);
        } catch (MalformedURLException e) {
            return;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        // Keyed by the URL's host alone, not its path; for example, key token with value abc
        // writes token=abc for that host.
        cookieManager.setCookie(webUrl.getHost(), String.format("%s=%s", key, value));
    }

    /**
     * 设置Cookies
     */
    public void setCookiesForUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Cookies are set only for URLs under the news site prefix; other pages get neither the
        // login token nor the font size.
        if (url.startsWith("https://m.news.example/")) {
            setCookie(url, "token", UserManager.getInstance().getToken());

            // -1 stands for no configured size, and only a positive value is sent, so 0 or the
            // default leaves the page's own size.
            int fontSize = FeatureSwitch.getInstance().getInt("newsDetailFontSize", -1);
            if (fontSize > 0) {
                setCookie(url, "fontSize", fontSize);
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        // Cookies are written before loading so the first request already carries them.
        setCookiesForUrl(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        setCookiesForUrl(url);
        super.loadUrl(url, headers);
    }

    public void setViewModel(WebShellViewModel viewModel) {
        // All three collaborators receive the same instance; until this runs, their view model
        // references stay unset.
        jsInterface.setViewModel(viewModel);
        webViewClient.setViewModel(viewModel);
        chromeClient.setViewModel(viewModel);
    }

    @Override
    public void destroy() {
        // Detaches and clears the view before super.destroy, and flushes cookies so values written
        // by setCookie are persisted to storage.
        ClickUtil.removeFromParent(this);
        removeAllViews();
        clearView();

        // flush cookies
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        }

        super.destroy();
    }

    public void release() {
        // Performs the same cleanup and cookie flush as destroy, but leaves the WebView itself
        // undestroyed.
        ClickUtil.removeFromParent(this);
        removeAllViews();
        clearView();

        // flush cookies
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        }
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (script == null) {
            return;
        }

        // A wrapper callback is passed for every non-null script, so a null resultCallback is
        // tolerated; invokeCallback skips it.
        super.evaluateJavascript(script, callbackResult -> invokeCallback(resultCallback, callbackResult));
    }

    private static void invokeCallback(ValueCallback callback, String value) {
        if (callback != null) {
            callback.onReceiveValue(value);
        }
    }

    public void evaluateJs(String script) {
        evaluateJsFormatted(script, null, null);
    }

    public void evaluateJsWithArg(String format, Object arg) {
        evaluateJsFormatted(format, arg, null);
    }

    public void evaluateJsFormatted(String format,
                                    Object arg,
                                    ValueCallback<String> resultCallback) {
        String script;
        // With a non-null arg, the format must contain one %s, which receives arg as JSON. For
        // example, CHANGE_STYLE_SCRIPT with new PageStyle(18) gives
        // lantarixAppJSAPI.changeStyle({"fontSize":18}). With a null arg, the format is run as
        // written.
        if (arg != null) {
            Gson gson = new Gson();
            script = String.format(format, gson.toJson(arg));
        } else {
            script = format;
        }

        evaluateJavascript(script, resultCallback);
    }

    /**
     * 页面风格设置
     */
    public static class PageStyle {
        /**
         * Serialized by Gson in evaluateJsFormatted, so the field name fontSize becomes the JSON
         * key the page receives.
         */
        private int fontSize;

        public PageStyle(int fontSize) {
            this.fontSize = fontSize;
        }

        public int getFontSize() {
            return fontSize;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }
    }
}
