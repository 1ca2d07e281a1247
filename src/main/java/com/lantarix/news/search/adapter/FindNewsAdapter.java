/*
 * Adapts items for one of three discover sections chosen by Type, and picks each row's layout from
 * that type. For WATER_NEWS, the layout also depends on each item's own view type. Rows in the
 * non-video sections open the item's URL in a web page and pass the section label as an extra.
 * Video-album rows get no click handler here and are sized by how many items the list holds.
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
import com.lantarix.news.WebPageBuilder;
import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.util.ClickUtil;
import com.lantarix.news.util.DensityUtil;

public class FindNewsAdapter extends BaseSearchAdapter<FindNews, BindingViewHolder> {
    private final Type type;

    /**
     * Each label is sent as the newsChannel extra when a row is opened.
     */
    public enum Type {
        WATER_NEWS("浑水热闻"),
        SNAPSHOT("热闻精选"),
        VIDEOALBUM("鲸视频精选");

        Type(String value) {
            this.value = value;
        }

        private final String value;

        public String getValue() {
            return value;
        }
    }

    public FindNewsAdapter(Context context, Type type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getItemViewType(int position, FindNews item) {
        return item.getViewType();
    }

    /**
     * viewType matters only for WATER_NEWS. SNAPSHOT and VIDEOALBUM use one layout whatever the
     * item reports.
     */
    public int getLayoutResId(int viewType) {
        switch (type) {
            case SNAPSHOT:
                return R.layout.item_spanhot_news;
            case VIDEOALBUM:
                return R.layout.item_hot_album;
            default:
                return NewsListFragment.layoutForViewType(viewType);
        }
    }

    @Override
    protected BindingViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                getLayoutResId(viewType),
                parent,
                false));
    }

    @Override
    protected void bindItem(BindingViewHolder viewHolder, FindNews item, int position) {
        ViewDataBinding binding = viewHolder.getBinding();
        if (type != Type.VIDEOALBUM) {
            binding.getRoot().setOnClickListener(v -> {
                onItemClick(item, v);
            });

        } else {
            // Counts the whole list, not this row. With 3 items every row fills the width, and
            // with 4 items every row is 275dp wide.
            if (items.size() <= 3) {
                binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(mContext, 275.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }

        // Variable 27 is set here on top of the variable 21 the base class already bound.
        binding.setVariable(27, item);
        viewHolder.binding.executePendingBindings();
    }

    private void onItemClick(FindNews findNews, View v) {
        // Quick repeated taps are ignored, so the page is not opened twice.
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        WebPageBuilder.with(mContext).url(findNews.getGoUrl())
                .extra("sourcePage", "newsList")
                .extra("newsChannel", type.getValue())
                .open();
    }
}
