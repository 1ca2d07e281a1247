/*
 * Shows the saved search keywords as flowing chips and lets the user wipe them. After binding,
 * setupViews builds the adapter, and only then does the fragment observe the view model's keyword
 * list, so every update reaches an existing adapter. The view model also receives chip clicks and
 * does the reload and the clear. The list is reloaded each time the fragment is shown again after
 * being hidden.
 */
package com.lantarix.news.search.ui;

import android.content.DialogInterface;
import android.view.View;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.SearchHistoryBinding;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.search.adapter.HotKeyHistoryAdapter;
import com.lantarix.news.search.viewmodel.SearchViewModel;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.view.recyclerview.FlowLayoutManager;
import com.lantarix.news.view.recyclerview.SpacingItemDecoration;
import com.lanjinger.framework.ui.LJTwoWayDataBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryFragment extends LJTwoWayDataBindingFragment<SearchViewModel, SearchHistoryBinding> {

    private HotKeyHistoryAdapter adapter;

    public static SearchHistoryFragment newInstance() {
        return new SearchHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected void onBindingReady(SearchViewModel viewModel, SearchHistoryBinding binding) {
        setupViews(binding);

        // Must follow setupViews. onHistoryChanged writes into adapter, which stays null until
        // setupViews assigns it.
        viewModel.searchKeys.observe(this, this::onHistoryChanged);
    }

    private void onHistoryChanged(List<SearchKey> keys) {
        adapter.setItems(keys);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload the history whenever the page becomes visible again
        if (!hidden && viewModel != null) {
            viewModel.reloadSearchHistory();
        }
    }

    private void setupViews(SearchHistoryBinding binding) {
        binding.historyList.setLayoutManager(new FlowLayoutManager(getContext()));
        binding.historyList.addItemDecoration(new SpacingItemDecoration(10));
        adapter = new HotKeyHistoryAdapter(getContext(), new ArrayList<>());
        // The view model itself gets item clicks, so it must implement the adapter's click
        // listener type.
        adapter.setClickListener(viewModel);
        binding.historyList.setAdapter(adapter);

        binding.clearButton.setOnClickListener(this::onClearClicked);
    }

    private void onClearClicked(View v) {
        // Only the positive button clears the history. The negative button has no action attached.
        DialogBuilder.from(requireActivity())
                .message("是否清除搜索历史？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(this::onClearConfirmed)
                .show();
    }

    private void onClearConfirmed(DialogInterface dialog, int which) {
        viewModel.clearSearchHistory();
    }
}
