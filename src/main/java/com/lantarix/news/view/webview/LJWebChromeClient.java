package com.lantarix.news.view.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lantarix.news.viewmodel.WebShellViewModel;

/**
 * The web view's chrome client: the page's title goes to the view model.
 */
public class LJWebChromeClient extends WebChromeClient {
    private WebShellViewModel viewModel;

    public void setViewModel(WebShellViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (viewModel != null) {
            viewModel.pageTitle.setValue(title);
        }
    }
}
