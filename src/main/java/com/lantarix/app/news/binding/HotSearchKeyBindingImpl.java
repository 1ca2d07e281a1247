/*
 * Binds a SearchKey to one text view, setting its text, its maximum width in ems and its end
 * drawable. setSearchKey is reached through variable id 27; it sets bit 0x1, notifies observers
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * mask and, for either bit, derives all three values from the key's isShow flag and word. A null
 * key follows the isShow-false branch with null text.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.SearchKey;

public class HotSearchKeyBindingImpl extends HotSearchKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so only tagged views fill the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HotSearchKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the key text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotSearchKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that mapBindings used to find the view.
        this.keyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which alone passes the 0x3 checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 routes to setSearchKey; other ids return false.
        if (27 == variableId) {
            setSearchKey((SearchKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchKey(@Nullable SearchKey SearchKey) {
        this.mSearchKey = SearchKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 27 on this binding about the new key before the views
        // refresh.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a key set during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable keyDrawableEnd = null;
        com.lantarix.news.model.find.SearchKey searchKey = mSearchKey;
        boolean searchKeyIsShow = false;
        java.lang.String searchKeyWord = null;
        int keyMaxEms = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null key, isShow stays false and the word stays null.
                if (searchKey != null) {
                    // read searchKey.isShow()
                    searchKeyIsShow = searchKey.isShow();
                    // read searchKey.word
                    searchKeyWord = searchKey.getWord();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(searchKeyIsShow) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read searchKey.isShow() ? 10 : 15
                keyMaxEms = ((searchKeyIsShow) ? (10) : (15));
                // read searchKey.isShow() ? @drawable/icon_topic_flag_rect : @drawable/bg_circle_blue
                keyDrawableEnd = ((searchKeyIsShow) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(keyTextView.getContext(), R.drawable.icon_topic_flag_rect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(keyTextView.getContext(), R.drawable.bg_circle_blue)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isShow true gives icon_topic_flag_rect at the end and maxEms 10; false
            // gives bg_circle_blue and 15. The adapter replaces only the end drawable and keeps
            // the other three.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.keyTextView, keyDrawableEnd);
            this.keyTextView.setMaxEms(keyMaxEms);
            // A null word clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTextView, searchKeyWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
