/*
 * Binds the scrolling ad image row through TopicVideoBinding, passing on the component and root
 * unchanged; it adds no fields, lookups or bind steps of its own.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.view.CanTraImageView;
import com.lantarix.news.view.FlagTextView;

public class ItemNewsAdImageScrollBinding extends TopicVideoBinding {

    public ItemNewsAdImageScrollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
