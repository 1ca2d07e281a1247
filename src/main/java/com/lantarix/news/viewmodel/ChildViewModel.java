package com.lantarix.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.UserManager;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.CollectionUtil;
import com.lantarix.news.util.IntentRouter;
import com.lanjinger.framework.util.ToastUtil;

/**
 * Requests a page's view model makes for one of its parts, such as following a columnist.
 */
public class ChildViewModel extends BaseViewModel {

    public ChildViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Follows the user when isFocus is 0, else unfollows, through users/relation (signed out: the
     * sign-in page); the callback gets whether the server took it, a refusal shows its message. type names what is followed
     * (2: a columnist).
     */
    public void changeFollow(int type, long id, int isFocus, FollowCallback callback) {
        if (!UserManager.getInstance().isLoggedIn()) {
            IntentRouter.gotoLogin();
            callback.onResult(false);
            return;
        }
        api.followUser(String.valueOf(id), CollectionUtil.isFalse(isFocus) ? 0 : 1, new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(HttpResponse<JsonObject> response) {
                callback.onResult(true);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.show(message);
                callback.onResult(false);
            }
        });
    }

    public interface FollowCallback {
        void onResult(boolean isSuccess);
    }
}
