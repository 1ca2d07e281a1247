package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Feed;

/**
 * A topic's news in the feed: title, source and the list of its news.
 */
public class ItemSubionMulitTopicsBinding extends ViewDataBinding {
    public final TextView topicsTitle;
    public final TextView topicsSource;
    public final RecyclerView topicsRvNews;
    private Feed mModel;
    private boolean mDirty = true;

    public ItemSubionMulitTopicsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        topicsTitle = root.findViewById(R.id.topics_title);
        topicsSource = root.findViewById(R.id.topics_source);
        topicsRvNews = root.findViewById(R.id.topics_rv_news);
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
        topicsTitle.setText(mModel.getTitle());
        topicsSource.setText(mModel.getSource() + "  " + mModel.getDisplayTime());
    }
}
