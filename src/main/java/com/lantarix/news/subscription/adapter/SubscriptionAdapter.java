/*
 * Adapter that shows Subscription items through the base search adapter: rows are inflated from
 * item_sub_author_or_topic with data binding and wrapped in a BindingViewHolder, and bindItem sets
 * nothing, leaving each row with its inflated layout content.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.model.Subscription;
import com.lantarix.news.search.adapter.BindingViewHolder;
import com.lantarix.news.search.adapter.BaseSearchAdapter;

import java.util.List;

public class SubscriptionAdapter extends BaseSearchAdapter<Subscription, BindingViewHolder> {

  public SubscriptionAdapter(Context context, List<Subscription> list) {
    super(context, list);
  }

  @Override
  protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
    return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_sub_author_or_topic, parent, false));
  }

  @Override
  protected void bindItem(BindingViewHolder holder, Subscription item, int position) {

  }
}
