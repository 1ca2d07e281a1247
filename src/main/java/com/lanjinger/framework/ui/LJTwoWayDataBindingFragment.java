package com.lanjinger.framework.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A fragment over a data-binding layout and its view model: both are ready in onBindingReady,
 * called from onLoad (at the first resume unless isLazyLoad() is false).
 */
public abstract class LJTwoWayDataBindingFragment<VM extends ViewModel, B extends ViewDataBinding> extends LJBaseFragment {

    protected VM viewModel;
    protected B binding;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    protected abstract void onBindingReady(VM viewModel, B binding);

    /** True puts the page into a pull-to-refresh layout whose pull calls onRefresh(). */
    protected boolean isRefreshEnabled() {
        return false;
    }

    protected void onRefresh() {
        finishRefresh();
    }

    protected void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        // A host activity over the same view model class shares its instance with the fragment.
        boolean shared = getActivity() instanceof ViewModelHost
                && ((ViewModelHost) getActivity()).getViewModelClass() == getViewModelClass();
        viewModel = shared ? ViewModelProviders.of(requireActivity()).get(getViewModelClass())
                : ViewModelProviders.of(this).get(getViewModelClass());
        if (!isRefreshEnabled()) {
            return binding.getRoot();
        }
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        refreshLayout.addView(binding.getRoot());
        refreshLayout.setOnRefreshListener(this::onRefresh);
        return refreshLayout;
    }

    @Override
    protected void onLoad() {
        onBindingReady(viewModel, binding);
    }
}
