/*
 * Adapter that shows Topic items through the base search adapter, inflating each row with data
 * binding from a layout resource chosen by the caller and wrapping it in a BindingViewHolder;
 * bindItem writes nothing to the row.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lantarix.news.model.Topic;
import com.lantarix.news.search.adapter.BindingViewHolder;
import com.lantarix.news.search.adapter.BaseSearchAdapter;

import java.util.List;

public class TopicAdapter extends BaseSearchAdapter<Topic, BindingViewHolder> {
  /**
   * Read on each newViewHolder call, so changing this public field affects only holders created
   * after the change.
   */
  public int resId;

  public TopicAdapter(Context context, int resId) {
    super(context);
    this.resId = resId;
  }

  public TopicAdapter(Context context, List<Topic> list, int resId) {
    super(context, list);
    this.resId = resId;
  }

  @Override
  protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
    return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, resId, parent, false));
  }

  @Override
  protected void bindItem(BindingViewHolder holder, Topic item, int position) {

  }

}
