package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Subscription;

/**
 * A subscribed author or topic: name, kind and the button that unsubscribes.
 */
public class ItemSubAuthorOrTopicBinding extends ViewDataBinding {
    public final TextView subName;
    public final TextView btnSubscribe;
    private Subscription mModel;
    private boolean mDirty = true;

    public ItemSubAuthorOrTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        subName = root.findViewById(R.id.sub_name);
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
        mModel = (Subscription) variable;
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
        subName.setText(mModel.getName() + " · " + getRoot().getContext().getString(mModel.isTopic() ? R.string.sub_topic : R.string.sub_author));
        btnSubscribe.setText(R.string.sub_subscribed);
    }
}
