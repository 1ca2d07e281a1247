/*
 * Adapter for the find page's menu entries. It inflates each row with DataBinding and wraps it in
 * a BindingViewHolder; the base adapter handles the item list and binding.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.model.find.FindPageData;

import java.util.List;

/** The find page's menu entries, each bound by its name. */
public class MenuAdapter extends BaseSearchAdapter<FindPageData.MenuInfo, BindingViewHolder> {
    public MenuAdapter(Context context, List<FindPageData.MenuInfo> items) {
        super(context, items);
    }

    @Override
    protected BindingViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mLayoutInflater comes from BaseSearchAdapter; attachToParent is false so the
        // RecyclerView adds the row itself.
        return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_find_popu_menu, parent, false));
    }
}
