/*
 * Uses a data-binding layout in place of BaseActivity's plain setContentView and ties the binding
 * to this activity's lifecycle so LiveData in layouts updates. It then fetches the view model and
 * calls onBindingReady. initView and initData are not called on this path.
 */
package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

/**
 * An activity over a data-binding layout and its view model, both handed to onBindingReady.
 */
public abstract class TwoWayDataBindingActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity {

    protected VM viewModel;
    protected B binding;

    public abstract Class<VM> getViewModelClass();

    public abstract void onBindingReady(VM viewModel, B binding);

    @Override
    protected void onCreateContent(Intent intent, Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        onBindingReady(viewModel, binding);
    }
}
