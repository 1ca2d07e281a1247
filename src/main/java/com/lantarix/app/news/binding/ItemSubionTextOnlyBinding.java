package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Feed;

/**
 * A feed article: title, source and time, bound from a Feed.
 */
public class ItemSubionTextOnlyBinding extends ViewDataBinding {
    public final TextView feedTitle;
    public final TextView feedSource;
    private Feed mModel;
    private boolean mDirty = true;

    public ItemSubionTextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        feedTitle = root.findViewById(R.id.feed_title);
        feedSource = root.findViewById(R.id.feed_source);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (21 != variableId) {
            return false;
        }
        mModel = (Feed) variable;
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mModel == null) {
            return;
        }
        feedTitle.setText(mModel.getTitle());
        feedSource.setText(mModel.getSource() + "  " + mModel.getDisplayTime());
    }
}
