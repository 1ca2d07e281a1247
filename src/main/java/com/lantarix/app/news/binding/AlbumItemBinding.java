/*
 * Gives typed access to the four views of the item_hot_album_layout row and holds the Album bound
 * to it. The static inflate and bindView overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with that one layout id, and they fill in the default DataBindingUtil component when the
 * caller gives none. A subclass locates the views and passes them to the protected constructor,
 * which is the only place the public view fields are set.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;

public abstract class AlbumItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBottom;
    @NonNull
    public final android.widget.ImageView albumImage;
    @NonNull
    public final android.widget.TextView albumNameView;
    @NonNull
    public final com.lantarix.news.view.textview.AlignTextView newsTitleView;
    @Bindable
    protected Album mAlbum;

    /**
     * _localFieldCount tells ViewDataBinding how many observable model fields this binding may
     * track.
     */
    protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideLineBottom
        , android.widget.ImageView albumImage
        , android.widget.TextView albumNameView
        , com.lantarix.news.view.textview.AlignTextView newsTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLineBottom = guideLineBottom;
        this.albumImage = albumImage;
        this.albumNameView = albumNameView;
        this.newsTitleView = newsTitleView;
    }
    public abstract void setAlbum(@Nullable Album album);
    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }
    @NonNull
    public static AlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so any component installed through
        // DataBindingUtil.setDefaultComponent takes part.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.item_hot_album_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent the row is inflated detached, so the root's layout params are not
        // generated from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.item_hot_album_layout, null, false, component);
    }
    public static AlbumItemBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlbumItemBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_hot_album_layout, because bind is
        // keyed by that layout id.
        return (AlbumItemBinding)bind(component, view, R.layout.item_hot_album_layout);
    }

}
