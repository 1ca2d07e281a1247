/*
 * Wraps a data-binding object as a RecyclerView view holder whose item view is the binding's root.
 * Subclass adapters reach the binding through getBinding or the package-visible field.
 */
package com.lantarix.news.search.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
