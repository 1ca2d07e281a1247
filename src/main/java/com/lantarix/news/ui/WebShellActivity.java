package com.lantarix.news.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.lantarix.app.news.R;
import com.lantarix.app.news.binding.WebShellBinding;
import com.lantarix.news.constant.ParamKeys;
import com.lantarix.news.view.webview.LJWebView;
import com.lantarix.news.viewmodel.WebShellViewModel;

/**
 * The article page: the URL in an LJWebView (with its token and font-size cookies) under the title
 * bar, and the author bar when the page reports an author.
 */
public class WebShellActivity extends TwoWayDataBindingActivity<WebShellViewModel, WebShellBinding> {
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
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            viewModel.pageTitle.observe(this, this::setTitle);
        }
        binding.setViewModel(viewModel);
        binding.setShowBottomBar(false);
        binding.attentionButton.setOnClickListener(v -> viewModel.toggleAuthorFollow());

        webView = new LJWebView(this);
        binding.webShellContainer.addView(webView);
        webView.setViewModel(viewModel);
        viewModel.script.observe(this, webView::evaluateJs);
        viewModel.closeEvent.observe(this, close -> finish());
        webView.loadUrl(intent.getStringExtra(KEY_URL));
    }

    public LJWebView getWebView() {
        return webView;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
