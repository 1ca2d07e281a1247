/*
 * Shows search keys with the item_history_hot_key layout. A SearchViewModel acts as the click
 * target: it goes into binding variable 37 when each holder is created, and its onSearchKeyClick
 * runs on row taps. setClickListener must be called before holders are created and before any tap,
 * because holders copy the value once and onItemClick calls it directly.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.search.viewmodel.SearchViewModel;
import com.lantarix.news.util.ClickUtil;

import java.util.List;

public class HotKeyHistoryAdapter extends BaseSearchAdapter<SearchKey, BindingViewHolder> {
    private SearchViewModel clickListener;

    public HotKeyHistoryAdapter(Context context, List<SearchKey> items) {
        super(context, items);
    }

    public void setClickListener(SearchViewModel clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected BindingViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_history_hot_key, parent, false);
        // Captured only at creation, so a later setClickListener does not reach holders that
        // already exist.
        binding.setVariable(37, clickListener);

        return new BindingViewHolder(binding);
    }

    @Override
    protected void bindItem(BindingViewHolder viewHolder, SearchKey item, int position) {
        // Binds variable 20 in addition to the variable 21 the base class sets.
        viewHolder.getBinding().setVariable(20, item);
        viewHolder.getBinding().executePendingBindings();
        viewHolder.getBinding().getRoot().setOnClickListener(v -> {
            onItemClick(item, v);
        });
    }

    private void onItemClick(SearchKey searchKey, View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        clickListener.onSearchKeyClick(mContext, searchKey);
    }
}
