/*
 * Holds typed references to the views of the wealth detail screen and the MyWealthViewModel bound
 * to them. The screen has an app bar with a title bar and top background image, a swipe-to-refresh
 * area, an amount text with its tips text, and a rules text. It also has a card for a history list
 * with a title and an empty text. Views are passed in through the constructor and stored
 * unchanged, and the subclass's setViewModel decides how the model reaches them.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lantarix.news.my.viewmodel.MyWealthViewModel;

/**
 * Base type for the wealth detail screen (layout activity_wealth_detail), bound from a
 * MyWealthViewModel.
 */
public abstract class WealthBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.cardview.widget.CardView cardWealthHistory;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView titleWeathHistory;
    @NonNull
    public final com.lantarix.news.view.TitleBar titlebar;
    @NonNull
    public final android.widget.ImageView topBg;
    @NonNull
    public final android.widget.TextView tvPersonCallHistoryEmpty;
    @NonNull
    public final android.widget.TextView wealthAmountView;
    @NonNull
    public final android.widget.TextView wealthAmountTips;
    @NonNull
    public final android.widget.TextView wealthRules;
    /**
     * Null until a subclass assigns it; getViewModel returns it as is, so callers must allow for
     * null.
     */
    @Bindable
    protected MyWealthViewModel viewModel;

    /**
     * Parameters must come in the same order as the fields. Five of them are TextViews, so
     * swapping two compiles but stores each in the other's field.
     */
    protected WealthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.cardview.widget.CardView cardWealthHistory
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView titleWeathHistory
        , com.lantarix.news.view.TitleBar titlebar
        , android.widget.ImageView topBg
        , android.widget.TextView tvPersonCallHistoryEmpty
        , android.widget.TextView wealthAmountView
        , android.widget.TextView wealthAmountTips
        , android.widget.TextView wealthRules
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cardWealthHistory = cardWealthHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleWeathHistory = titleWeathHistory;
        this.titlebar = titlebar;
        this.topBg = topBg;
        this.tvPersonCallHistoryEmpty = tvPersonCallHistoryEmpty;
        this.wealthAmountView = wealthAmountView;
        this.wealthAmountTips = wealthAmountTips;
        this.wealthRules = wealthRules;
    }
    /**
     * Abstract, with a nullable parameter: the subclass must handle a null view model.
     */
    public abstract void setViewModel(@Nullable MyWealthViewModel viewModel);
    @Nullable
    public MyWealthViewModel getViewModel() {
        return viewModel;
    }
}
