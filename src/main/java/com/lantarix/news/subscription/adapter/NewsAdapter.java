/*
 * Adapter that shows News items in the base search adapter: each row is inflated from
 * item_recommend_topic through data binding and wrapped in a BindingViewHolder, while bindItem
 * writes nothing, so every row shows the layout exactly as inflated.
 */
package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.news.model.News;
import com.lantarix.news.search.adapter.BindingViewHolder;
import com.lantarix.news.search.adapter.BaseSearchAdapter;

import java.util.List;

public class NewsAdapter extends BaseSearchAdapter<News, BindingViewHolder> {

  public NewsAdapter(Context context, List<News> list) {
    super(context, list);
  }

  @Override
  protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
    return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_recommend_topic, parent, false));
  }

  @Override
  protected void bindItem(BindingViewHolder holder, News item, int position) {

  }
}
