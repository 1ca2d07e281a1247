/*
 * Declares the typed view handles and two bindable inputs, a Post and a PostViewModel, for the
 * item_user_sns_only_text_forward layout, and offers static inflate and bind entry points. The
 * layout carries two PostContentView handles, one for the forwarded content and one for the post's
 * own content. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which reach inflateInternal or ViewDataBinding.bind
 * with the layout id. A concrete subclass must implement both setters; the getters here only
 * return the stored fields.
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

public abstract class SnsOnlyTextForwardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  /**
   * A separate PostContentView from contentView below; both are typed as the same class.
   */
  @NonNull
  public final PostContentView forwardContentView;

  @NonNull
  public final PostContentView contentView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @Bindable
  protected Post post;

  /**
   * Written only by the subclass's setViewModel.
   */
  @Bindable
  protected PostViewModel viewModel;

  /**
   * The views arrive already found; this constructor only stores them in the public final fields.
   */
  protected SnsOnlyTextForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuide, Guideline startGuide, PostContentView forwardContentView,
      PostContentView contentView, TextView dayText, TextView monthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.forwardContentView = forwardContentView;
    this.contentView = contentView;
    this.dayText = dayText;
    this.monthText = monthText;
  }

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
   * root supplies layout params, and attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<SnsOnlyTextForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text_forward, root, attachToRoot, component);
  }

  @NonNull
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SnsOnlyTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned detached, without parent layout params.
    return androidx.databinding.ViewDataBinding.<SnsOnlyTextForwardBinding>inflateInternal(inflater, R.layout.item_user_sns_only_text_forward, null, false, component);
  }

  public static SnsOnlyTextForwardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SnsOnlyTextForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_user_sns_only_text_forward layout.
    return (SnsOnlyTextForwardBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_user_sns_only_text_forward);
  }
}
