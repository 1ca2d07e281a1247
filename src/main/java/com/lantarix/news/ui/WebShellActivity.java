/*
 * Builds the article page around a WebShellViewModel, which supplies the title, scripts to run,
 * share info and a close event. The web view receives the same view model through setViewModel.
 * The web view is created in code, added to the container, and destroyed with the activity. A
 * font-size change from the settings panel is pushed into the loaded page as a style script.
 */
package com.lantarix.news.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.lantarix.app.news.R;
import com.lantarix.app.news.binding.WebShellBinding;
import com.lantarix.news.constant.ParamKeys;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.util.FeatureSwitch;
import com.lantarix.news.view.webview.JavaScriptInterface.JsApiUrls;
import com.lantarix.news.view.webview.LJWebView;
import com.lantarix.news.viewmodel.WebShellViewModel;

/**
 * The article page: the URL in an LJWebView (with its token and font-size cookies) under the title
 * bar, and the author bar when the page reports an author. The title bar's settings control opens
 * the settings panel with the share info the page reported; a new font size restyles the page.
 */
public class WebShellActivity extends TwoWayDataBindingActivity<WebShellViewModel, WebShellBinding> {
    /**
     * Intent extra key for the URL that onBindingReady loads.
     */
    public static final String KEY_URL = "url";

    private LJWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webshell;
    }

    @Override
    public Class<WebShellViewModel> getViewModelClass() {
        return WebShellViewModel.class;
    }

    @Override
    public void onBindingReady(WebShellViewModel viewModel, WebShellBinding binding) {
        Intent intent = getIntent();
        String title = intent.getStringExtra(ParamKeys.KEY_WEB_PAGE_TITLE);
        // A title passed in the intent wins; only without one does the title follow the page's
        // pageTitle. Either way it reaches the title bar through BaseActivity.onTitleChanged.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            viewModel.pageTitle.observe(this, this::setTitle);
        }
        binding.setViewModel(viewModel);
        binding.setShowBottomBar(false);
        binding.attentionButton.setOnClickListener(v -> viewModel.toggleAuthorFollow());
        binding.titleBar.findViewById(R.id.iv_titlebar_settings).setOnClickListener(v -> showSettings());

        webView = new LJWebView(this);
        binding.webShellContainer.addView(webView);
        webView.setViewModel(viewModel);
        // Each script the view model emits is run in the page as it arrives.
        viewModel.script.observe(this, webView::evaluateJs);
        viewModel.closeEvent.observe(this, close -> finish());
        // The URL loads last, after the web view has its view model and all observers are
        // registered.
        webView.loadUrl(intent.getStringExtra(KEY_URL));
    }

    private void showSettings() {
        WebPageSettingsFragment.Builder builder = new WebPageSettingsFragment.Builder();
        builder.setShareInfo(viewModel.shareInfo.getValue());
        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(builder, this::onSettingAction);
        getSupportFragmentManager().beginTransaction().add(fragment, "shareDialog").commitNow();
    }

    private boolean onSettingAction(WebPageSettingsFragment.WebPageSettingAction action) {
        if (action == WebPageSettingsFragment.WebPageSettingAction.FONT_SIZE_CHANGED) {
            // Reads the font size the settings panel stored, or -1 when none is stored.
            int fontSize = FeatureSwitch.getInstance().getInt(WebPageSettingsFragment.KEY_FONT_SIZE, -1);
            webView.evaluateJsWithArg(JsApiUrls.CHANGE_STYLE_SCRIPT, new LJWebView.PageStyle(fontSize));
        }
        return false;
    }

    public LJWebView getWebView() {
        return webView;
    }

    @Override
    protected void onDestroy() {
        // webView is still null if onBindingReady never ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
