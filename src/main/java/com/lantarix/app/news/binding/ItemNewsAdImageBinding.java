/*
 * Binds an ad image row entirely through FlashAdBinding's constructor; it declares no views,
 * variables or state of its own.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.view.FlagTextView;

public class ItemNewsAdImageBinding extends FlashAdBinding {

    public ItemNewsAdImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
