/*
 * Shows hot search keys. Only the key text reacts to taps, and a tap either opens a topic page or
 * starts a search, depending on the key.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.HotSearchKeyBinding;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.search.history.SearchHistory;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.util.ClickUtil;

public class HotSearchKeyAdapter extends BaseSearchAdapter<SearchKey, BindingViewHolder> {
    public HotSearchKeyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BindingViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_hot_search_key,
                parent,
                false));
    }

    @Override
    protected void bindItem(BindingViewHolder viewHolder, SearchKey item, int position) {
        ((HotSearchKeyBinding) viewHolder.getBinding()).keyTextView.setOnClickListener(v -> {
            onItemClick(item, v);
        });
        viewHolder.binding.setVariable(27, item);
        viewHolder.binding.executePendingBindings();
    }

    private void onItemClick(SearchKey item, View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        // A key with isShow set opens the topic detail page for its object id and is saved to
        // history. Other keys start a search for their word, tagged with a source label.
        if (item.isShow()) {
            TopicNewsDetailActivity.start(mContext, item.getObjectId());
            SearchHistory.saveSearchKey(item);
        } else {
            SearchActivity.startSearchWithSource(mContext, item.getWord(), "发现-热搜关键词");
        }
    }
}
