package com.lantarix.news.view.webview;

import android.webkit.WebViewClient;

import com.lantarix.news.viewmodel.WebShellViewModel;

/**
 * The web view's client: pages load inside the web view.
 */
public class LJWebViewClient extends WebViewClient {
    private WebShellViewModel viewModel;

    public void setViewModel(WebShellViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
