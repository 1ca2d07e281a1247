package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

/**
 * A news title row, bound from a News.
 */
public class ItemRecommendTopicBinding extends ViewDataBinding {
    public final TextView newsTitle;
    private News mModel;
    private boolean mDirty = true;

    public ItemRecommendTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        newsTitle = root.findViewById(R.id.news_title);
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
        mModel = (News) variable;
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
        newsTitle.setText(mModel.getTitle());
    }
}
