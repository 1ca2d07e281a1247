/*
 * Binds a Post (variable 21) and a PostViewModel (variable 37) into a forwarded text-only post
 * item, writing the post's day, month and content. mapBindings collects seven views, with the two
 * guidelines placed by id through sViewsWithIds, and the constructor hands them to
 * SnsOnlyTextForwardBinding. Setters record dirty bits under the lock; executeBindings takes and
 * clears them and rewrites the views when a post change or a full rebind is pending.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PostViewModel;

/**
 * Binding the mapper builds for item_user_sns_only_text_forward: the post's day, month and text.
 */
public class ItemUserSnsOnlyTextForwardBinding extends SnsOnlyTextForwardBinding {

    /**
     * Maps the two guideline ids to slots 5 and 6 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_post_start, 5);
        sViewsWithIds.put(R.id.guide_post_end, 6);
    }
    // 0x1 post, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserSnsOnlyTextForwardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemUserSnsOnlyTextForwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters; swapping two
        // views of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (PostContentView) bindings[4]
            , (PostContentView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tags left on the mapped views after mapBindings has matched them.
        this.dayText.setTag(null);
        this.monthText.setTag(null);
        this.contentView.setTag(null);
        this.forwardContentView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (21 == variableId) {
            setPost((Post) variable);
        } else if (37 == variableId) {
            setViewModel((PostViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPost(@Nullable Post post) {
        this.post = post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Stores the view model and notifies observers but sets no dirty bit and requests no rebind;
     * executeBindings never reads it, so changing it alone redraws nothing.
     */
    @Override
    public void setViewModel(@Nullable PostViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(37);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the post bit plus the full-rebind bit; if neither is set, the pass does nothing.
        if ((dirtyFlags & 0x5L) == 0) {
            return;
        }
        // Reads the field once so all three views use the same post.
        Post post = this.post;
        TextViewBindingAdapter.setText(this.dayText, post == null ? null : post.getDay());
        TextViewBindingAdapter.setText(this.monthText, post == null ? null : post.getMonth());
        // Only contentView is filled; forwardContentView is not bound in this method.
        PostContentView.bindContent(this.contentView, post == null ? null : post.getContent(), null, null, null, null, 5, null);
    }
}
