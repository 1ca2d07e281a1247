package com.lanjinger.common.widget.scrollview.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Passes through to the wrapped adapter. */
public class DiscreteAdapterWrapper<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private final RecyclerView.Adapter<T> wrapped;
    private DiscreteScrollView view;

    private DiscreteAdapterWrapper(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
    }

    public static <T extends RecyclerView.ViewHolder> DiscreteAdapterWrapper<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new DiscreteAdapterWrapper<>(adapter);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        view = (DiscreteScrollView) recyclerView;
    }

    public int getRealPosition(int position) {
        return position;
    }

    public int getRealCurrentPosition() {
        return view == null ? 0 : view.getCurrentItem();
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }
}
