package com.lantarix.news.workstation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lantarix.news.model.Person;

/**
 * Holds the person shown on the acquisition person detail screen.
 */
public class PersonViewModel extends ViewModel {

    public final MutableLiveData<Person> person = new MutableLiveData<>();

    /** Carries the person whose phone number the user wants to add; the screen observes it. */
    public final MutableLiveData<Person> addPhoneEvent = new MutableLiveData<>();

    public void onAddPhoneClick() {
        addPhoneEvent.setValue(person.getValue());
    }
}
