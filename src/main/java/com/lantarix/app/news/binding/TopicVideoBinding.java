/*
 * Adds three views to the news-row binding for a scrolling-image ad row: an ad flag, a
 * CanTraImageView and the frame that holds it. It has no binding logic of its own. executeBindings
 * is inherited, so only the base's title, time and image views are filled from News.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.view.CanTraImageView;
import com.lantarix.news.view.FlagTextView;

/**
 * A scrolling-image ad row (item_news_ad_image_scroll): the image shifts as the row moves.
 */
public abstract class TopicVideoBinding extends NewsRowBinding {
    public final FlagTextView adFlag;
    public final CanTraImageView scrollImage;
    public final FrameLayout layoutContainer;

    protected TopicVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.adFlag = root.findViewById(R.id.tv_ad_flag);
        this.scrollImage = root.findViewById(R.id.iv_scroll_image);
        this.layoutContainer = root.findViewById(R.id.layout_container);
    }
}
