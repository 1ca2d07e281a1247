package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for a tag item: one TextView bound from the tag's text.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagView;
    @Bindable
    protected String mModel;

    protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
    }

    public abstract void setModel(String model);
}
