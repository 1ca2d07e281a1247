/*
 * Lists authors with the item_hot_column_author layout. The signed-in user's own entry gets the
 * bg_sub_me background on its attention button, which is disabled.
 */
package com.lantarix.news.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.HotColumnAuthorBinding;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.my.UserManager;

public class HotMenAdapter extends BaseSearchAdapter<HotMen, BindingViewHolder> {
    public HotMenAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected BindingViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_hot_column_author,
                parent,
                false));
    }

    @Override
    protected void bindItem(BindingViewHolder viewHolder, HotMen item, int position) {
        super.bindItem(viewHolder, item, position);

        // The signed-in user's own attention button is disabled.
        if (UserManager.getInstance().isCurrentUser(item.getId())) {
            ((HotColumnAuthorBinding) viewHolder.getBinding()).attentionButton.setBackgroundResource(R.drawable.bg_sub_me);
        }
        ((HotColumnAuthorBinding) viewHolder.getBinding()).attentionButton.setEnabled(!UserManager.getInstance().isCurrentUser(item.getId()));
    }
}
