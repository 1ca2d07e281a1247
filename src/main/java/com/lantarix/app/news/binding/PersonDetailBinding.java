/*
 * Holds typed references to the views of the acquisition person detail screen and the
 * PersonViewModel bound to them. The screen has an app bar with a title bar, a swipe-to-refresh
 * area, and text views for name, phone, city, company, job title, remark and update time, several
 * with a tips text beside them. It also has a card for a list with a records title and an empty
 * text. Every view is passed in through the constructor and stored unchanged, and the subclass's
 * setViewModel decides how the view model reaches them.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lantarix.news.workstation.viewmodel.PersonViewModel;

/**
 * Base type for the acquisition person detail screen (layout activity_acquisition_person_detail),
 * bound from a PersonViewModel.
 */
public abstract class PersonDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.TextView addPhoneView;
    @NonNull
    public final androidx.cardview.widget.CardView cardPersonDetailList;
    @NonNull
    public final android.view.View div;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.lantarix.news.view.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView cityView;
    @NonNull
    public final android.widget.TextView tvPersonCallHistoryEmpty;
    @NonNull
    public final android.widget.TextView companyView;
    @NonNull
    public final android.widget.TextView tvPersonCompanyTips;
    @NonNull
    public final android.widget.TextView updateTimeView;
    @NonNull
    public final android.widget.TextView remarkView;
    @NonNull
    public final android.widget.TextView tvPersonIntroductionTips;
    @NonNull
    public final android.widget.TextView jobTitleView;
    @NonNull
    public final android.widget.TextView tvPersonJobTitleTips;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView tvPersonPhoneTips;
    @NonNull
    public final android.widget.TextView tvTitleRecords;
    /**
     * Null until a subclass assigns it; getViewModel returns it as is, so callers must allow for
     * null.
     */
    @Bindable
    protected PersonViewModel viewModel;

    /**
     * Parameters must come in the same order as the fields. Fourteen of them are TextViews, so
     * swapping two compiles without complaint but leaves each field holding the other's view.
     */
    protected PersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.TextView addPhoneView
        , androidx.cardview.widget.CardView cardPersonDetailList
        , android.view.View div
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.lantarix.news.view.TitleBar titlebar
        , android.widget.TextView cityView
        , android.widget.TextView tvPersonCallHistoryEmpty
        , android.widget.TextView companyView
        , android.widget.TextView tvPersonCompanyTips
        , android.widget.TextView updateTimeView
        , android.widget.TextView remarkView
        , android.widget.TextView tvPersonIntroductionTips
        , android.widget.TextView jobTitleView
        , android.widget.TextView tvPersonJobTitleTips
        , android.widget.TextView nameView
        , android.widget.TextView phoneView
        , android.widget.TextView tvPersonPhoneTips
        , android.widget.TextView tvTitleRecords
    ) {
        // _localFieldCount goes straight to ViewDataBinding; this class keeps no observed fields
        // of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.addPhoneView = addPhoneView;
        this.cardPersonDetailList = cardPersonDetailList;
        this.div = div;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titlebar = titlebar;
        this.cityView = cityView;
        this.tvPersonCallHistoryEmpty = tvPersonCallHistoryEmpty;
        this.companyView = companyView;
        this.tvPersonCompanyTips = tvPersonCompanyTips;
        this.updateTimeView = updateTimeView;
        this.remarkView = remarkView;
        this.tvPersonIntroductionTips = tvPersonIntroductionTips;
        this.jobTitleView = jobTitleView;
        this.tvPersonJobTitleTips = tvPersonJobTitleTips;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.tvPersonPhoneTips = tvPersonPhoneTips;
        this.tvTitleRecords = tvTitleRecords;
    }
    /**
     * Abstract, with a nullable parameter: the subclass must handle a null view model and decide
     * which of the views it fills.
     */
    public abstract void setViewModel(@Nullable PersonViewModel viewModel);
    @Nullable
    public PersonViewModel getViewModel() {
        return viewModel;
    }
}
