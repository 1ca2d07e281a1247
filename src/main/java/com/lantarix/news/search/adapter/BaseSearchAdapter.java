/*
 * Provides a base for data-binding RecyclerView adapters: it holds the item list, lets subclasses
 * supply view holders and extra binding, and sends RecyclerView the right change notifications.
 * Each bind sets the item into binding variable 21, runs pending bindings, calls the optional
 * listener, and then calls the subclass hook bindItem. items may stay null until setItems.
 * getItemCount treats null as empty, but the add and remove methods need a non-null, mutable list.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseSearchAdapter<T, VH extends BindingViewHolder> extends RecyclerView.Adapter {
    protected List<T> items;
    public LayoutInflater mLayoutInflater;
    protected ItemBindDataListener<T> itemBindListener;
    public Context mContext;

    public BaseSearchAdapter(Context context) {
        this(context, null);
    }

    public BaseSearchAdapter(Context context, List<T> items) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    public final void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemBindListener(ItemBindDataListener<T> listener) {
        this.itemBindListener = listener;
    }

    /**
     * Appends at the end, so the inserted position is the old size. For example, a list of 4 items
     * notifies position 4.
     */
    protected final void addItem(T item) {
        int startPosition = items.size();
        items.add(item);
        notifyItemInserted(startPosition);
    }

    protected final void addItems(List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int startPosition = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

    /**
     * The index is taken before removal, because it cannot be found once the item is gone.
     */
    public final void removeItem(T item) {
        int position = items.indexOf(item);
        items.remove(item);
        notifyItemRemoved(position);
    }

    /**
     * Removes by equality, not by position. The full refresh that follows rebinds every row
     * whatever position was passed.
     */
    public final void removeItemAt(T item, int position) {
        items.remove(item);
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private T getItem(int position) {
        // Past-the-end positions give null, which reaches the binding, the listener and bindItem
        // as the item.
        if (position >= this.items.size()) return null;
        return this.items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public VH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    protected abstract VH newViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast is unchecked. Holders come from newViewHolder, so they are VH.
        bindViewHolder((VH) viewHolder, position);
    }

    public void bindViewHolder(VH viewHolder, int position) {
        // Set and executed before the listener and bindItem run, so both see the row already
        // populated.
        viewHolder.getBinding().setVariable(21, getItem(position));
        viewHolder.getBinding().executePendingBindings();
        if (itemBindListener != null) {
            itemBindListener.onItemBindData(getItem(position), position, viewHolder.getBinding());
        }
        bindItem(viewHolder, getItem(position), position);
    }

    protected void bindItem(VH viewHolder, T item, int position) {
    }

    @Override
    public final int getItemViewType(int position) {
        // Final, so subclasses choose view types through the two-argument overload that also
        // receives the item. Its default is RecyclerView's 0.
        return getItemViewType(position, getItem(position));
    }

    protected int getItemViewType(int position, T item) {
        return super.getItemViewType(position);
    }

    public interface ItemBindDataListener<T> {
        void onItemBindData(T item, int position, ViewDataBinding binding);
    }
}
