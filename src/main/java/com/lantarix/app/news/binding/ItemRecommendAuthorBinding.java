package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;

/**
 * A recommended author: name and subscribe button, bound from a User.
 */
public class ItemRecommendAuthorBinding extends ViewDataBinding {
    public final TextView authorName;
    public final TextView btnSubscribe;
    private User mModel;
    private boolean mDirty = true;

    public ItemRecommendAuthorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        authorName = root.findViewById(R.id.author_name);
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
        mModel = (User) variable;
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
        authorName.setText(mModel.getNickName());
        btnSubscribe.setText(mModel.isSubscribed() ? R.string.sub_subscribed : R.string.sub_subscribe);
    }
}
