/*
 * Shows a list of tag strings through a data-bound item layout. A tapped tag is reported, with its
 * position, to the OnTagClickListener given at construction.
 */
package com.lantarix.news.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ItemTagBinding;
import com.lantarix.news.search.adapter.BaseSearchAdapter;
import com.lantarix.news.search.adapter.BindingViewHolder;

import java.util.List;

public class TagAdapter extends BaseSearchAdapter<String, BindingViewHolder> {

    private OnTagClickListener listener;

    public TagAdapter(Context context, List<String> listData, OnTagClickListener listener) {
        super(context, listData);
        this.listener = listener;
    }

    @Override
    protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
        ItemTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_tag, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    protected void bindItem(BindingViewHolder holder, String item, int position) {
        // The tag is set on binding variable 21, and executePendingBindings applies it at once, so
        // a recycled row shows the new text before it is next drawn.
        holder.getBinding().setVariable(21, item);
        holder.getBinding().executePendingBindings();
         // item and position are captured at bind time; the listener is called without a null
         // check, so one must be supplied.
         holder.itemView.setOnClickListener(v -> onTagClick(item,position,v));
    }

    private void onTagClick(String item, int position, View v){
        listener.onClick(item,position);
    }

    public interface OnTagClickListener {
        void onClick(String tag, int position);
    }
}
