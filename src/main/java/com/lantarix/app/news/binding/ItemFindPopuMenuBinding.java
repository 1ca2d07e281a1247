/*
 * Writes a menu entry's name into the root view, which is itself the TextView. setVariable stores
 * the menu and schedules a rebind, and executeBindings then writes the name.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.model.find.FindPageData;

/** An entry of the find page's menu: its name (variable 21, a FindPageData.MenuInfo). */
public class ItemFindPopuMenuBinding extends ViewDataBinding {

    private FindPageData.MenuInfo menu;
    private boolean dirty = true;

    public ItemFindPopuMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 21) {
            return false;
        }
        menu = (FindPageData.MenuInfo) variable;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // The root is cast to TextView only at bind time, so a layout with another root type fails
        // here, and a null menu leaves the text empty.
        dirty = false;
        ((TextView) getRoot()).setText(menu == null ? null : menu.getMenuName());
    }
}
