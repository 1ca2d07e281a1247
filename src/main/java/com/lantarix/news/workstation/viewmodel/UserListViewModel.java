/*
 * Fetches authors matching a keyword one page at a time. A refresh sends an empty cursor to start
 * over, and a load-more sends the lastId saved from the previous answer. Results go to firstPage
 * on refresh and to nextPage otherwise, so an observer can replace or append rows. A failure only
 * calls finishLoading.
 */
package com.lantarix.news.workstation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.viewmodel.BaseViewModel;

import java.util.List;

/**
 * Authors found by keyword, a page at a time after the last one's cursor.
 */
public class UserListViewModel extends BaseViewModel {

    public final MutableLiveData<List<User>> firstPage = new MutableLiveData<>();
    public final MutableLiveData<List<User>> nextPage = new MutableLiveData<>();
    /**
     * Cursor from the last successful answer. It starts empty, which is also the value a refresh
     * sends.
     */
    private String lastId = "";

    public UserListViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchAuthors(String keyword, boolean isRefresh) {
        api.searchAuthors(keyword, isRefresh ? "" : lastId, new ResponseCallback<RespDataList<User>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<User>> response) {
                RespDataList<User> data = response.getData();
                // The cursor is saved before the page is published. An observer that starts the
                // next load straight from setValue therefore already sends the new cursor.
                lastId = data.getLastId();
                (isRefresh ? firstPage : nextPage).setValue(data.getList());
            }

            @Override
            public void onFailure(int code, String message) {
                finishLoading(isRefresh);
            }
        });
    }
}
