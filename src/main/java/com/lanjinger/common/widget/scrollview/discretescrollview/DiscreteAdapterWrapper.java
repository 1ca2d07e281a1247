/*
 * Wraps another adapter so a DiscreteScrollView can scroll without end. With two or more items it
 * reports Integer.MAX_VALUE positions and reduces each to position modulo the item count before
 * delegating view type, creation and binding. On attach, and on any change in the wrapped data, it
 * jumps the view to a position near the middle that maps to item 0, leaving room to scroll both
 * ways.
 */
package com.lanjinger.common.widget.scrollview.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the view go round: with two or more items it gives far more positions than items, maps each
 * back to an item, and starts where the position maps to item 0. One item stays one position.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DiscreteAdapterWrapper<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Integer.MAX_VALUE / 2, which is 1073741823, the point around which looping starts.
    private static final int MIDDLE = Integer.MAX_VALUE / 2;
    private final T wrapped;
    private DiscreteScrollView view;

    private DiscreteAdapterWrapper(T wrapped) {
        this.wrapped = wrapped;
        // A range change, insert, removal or full change re-notifies the whole wrapper and returns
        // to the start. Once the count changes, the modulo mapping shifts for every position.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onWrappedChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onWrappedChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onWrappedChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onWrappedChanged();
            }
        });
    }

    private void onWrappedChanged() {
        notifyDataSetChanged();
        toStart();
    }

    private boolean isLooping() {
        return wrapped.getItemCount() > 1;
    }

    /** Moves the view to the first position that maps to item 0. */
    private void toStart() {
        if (view != null && wrapped.getItemCount() > 0) {
            // Rounds MIDDLE down to a multiple of the count so the position maps to item 0. With 4
            // items, 1073741823 % 4 is 3, giving 1073741820, and 1073741820 % 4 is 0. With one
            // item, position 0 is used; with none, nothing moves.
            view.smoothScrollToPosition(isLooping() ? MIDDLE - MIDDLE % wrapped.getItemCount() : 0);
        }
    }

    public static <T extends RecyclerView.Adapter> DiscreteAdapterWrapper<T> wrap(T adapter) {
        return new DiscreteAdapterWrapper<>(adapter);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The cast throws ClassCastException if the wrapper is set on a plain RecyclerView.
        view = (DiscreteScrollView) recyclerView;
        toStart();
    }

    public int getRealPosition(int position) {
        // Without looping, positions already equal item indexes. With 4 items, position 1073741821
        // maps to item 1.
        return isLooping() ? position % wrapped.getItemCount() : position;
    }

    public int getRealCurrentPosition() {
        // Before the wrapper is attached there is no view, so item 0 is reported.
        return view == null ? 0 : getRealPosition(view.getCurrentItem());
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return isLooping() ? Integer.MAX_VALUE : wrapped.getItemCount();
    }
}
