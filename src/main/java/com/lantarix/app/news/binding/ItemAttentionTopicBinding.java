package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Topic;

/**
 * A recommended topic: title and subscribe button, bound from a Topic.
 */
public class ItemAttentionTopicBinding extends ViewDataBinding {
    public final TextView topicTitle;
    public final TextView btnSubscribe;
    private Topic mModel;
    private boolean mDirty = true;

    public ItemAttentionTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        topicTitle = root.findViewById(R.id.topic_title);
        btnSubscribe = root.findViewById(R.id.btn_subscribe);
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
        mModel = (Topic) variable;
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
        topicTitle.setText(mModel.getTitle());
        btnSubscribe.setText(mModel.isNotSubscribed() ? R.string.sub_subscribe : R.string.sub_subscribed);
    }
}
