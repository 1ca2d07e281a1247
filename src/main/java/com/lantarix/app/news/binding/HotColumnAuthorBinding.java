/*
 * Gives typed access to the views of the item_hot_column_author row and holds the HotMen model
 * bound to them. The views are an avatar, a nickname, an attention button, two title views, two
 * frame layouts and three guidelines. The static inflate and bindView overloads all resolve to
 * inflateInternal or bind with that one layout id, and they fill in the default DataBindingUtil
 * component when the caller passes none. A subclass must find every view before it calls the
 * protected constructor, the only place these final fields are set.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.HotMen;

public abstract class HotColumnAuthorBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A circular avatar view from the de.hdodenhof CircleImageView library;
     * HotColumnAuthorBindingImpl loads the model's avatar URL into it.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    /**
     * A TextView whose background and label HotColumnAuthorBindingImpl switches on the model's
     * attention flag.
     */
    @NonNull
    public final android.widget.TextView attentionButton;
    /**
     * This frame, the next one and the three guidelines below receive no bound values in
     * HotColumnAuthorBindingImpl.
     */
    @NonNull
    public final android.widget.FrameLayout imageLayout1;
    @NonNull
    public final android.widget.FrameLayout imageLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lineRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline lineTop;
    @NonNull
    public final android.widget.TextView titleView1;
    @NonNull
    public final android.widget.TextView titleView2;
    @NonNull
    public final TextView nickNameView;
    /**
     * Starts null; getHotMen returns whatever the subclass's setHotMen last stored.
     */
    @Bindable
    protected HotMen mHotMen;

    /**
     * The parameter order must match the subclass's cast list, because each argument is passed by
     * position.
     */
    protected HotColumnAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , android.widget.TextView attentionButton
        , android.widget.FrameLayout imageLayout1
        , android.widget.FrameLayout imageLayout2
        , androidx.constraintlayout.widget.Guideline lineLeft
        , androidx.constraintlayout.widget.Guideline lineRight
        , androidx.constraintlayout.widget.Guideline lineTop
        , android.widget.TextView titleView1
        , android.widget.TextView titleView2
        , TextView nickNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.attentionButton = attentionButton;
        this.imageLayout1 = imageLayout1;
        this.imageLayout2 = imageLayout2;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.lineTop = lineTop;
        this.titleView1 = titleView1;
        this.titleView2 = titleView2;
        this.nickNameView = nickNameView;
    }
    public abstract void setHotMen(@Nullable HotMen hotMen);
    @Nullable
    public HotMen getHotMen() {
        return mHotMen;
    }
    @NonNull
    public static HotColumnAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component installed through
        // DataBindingUtil.setDefaultComponent takes part.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotColumnAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HotColumnAuthorBinding>inflateInternal(inflater, R.layout.item_hot_column_author, root, attachToRoot, component);
    }
    @NonNull
    public static HotColumnAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent the row is inflated detached, so the root's layout params are not
        // generated from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotColumnAuthorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HotColumnAuthorBinding>inflateInternal(inflater, R.layout.item_hot_column_author, null, false, component);
    }
    public static HotColumnAuthorBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotColumnAuthorBinding bindView(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_hot_column_author, the layout id that
        // bind is keyed by.
        return (HotColumnAuthorBinding)bind(component, view, R.layout.item_hot_column_author);
    }

}
