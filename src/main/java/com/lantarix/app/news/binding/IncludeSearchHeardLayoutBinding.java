/*
 * Shows or hides six header sections from six boolean LiveData values of the find view model.
 * setViewModel registers each value as an observed field, any change marks the binding dirty, and
 * executeBindings pairs sections[i] with shown()[i] by index.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.lantarix.news.search.viewmodel.FindViewModel;

/**
 * Shows each header section while the view model says it has content: the menu (showMenu), the
 * carousel, water news, albums and hot columnists, or the hint for no columnists (hotMenEmpty).
 */
public class IncludeSearchHeardLayoutBinding extends HeaderSearchBinding {

    private final View[] sections;
    private boolean dirty = true;

    public IncludeSearchHeardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 tagged views; slots 1 to 8 go to the base class fields, and
        // slots 9 and 10 are the two sections that have no named field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private IncludeSearchHeardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, bindings);
        // The order here must match shown(): for example, snapshotScrollView, second in both
        // arrays, is shown only while findNewsVisible is true.
        sections = new View[]{menuRecyclerView, snapshotScrollView, (View) bindings[9], (View) bindings[10],
                hotMenRecyclerView, hotMenEmptyView};
        setRootTag(root);
    }

    private LiveData<?>[] shown() {
        return new LiveData<?>[]{mViewModel.showMenu, mViewModel.findNewsVisible, mViewModel.waterNewsVisible,
                mViewModel.albumVisible, mViewModel.hotMenVisible, mViewModel.hotMenEmpty};
    }

    @Override
    public void setViewModel(FindViewModel viewModel) {
        mViewModel = viewModel;
        // Needs a non-null view model, since shown() reads its fields; ids 0 to 5 fit the six
        // observed fields passed to super.
        LiveData<?>[] shown = shown();
        for (int i = 0; i < shown.length; i++) {
            updateLiveDataRegistration(i, shown[i]);
        }
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (mViewModel == null) {
            return;
        }
        LiveData<?>[] shown = shown();
        for (int i = 0; i < sections.length; i++) {
            // safeUnbox turns a null value into false, so any section whose LiveData holds no
            // value yet is GONE.
            sections[i].setVisibility(safeUnbox((Boolean) shown[i].getValue()) ? View.VISIBLE : View.GONE);
        }
    }
}
