package com.lantarix.news.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanjinger.framework.ui.LJListBaseFragment;

/**
 * A list page whose rows bind themselves: createViewHolder returns an ItemViewHolder, whose bind
 * gets each item.
 */
public abstract class ListBaseFragment<T> extends LJListBaseFragment<T> {

    @Override
    protected ItemAdapter<T> createAdapter() {
        return new ItemAdapter<>(this);
    }

    /**
     * The page's state once its data came (1: a part of it is empty, 2: its list is empty, 3:
     * content): each ends the loading look; the page shows its own empty hints.
     */
    public void showState(int state) {
        finishLoading();
    }

    public static class ItemViewHolder<T> extends BindingViewHolder {

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        /** Binds the item as the row's model (variable 21). */
        public void bind(T item, int position, ItemAdapter<T> adapter) {
            getBinding().setVariable(21, item);
            getBinding().executePendingBindings();
        }
    }

    public static class ItemAdapter<T> extends ListAdapter<T> {

        public ItemAdapter(LJListBaseFragment<T> fragment) {
            super(fragment);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onBindItem(RecyclerView.ViewHolder holder, T item, int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder<T>) holder).bind(item, position, this);
            } else {
                super.onBindItem(holder, item, position);
            }
        }
    }
}
