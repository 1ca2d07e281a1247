package com.lantarix.news.news.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the whale video detail screen.
 */
public class NewsVideoViewModel extends ViewModel {
}
