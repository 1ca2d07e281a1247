/*
 * Binds the multi topic row by passing the component and root to MultiTopicBinding; this class
 * adds no views, fields or bind steps.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;

public class ItemNewsMulitTopicsBinding extends MultiTopicBinding {

    public ItemNewsMulitTopicsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
