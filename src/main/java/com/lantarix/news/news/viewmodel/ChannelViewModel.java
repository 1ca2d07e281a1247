/*
 * Loads the news home's channel list and publishes it through channelList. loadChannels replaces
 * the value only on a valid response, and a failure keeps whatever was there. extractChannels
 * reads a LiveData's current value without observing it.
 */
package com.lantarix.news.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The news home's channels, from news/categorys.
 */
public class ChannelViewModel extends BaseViewModel {

    /**
     * Stays null until the first valid response, which is why extractChannels has an empty-list
     * fallback.
     */
    public final MutableLiveData<List<NewsChannel>> channelList = new MutableLiveData<>();

    public ChannelViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadChannels() {
        api.getNewsChannels(new ResponseCallback<List<NewsChannel>>() {
            @Override
            public void onSuccess(HttpResponse<List<NewsChannel>> response) {
                // An invalid response or a failure never sets a value, so observers keep the
                // channels they already had.
                if (response.isDataValid()) {
                    channelList.setValue(response.getData());
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /** The channels held, or an empty list before any arrived. */
    public List<NewsChannel> extractChannels(LiveData<List<NewsChannel>> data) {
        List<NewsChannel> channels = data.getValue();
        // The fallback is a new list each time, so changes to it reach no one, but a non-null
        // value is returned as the same list instance.
        return channels == null ? new ArrayList<>() : channels;
    }
}
