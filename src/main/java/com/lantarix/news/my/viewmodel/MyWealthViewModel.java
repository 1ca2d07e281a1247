package com.lantarix.news.my.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the user's wealth amount for the wealth detail screen.
 */
public class MyWealthViewModel extends ViewModel {

    public final MutableLiveData<String> wealthAmount = new MutableLiveData<>();
}
