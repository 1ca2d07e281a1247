package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lantarix.news.model.find.ColumnNewsList;

/**
 * item_column_layout, a row of the find page's column list: the author (avatar and name) above the
 * article's title, bound from a ColumnNewsList.Info (variable 21).
 */
public abstract class ColumnItemBinding extends ViewDataBinding {

    public final View authorView;
    public final ImageView avatarView;
    public final TextView nickNameView;
    public final TextView titleView;
    protected ColumnNewsList.Info mInfo;

    protected ColumnItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        authorView = (View) bindings[1];
        avatarView = (ImageView) bindings[2];
        nickNameView = (TextView) bindings[3];
        titleView = (TextView) bindings[4];
    }
}
