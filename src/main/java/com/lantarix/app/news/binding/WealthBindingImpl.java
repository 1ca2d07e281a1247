/*
 * Binds a wealth screen to a MyWealthViewModel, showing the string from its wealthAmount LiveData
 * in a single text view. setViewModel and the LiveData change callback set bits in mDirtyFlags and
 * request a rebind: 0x1 means the amount changed, 0x2 a new view model and 0x4 a full invalidate.
 * executeBindings snapshots and clears those bits, re-registers the observer and writes the text.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class WealthBindingImpl extends WealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The ids listed here get array slots 2 to 10 with no bound expressions. Slot 0 is the
        // root and slot 1 the amount view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.wealth_amount_tips, 6);
        sViewsWithIds.put(R.id.wealth_rules, 7);
        sViewsWithIds.put(R.id.card_wealth_history, 8);
        sViewsWithIds.put(R.id.title_weath_history, 9);
        sViewsWithIds.put(R.id.tv_person_call_history_empty, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Set to all ones first, then reset to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WealthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (com.lantarix.news.view.TitleBar) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Tags on the bound views are cleared once mapBindings has found them.
        this.wealthAmountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to register the LiveData and set the amount.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is recognised, and it goes to setViewModel; anything else returns false.
        if (37 == variableId) {
            setViewModel((com.lantarix.news.my.viewmodel.MyWealthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantarix.news.my.viewmodel.MyWealthViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A different view model means a different wealthAmount LiveData, which
            // executeBindings must pick up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the wealthAmount LiveData registered during binding; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onWealthAmountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onWealthAmountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWealthAmount, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the general value-changed signal, and returning true asks the base
            // class to rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change made during binding sets the flags
        // again and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantarix.news.my.viewmodel.MyWealthViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWealthAmount = null;
        java.lang.String viewModelWealthAmountGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wealthAmount
                    viewModelWealthAmount = viewModel.wealthAmount;
                }
                // Points observation slot 0 at the current LiveData, or detaches it when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelWealthAmount);

                if (viewModelWealthAmount != null) {
                    // read viewModel.wealthAmount.getValue()
                    viewModelWealthAmountGetValue = viewModelWealthAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, LiveData or value leaves the string null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wealthAmountView, viewModelWealthAmountGetValue);
        }
    }
}
