/*
 * Extends a news row with an ad flag view: the base row is built first, then the flag is found by
 * id in the same root.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.view.FlagTextView;

/**
 * An image ad row (item_news_ad_image) with its ad flag.
 */
public abstract class FlashAdBinding extends NewsRowBinding {
    public final FlagTextView adFlag;

    protected FlashAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.adFlag = root.findViewById(R.id.tv_ad_flag);
    }
}
