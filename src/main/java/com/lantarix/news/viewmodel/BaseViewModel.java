package com.lantarix.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.network.Api;

/**
 * A view model that requests through {@link #api} and tells its page when a load ends and when no
 * more pages follow.
 */
public class BaseViewModel extends AndroidViewModel {

    protected final Api api = new Api();
    /** True once an empty load-more page came: the list stops asking for more. */
    public final MutableLiveData<Boolean> noMoreData = new MutableLiveData<>();
    /** Set when a load ends, to whether it was a refresh. */
    public final MutableLiveData<Boolean> loadFinished = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected void finishLoading(boolean isRefresh) {
        loadFinished.setValue(isRefresh);
    }

    protected void finishLoadMore() {
        finishLoading(false);
    }

    protected void onLoadComplete(boolean isRefresh) {
        finishLoading(isRefresh);
    }

    protected void onRefreshComplete() {
        finishLoading(true);
    }

    /** Sends the data's current value again, so its page ends loading and keeps what it shows. */
    protected <T> void notifyLoadFailed(MutableLiveData<T> data) {
        data.setValue(data.getValue());
    }
}
