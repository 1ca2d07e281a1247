/*
 * Passes the component and root straight to SingleTopicBinding and declares nothing else, so its
 * behaviour is entirely that superclass's.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.lantarix.app.news.R;

public class ItemNewsSingleTopicBinding extends SingleTopicBinding {

    public ItemNewsSingleTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
