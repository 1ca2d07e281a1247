package com.lanjinger.framework.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.lantarix.news.viewmodel.BaseViewModel;

/**
 * A list page over its view model: the view model's loading signals end the indicators and
 * load-more; observeViewModel binds the rest.
 */
public abstract class LJTwoWayDataBindingListBaseFragment<T, VM extends BaseViewModel> extends LJListBaseFragment<T> {

    protected VM viewModel;

    public abstract Class<VM> getViewModelClass();

    protected abstract void observeViewModel(VM viewModel);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        viewModel.loadFinished.observe(getViewLifecycleOwner(), refresh -> finishLoading());
        viewModel.noMoreData.observe(getViewLifecycleOwner(), noMore -> setNoMoreData(Boolean.TRUE.equals(noMore)));
        observeViewModel(viewModel);
        super.onViewCreated(view, savedInstanceState);
    }

    /** observeViewModel starts the first load. */
    @Override
    protected void onLoad() {
    }
}
