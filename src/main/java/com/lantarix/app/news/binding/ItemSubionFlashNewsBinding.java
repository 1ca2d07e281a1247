package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Feed;

/**
 * A feed flash item: its text, whole or cut at five lines, bound from a Feed.
 */
public class ItemSubionFlashNewsBinding extends ViewDataBinding {
    public final TextView flashContent;
    public final TextView flashSource;
    private Feed mModel;
    private boolean mDirty = true;

    public ItemSubionFlashNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        flashContent = root.findViewById(R.id.flash_content);
        flashSource = root.findViewById(R.id.flash_source);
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
        boolean showAll = mModel.isFlashAvailable() && mModel.getNewsFlashModel().isShowAll();
        flashContent.setText(mModel.isFlashAvailable() ? mModel.getNewsFlashModel().getDescribe() : mModel.getTitle());
        flashContent.setMaxLines(showAll ? Integer.MAX_VALUE : 5);
        flashSource.setText(mModel.getSource() + "  " + mModel.getDisplayTime());
    }
}
