/*
 * Declares the views of the activity_whale_video_detail layout and a bindable NewsVideoViewModel
 * variable. The views are two fragment containers, a back button, a title bar layout and a title
 * view. The constructor only stores the views passed in by the concrete binding. The static
 * inflate and bind overloads all reach ViewDataBinding with this layout id and a binding
 * component, the default one when none is supplied.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lantarix.app.news.R;
import com.lantarix.news.news.viewmodel.NewsVideoViewModel;

public abstract class WhaleVideoDetailBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final FragmentContainerView fullscreenContainer;

  public final ImageButton backButton;

  public final ConstraintLayout titleBarLayout;

  public final TextView titleView;

  /**
   * Written only through the abstract setViewModel; getViewModel returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected NewsVideoViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, so this constructor looks nothing up
   * itself.
   */
  protected WhaleVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, FragmentContainerView fullscreenContainer,
      ImageButton backButton, ConstraintLayout titleBarLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.fullscreenContainer = fullscreenContainer;
    this.backButton = backButton;
    this.titleBarLayout = titleBarLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable NewsVideoViewModel viewModel);

  @Nullable
  public NewsVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic call returns the result typed as
    // this binding.
    return ViewDataBinding.<WhaleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_whale_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhaleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<WhaleVideoDetailBinding>inflateInternal(inflater, R.layout.activity_whale_video_detail, null, false, component);
  }

  public static WhaleVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhaleVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_whale_video_detail, since the cast assumes bind
    // returns a binding for that layout.
    return (WhaleVideoDetailBinding)bind(component, view, R.layout.activity_whale_video_detail);
  }
}
