package com.lantarix.news.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lantarix.news.bean.web.NewsInfo;

/**
 * View model of the web page screen.
 */
public class WebShellViewModel extends ViewModel {

    public final MutableLiveData<NewsInfo.Author> author = new MutableLiveData<>();
}
