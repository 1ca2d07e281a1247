/*
 * Binds banner items to pages inflated from item_banner, one page per list entry. Each bind hands
 * the holder its position, its item and the current click listener.
 */
package com.lantarix.news.view.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

import java.util.List;

/**
 * One page per banner item, over the Banner's own list.
 */
public class BannerAdapter<T extends BannerItem> extends RecyclerView.Adapter<BannerViewHolder<T>> {

    /**
     * Held by reference, so changes to the list show once the adapter is notified.
     */
    private final List<T> data;
    private OnBannerItemClickListener<T> itemClickListener;

    public BannerAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Only holders bound after this call receive the new listener.
     */
    public void setItemClickListener(OnBannerItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public BannerViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder<T> holder, int position) {
        holder.bind(position, data.get(position), itemClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnBannerItemClickListener<T> {
        /**
         * Receives the adapter position of the tapped page together with its item.
         */
        void onBannerItemClick(int position, T item);
    }
}
