package com.lantarix.news.my.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the person center page.
 */
public class PersonCenterViewModel extends ViewModel {
}
