/*
 * Drives the search-result page's visibility from LiveData held in SearchViewModel. setViewModel
 * registers five LiveData values under local ids 0 to 4 and invalidates; a change in any of them
 * marks the binding dirty, and executeBindings then reads the current values to show or hide four
 * sections and the hint. The dirty flag is what hasPendingBindings reports.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.lantarix.news.model.SearchResult;
import com.lantarix.news.search.viewmodel.SearchViewModel;

/**
 * Binds each section's visibility to the view model: articlesVisible, flashVisible, videosVisible
 * and authorsVisible hold whether that list came back with items, so false hides the section. The
 * hint shows for a result with nothing in it.
 */
public class FragmentSearchResultAllBinding extends SearchResultAllBinding {

    /**
     * The sections come from slots 11 to 14 and pair by index with the four flags in
     * executeBindings: slot 11 follows articlesVisible and slot 14 follows authorsVisible.
     */
    private final View[] sections = new View[4];
    /**
     * This starts true so the first pass binds, and executeBindings clears it.
     */
    private boolean dirty = true;

    public FragmentSearchResultAllBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private FragmentSearchResultAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 local fields matches the five registrations in setViewModel; registering
        // a sixth LiveData needs a larger count.
        super(bindingComponent, root, 5, bindings);
        for (int i = 0; i < sections.length; i++) {
            sections[i] = (View) bindings[11 + i];
        }
        setRootTag(root);
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        // viewModel must not be null, because its fields are read right away for the
        // registrations.
        mViewModel = viewModel;
        updateLiveDataRegistration(0, viewModel.articlesVisible);
        updateLiveDataRegistration(1, viewModel.flashVisible);
        updateLiveDataRegistration(2, viewModel.videosVisible);
        updateLiveDataRegistration(3, viewModel.authorsVisible);
        updateLiveDataRegistration(4, viewModel.searchResult);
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
        // Any of the five sources changing marks the binding dirty, and returning true asks for a
        // rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no view model, the pass ends with the views unchanged, but it still counts as done.
        if (mViewModel == null) {
            return;
        }
        LiveData<?>[] visible = {mViewModel.articlesVisible, mViewModel.flashVisible,
                mViewModel.videosVisible, mViewModel.authorsVisible};
        for (int i = 0; i < sections.length; i++) {
            // safeUnbox turns a null value into false, so a flag that holds nothing hides its
            // section just as false does.
            sections[i].setVisibility(safeUnbox((Boolean) visible[i].getValue()) ? View.VISIBLE : View.GONE);
        }
        SearchResult result = mViewModel.searchResult.getValue();
        // For example, a result whose isEmpty() is true shows the hint, while a null result or a
        // result with items hides it.
        hintView.setVisibility(result != null && result.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
