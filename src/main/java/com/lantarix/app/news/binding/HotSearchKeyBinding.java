/*
 * Holds the single text view of the item_hot_search_key row and the SearchKey bound to it, with
 * inflate and bindView factories that all target that layout id and supply the default
 * DataBindingUtil component when none is given.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.SearchKey;

public abstract class HotSearchKeyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView keyTextView;
    /**
     * Starts null; getSearchKey returns what the subclass's setSearchKey last stored.
     */
    @Bindable
    protected SearchKey mSearchKey;

    /**
     * The subclass passes in the key text view it located, and the local field count goes to
     * ViewDataBinding for observable-field tracking.
     */
    protected HotSearchKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView keyTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyTextView = keyTextView;
    }
    public abstract void setSearchKey(@Nullable SearchKey searchKey);
    @Nullable
    public SearchKey getSearchKey() {
        return mSearchKey;
    }
    @NonNull
    public static HotSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so one installed through DataBindingUtil.setDefaultComponent
        // takes part.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HotSearchKeyBinding>inflateInternal(inflater, R.layout.item_hot_search_key, root, attachToRoot, component);
    }
    @NonNull
    public static HotSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotSearchKeyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HotSearchKeyBinding>inflateInternal(inflater, R.layout.item_hot_search_key, null, false, component);
    }
    public static HotSearchKeyBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotSearchKeyBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_hot_search_key.
        return (HotSearchKeyBinding)bind(component, view, R.layout.item_hot_search_key);
    }

}
