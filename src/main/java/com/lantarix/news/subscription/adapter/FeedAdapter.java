/*
 * Picks a row layout for each Feed from the feed's own view type. For multi-topic rows it fills a
 * nested vertical list with the topic's news through NewsAdapter. The other layouts get no extra
 * binding from bindItem.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantarix.app.news.R;
import com.lantarix.app.news.binding.ItemSubionMulitTopicsBinding;
import com.lantarix.news.constant.SubionConstants;
import com.lantarix.news.model.Feed;
import com.lantarix.news.search.adapter.BaseSearchAdapter;
import com.lantarix.news.search.adapter.BindingViewHolder;

/**
 * The subscription feed: flash items, a topic's news (through NewsAdapter) and articles.
 */
public class FeedAdapter extends BaseSearchAdapter<Feed, BindingViewHolder> {

    public FeedAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewType(int position, Feed item) {
        return item.getViewType();
    }

    @Override
    protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Type 10 gets the flash layout and type 6 the multi-topic layout; every other type falls
        // back to the text-only layout.
        int layout = viewType == SubionConstants.SUBION_VIEW_TYPE_10 ? R.layout.item_subion_flash_news
                : viewType == SubionConstants.SUBION_VIEW_TYPE_6 ? R.layout.item_subion_mulit_topics
                : R.layout.item_subion_text_only;
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, layout, parent, false));
    }

    @Override
    protected void bindItem(BindingViewHolder holder, Feed item, int position) {
        // The binding's class decides whether there is a nested list, so this check follows
        // whichever layout newViewHolder inflated. Each bind gives the nested RecyclerView a new
        // layout manager and a new adapter over item.getNewsList().
        if (holder.getBinding() instanceof ItemSubionMulitTopicsBinding) {
            ItemSubionMulitTopicsBinding binding = (ItemSubionMulitTopicsBinding) holder.getBinding();
            binding.topicsRvNews.setLayoutManager(new LinearLayoutManager(mContext));
            binding.topicsRvNews.setAdapter(new NewsAdapter(mContext, item.getNewsList()));
        }
    }
}
