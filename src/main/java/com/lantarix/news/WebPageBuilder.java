/*
 * Wraps an IntentRouter builder aimed at WebShellActivity. url and extra add intent extras as they
 * are called, and open starts the screen only when a URL was given.
 */
package com.lantarix.news;

import android.content.Context;
import android.text.TextUtils;

import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.IntentRouter;

/**
 * Opens a web page in the article screen: {@code WebPageBuilder.with(context).url(url)
 * .extra("sourcePage", "newsList").open()}. A blank URL opens nothing.
 */
public class WebPageBuilder {
    private final IntentRouter.Builder builder;
    private String url;

    private WebPageBuilder(Context context) {
        builder = IntentRouter.Builder.with(context).target(WebShellActivity.class);
    }

    public static WebPageBuilder with(Context context) {
        return new WebPageBuilder(context);
    }

    public WebPageBuilder url(String url) {
        // Kept apart from the extras only so that open can check it; the last call to url decides
        // that check.
        this.url = url;
        builder.extra(WebShellActivity.KEY_URL, url);
        return this;
    }

    public WebPageBuilder extra(String key, Object value) {
        builder.extra(key, value);
        return this;
    }

    public void open() {
        // TextUtils.isEmpty treats null and "" as missing, while a URL of only spaces still opens
        // the screen.
        if (!TextUtils.isEmpty(url)) {
            builder.start();
        }
    }
}
