package com.lantarix.news.subscription.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ItemRecommendAuthorBinding;
import com.lantarix.news.model.User;
import com.lantarix.news.my.UserManager;
import com.lantarix.news.search.adapter.BindingViewHolder;
import com.lantarix.news.search.adapter.BaseSearchAdapter;

/**
 * Recommended users. The binding is cast to ItemRecommendAuthorBinding, so the inflated layout
 * must stay item_recommend_author.
 */
public class AuthorAdapter extends BaseSearchAdapter<User, BindingViewHolder> {

  public AuthorAdapter(Context context) {
    super(context);
  }

  @Override
  protected BindingViewHolder newViewHolder(ViewGroup parent, int viewType) {
    return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_recommend_author, parent, false));
  }

  /**
   * Enabled and background are set on both branches because holders are reused; a row last bound
   * to the signed-in user would otherwise keep a disabled button.
   */
  @Override
  protected void bindItem(BindingViewHolder holder, User item, int position) {
    // the signed-in user cannot subscribe to themselves
    if (UserManager.getInstance().isCurrentUser(item.getId())) {
      ((ItemRecommendAuthorBinding) holder.getBinding()).btnSubscribe.setBackgroundResource(R.drawable.bg_sub_me);
      ((ItemRecommendAuthorBinding) holder.getBinding()).btnSubscribe.setEnabled(false);
    } else {
      ((ItemRecommendAuthorBinding) holder.getBinding()).btnSubscribe.setBackgroundResource(R.drawable.bg_sub_btn);
      ((ItemRecommendAuthorBinding) holder.getBinding()).btnSubscribe.setEnabled(true);
    }
  }
}
