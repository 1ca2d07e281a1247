/*
 * Shows a search key's word on the root TextView. setVariable stores the key for ids 20 and 21
 * alike and schedules a rebind, and executeBindings writes the word, leaving the text empty while
 * the key is null.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.model.find.SearchKey;

/**
 * item_history_hot_key: a past search key (variable 20, or the row model 21) shown as its word;
 * variable 37 is the view model that handles taps.
 */
public class ItemHistoryHotKeyBinding extends ViewDataBinding {

    private final TextView keyText;
    private SearchKey key;
    private boolean dirty = true;

    public ItemHistoryHotKeyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root must be a TextView, otherwise this cast throws while the binding is being
        // constructed.
        keyText = (TextView) root;
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 20 || variableId == 21) {
            key = (SearchKey) value;
            dirty = true;
            requestRebind();
            return true;
        }
        // Returns true for 37 without keeping the value, and false for any other id.
        return variableId == 37;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        keyText.setText(key == null ? null : key.getWord());
    }
}
