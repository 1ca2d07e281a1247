/*
 * Builds a list page in code: a FrameLayout holds a SwipeRefreshLayout around a RecyclerView, with
 * a state layer on top for the skeleton and empty views. Subclasses supply row layouts, view types
 * and the onRefresh and onLoadMore requests. They report answers through setData for a first page
 * and addData for later pages, and both end the indicators through finishLoading. ListAdapter
 * keeps header views and items, applying each new item list with DiffUtil and shifting positions
 * past the headers. Scrolling near the end calls onLoadMore once per pending answer.
 */
package com.lanjinger.framework.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A list page: rows by view type under optional header views, the skeleton layout while the first
 * page loads, the empty layout for an empty answer, pull-to-refresh and load-more where enabled.
 * The first load is onRefresh(), from onLoad().
 */
public abstract class LJListBaseFragment<T> extends LJBaseFragment {

    /**
     * Header view types start at Integer.MIN_VALUE and add the header's index, so the second
     * header is MIN_VALUE + 1. Each header thus gets its own type, far below row types such as the
     * default 0.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout stateLayout;
    private View skeletonView;
    private View emptyView;
    private ListAdapter<T> adapter;
    /**
     * loadingMore blocks further onLoadMore calls until finishLoading or setNoMoreData clears it.
     * noMoreData stops load-more until setData starts a new first page.
     */
    private boolean loadingMore;
    private boolean noMoreData;

    public int getLayoutForViewType(int viewType) {
        return 0;
    }

    public int getItemViewType(int position, T item) {
        return 0;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Each row layout is inflated through data binding, so getLayoutForViewType must name a
        // data-binding layout for every row type. The holder keeps the binding for onBindItem.
        return new BindingViewHolder(DataBindingUtil.inflate(getLayoutInflater(), getLayoutForViewType(viewType), parent, false));
    }

    /** Called after the row's binding got the item as its model (variable 21). */
    protected void bindItem(T item, int viewType, int position, ViewDataBinding binding) {
    }

    public void onItemClick(T item, int position) {
    }

    protected boolean areItemsTheSame(T oldItem, T newItem) {
        // DiffUtil uses this pair in replace. With the default equality, a changed item counts as
        // one removal plus one insertion, not as a change in place.
        return Objects.equals(oldItem, newItem);
    }

    protected boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public int getSkeletonLayoutId() {
        return 0;
    }

    public boolean showSkeleton() {
        return getSkeletonLayoutId() != 0;
    }

    /** The app's plain empty view unless a page names its own (0: none). */
    public int getEmptyLayoutId() {
        return com.lantarix.app.news.R.layout.layout_empty;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public void onRefresh() {
    }

    public void onLoadMore() {
    }

    public void scrollTo(int position) {
        recyclerView.scrollToPosition(position);
    }

    /** Shows the refresh indicator ahead of an onRefresh() that follows. */
    public void prepareRefresh() {
        refreshLayout.setRefreshing(true);
    }

    /** Scrolls to the first row and reloads the first page with the refresh indicator showing. */
    public void refreshFromTop() {
        recyclerView.scrollToPosition(0);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        // The layout manager is set before the adapter and the scroll listener. checkLoadMore acts
        // only if it is a LinearLayoutManager or a subclass.
        recyclerView.setLayoutManager(getLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }
        });
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        refreshLayout.addView(recyclerView);
        refreshLayout.setEnabled(isRefreshEnabled());
        // A pull calls onRefresh directly, and the indicator stays on until finishLoading, setData
        // or addData turns it off.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        root.addView(refreshLayout);
        stateLayout = new FrameLayout(inflater.getContext());
        // The state layer is added after the refresh layout, so the skeleton and empty views draw
        // above the list.
        root.addView(stateLayout);
        // The skeleton appears only when a layout is named and showSkeleton() allows it; the first
        // finishLoading removes it.
        if (showSkeleton() && getSkeletonLayoutId() != 0) {
            skeletonView = inflater.inflate(getSkeletonLayoutId(), stateLayout, false);
            stateLayout.addView(skeletonView);
        }
        return root;
    }

    protected ListAdapter<T> createAdapter() {
        return new ListAdapter<>(this);
    }

    @Override
    protected void onLoad() {
        onRefresh();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ListAdapter<T> getAdapter() {
        return adapter;
    }

    /** The empty layout once an empty answer has shown it, else null. */
    public View getEmptyView() {
        return emptyView;
    }

    public T getItem(int position) {
        return adapter.items.get(position);
    }

    public int getItemCount() {
        return adapter.items.size();
    }

    /** Shows a new first page: the rows replace the old ones, or the empty layout shows for none. */
    public void setData(List<T> list) {
        // The list is copied, so later changes to the caller's list never reach the adapter, and
        // null becomes an empty page.
        adapter.replace(list == null ? new ArrayList<>() : new ArrayList<>(list));
        // A new first page re-opens load-more, even after an earlier empty page ended it.
        noMoreData = false;
        finishLoading();
        updateEmptyView();
    }

    /** Appends a page that load-more brought; an empty page ends load-more. */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            setNoMoreData(true);
        } else {
            // A fresh list is built rather than appended in place. replace diffs the adapter's
            // current list against the new one, so the two must stay distinct.
            List<T> items = new ArrayList<>(adapter.items);
            items.addAll(list);
            adapter.replace(items);
        }
        finishLoading();
    }

    /** Ends the refresh and load-more indicators and takes the skeleton away. */
    public void finishLoading() {
        loadingMore = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The skeleton shows only until the first answer; once removed, it is not added back while
        // this view lives.
        if (skeletonView != null) {
            stateLayout.removeView(skeletonView);
            skeletonView = null;
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        loadingMore = false;
    }

    public void addHeaderView(View header) {
        if (!adapter.headers.contains(header)) {
            adapter.headers.add(header);
            // Headers come first in the adapter, so a header's index in the list is also its
            // adapter position.
            adapter.notifyItemInserted(adapter.headers.size() - 1);
        }
    }

    public void insertHeaderView(View header, int index) {
        if (!adapter.headers.contains(header)) {
            adapter.headers.add(index, header);
            adapter.notifyItemInserted(index);
        }
    }

    public void removeHeaderView(View header) {
        int index = adapter.headers.indexOf(header);
        if (index >= 0) {
            adapter.headers.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    public boolean containsHeaderView(View header) {
        return adapter.headers.contains(header);
    }

    private void updateEmptyView() {
        boolean empty = adapter.items.isEmpty();
        // The empty view is inflated once, on the first empty answer, and afterwards only shown or
        // hidden. A page returning 0 from getEmptyLayoutId gets no empty view.
        if (empty && emptyView == null) {
            int layoutId = getEmptyLayoutId();
            if (layoutId == 0) {
                return;
            }
            emptyView = getLayoutInflater().inflate(layoutId, stateLayout, false);
            stateLayout.addView(emptyView);
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    private void checkLoadMore() {
        // Nothing happens while load-more is disabled, while a load is pending, after the last
        // page, on an empty list, or with a layout manager that is not linear.
        if (!isLoadMoreEnabled() || loadingMore || noMoreData || adapter.items.isEmpty()
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // The count includes headers. With 1 header and 20 items, getItemCount is 21, so load-more
        // starts once adapter position 19, the second-last item, is visible.
        if (last >= adapter.getItemCount() - 2) {
            loadingMore = true;
            onLoadMore();
        }
    }

    /** A row's binding; the item view is the binding's root. */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /** Header views first, then a row per item; a new list is applied through DiffUtil. */
    public static class ListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        protected final LJListBaseFragment<T> fragment;
        final List<View> headers = new ArrayList<>();
        /**
         * The fragment only ever swaps this list for a new one; it never edits the list in place.
         */
        List<T> items = new ArrayList<>();

        public ListAdapter(LJListBaseFragment<T> fragment) {
            this.fragment = fragment;
        }

        public List<T> getItems() {
            return items;
        }

        public int getHeaderCount() {
            // With headers disabled, added header views stay in the list but take no positions.
            return fragment.isHeaderEnabled() ? headers.size() : 0;
        }

        void replace(List<T> newItems) {
            final List<T> oldItems = items;
            // The offset is read before the swap. DiffUtil reports positions within the item list,
            // so each one is shifted past the headers: an insert at 0 with 2 headers is notified
            // at position 2.
            final int offset = getHeaderCount();
            // items is swapped before dispatch, so any bind triggered by the notifications already
            // reads the new list.
            items = newItems;
            // The diff is computed synchronously on the calling thread before any notification is
            // sent.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    return fragment.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    return fragment.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
                }
            }).dispatchUpdatesTo(new androidx.recyclerview.widget.ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position + offset, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + offset, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + offset, toPosition + offset);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    notifyItemRangeChanged(position + offset, count, payload);
                }
            });
        }

        @Override
        public int getItemCount() {
            return getHeaderCount() + items.size();
        }

        @Override
        public int getItemViewType(int position) {
            int headerCount = getHeaderCount();
            if (position < headerCount) {
                return TYPE_HEADER + position;
            }
            return fragment.getItemViewType(position - headerCount, items.get(position - headerCount));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
                View header = headers.get(viewType - TYPE_HEADER);
                // A view can have only one parent, so a header still attached elsewhere, for
                // example to an earlier RecyclerView, is detached first.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                return new RecyclerView.ViewHolder(header) {
                };
            }
            return fragment.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int index = position - getHeaderCount();
            // Header positions carry no item and are not bound.
            if (index < 0) {
                return;
            }
            T item = items.get(index);
            // The listener captures the item and its index within the items, not the adapter
            // position, so headers are not counted.
            holder.itemView.setOnClickListener(v -> fragment.onItemClick(item, index));
            onBindItem(holder, item, index);
        }

        protected void onBindItem(RecyclerView.ViewHolder holder, T item, int position) {
            if (holder instanceof BindingViewHolder) {
                ViewDataBinding binding = ((BindingViewHolder) holder).getBinding();
                // The item goes into the binding before bindItem runs, so bindItem can rely on it
                // and add to it.
                binding.setVariable(21, item);
                fragment.bindItem(item, holder.getItemViewType(), position, binding);
                // Bindings run now instead of at the next frame, so a recycled row never shows its
                // previous item.
                binding.executePendingBindings();
            }
        }
    }
}
