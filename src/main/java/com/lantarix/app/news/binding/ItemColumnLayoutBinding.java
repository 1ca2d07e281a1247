/*
 * Binds a column row from a ColumnNewsList.Info set as variable 21, writing the inherited
 * nickname, title and avatar views on each rebind.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.util.ImageLoader;

public class ItemColumnLayoutBinding extends ColumnItemBinding {

    private boolean dirty = true;

    public ItemColumnLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false, and a value of another type throws
        // ClassCastException on the cast below.
        if (variableId != 21) {
            return false;
        }
        mInfo = (ColumnNewsList.Info) variable;
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        nickNameView.setText(mInfo == null ? null : mInfo.getNickName());
        titleView.setText(mInfo == null ? null : mInfo.getTitle());
        // A null info empties both texts, but the avatar load is skipped, so the image view keeps
        // its previous picture.
        if (mInfo != null) {
            ImageLoader.with(avatarView.getContext()).placeholder(R.drawable.placeholder_avatar).load(mInfo.getAvatar()).into(avatarView);
        }
    }
}
