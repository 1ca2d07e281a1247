/*
 * Declares the view handles and two bindable inputs, a User and a Boolean follow flag, for the
 * item_user_list layout, with static inflate and bind entry points. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one,
 * which call inflateInternal or ViewDataBinding.bind with the layout id. UserListItemBindingImpl
 * implements the setters and decides how the inputs reach the follow label and the user info view.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.User;
import com.lantarix.news.view.user.UserInfoView;

public abstract class UserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView followLabel;

  @NonNull
  public final UserInfoView userInfoView;

  @Bindable
  protected User user;

  /**
   * Boxed, so it can be null; UserListItemBindingImpl unboxes null as false with safeUnbox.
   */
  @Bindable
  protected Boolean followed;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected UserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followLabel, UserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLabel = followLabel;
    this.userInfoView = userInfoView;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    return followed;
  }

  /**
   * root supplies layout params, and attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<UserListItemBinding>inflateInternal(inflater, R.layout.item_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the row is returned detached, without parent layout params.
    return androidx.databinding.ViewDataBinding.<UserListItemBinding>inflateInternal(inflater, R.layout.item_user_list, null, false, component);
  }

  public static UserListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static UserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_user_list layout.
    return (UserListItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_user_list);
  }
}
