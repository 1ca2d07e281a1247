/*
 * Declares the typed view handles and two bindable inputs, a Post and a PostViewModel, for the
 * item_user_sns_only_text layout, and offers static inflate and bind entry points. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those call inflateInternal or ViewDataBinding.bind with the layout id.
 * SnsOnlyTextBindingImpl supplies the setters that store the inputs and schedule a rebind; the
 * getters here just return the last stored values.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.view.PostContentView;
import com.lantarix.news.sns.viewmodel.PostViewModel;

public abstract class SnsOnlyTextBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Post post;

  @Bindable
  protected PostViewModel viewModel;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected SnsOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuide, Guideline startGuide, PostContentView contentView, TextView dayText,
      TextView monthText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.contentView = contentView;
    this.dayText = dayText;
    this.monthText = monthText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the post, mark it dirty and request a rebind; a null post is accepted.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return post;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<SnsOnlyTextBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text, root, attachToRoot, component);
  }

  @NonNull
  public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SnsOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // params from a parent.
    return androidx.databinding.ViewDataBinding.<SnsOnlyTextBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text, null, false, component);
  }

  public static SnsOnlyTextBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SnsOnlyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_user_sns_only_text layout.
    return (SnsOnlyTextBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_user_sns_only_text);
  }
}
