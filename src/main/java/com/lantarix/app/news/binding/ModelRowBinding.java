package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row bindings that show one model, their variable 21, in views they find by id.
 */
public abstract class ModelRowBinding<T> extends ViewDataBinding {
    protected T mModel;
    private boolean mDirty = true;

    protected ModelRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** Shows the model, which is never null here. */
    protected abstract void bind(T model);

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (21 != variableId) {
            return false;
        }
        mModel = (T) variable;
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mModel != null) {
            bind(mModel);
        }
    }
}
