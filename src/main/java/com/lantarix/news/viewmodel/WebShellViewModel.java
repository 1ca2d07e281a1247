/*
 * Takes JSON strings from the page's JavaScript bridge, parses them with JsonHelper, and publishes
 * the results in LiveData fields for the screen: news info, author, share info and comment info.
 * Actions the page asks for, such as commenting, deleting comments, following an author and
 * sharing, go through the Api. When an answer is due, evaluate formats a script template with the
 * result as JSON and posts it to script. Failed requests send nothing back to the page.
 */
package com.lantarix.news.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.lib.share.ShareInfo;
import com.app.lanjing.lib.share.ShareManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.bean.web.NewsInfo;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.UserManager;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.util.json.JsonHelper;
import com.lantarix.news.view.webview.JavaScriptInterface.JsApiUrls;

import java.util.Map;

/**
 * View model of the web page screen: what the page reports through the JavaScript bridge, and
 * the requests it asks for. Answers to the page are posted to {@link #script}, which the screen
 * evaluates in its web view.
 */
public class WebShellViewModel extends BaseViewModel {
    /**
     * Used only to turn answers into JSON text for script arguments.
     */
    private static final Gson GSON = new Gson();

    public final MutableLiveData<NewsInfo.Author> author = new MutableLiveData<>();
    public final MutableLiveData<String> pageTitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();
    public final MutableLiveData<String> script = new MutableLiveData<>();
    public final MutableLiveData<NewsInfo> newsInfo = new MutableLiveData<>();
    public final MutableLiveData<ShareInfo> shareInfo = new MutableLiveData<>();
    public final MutableLiveData<JsonObject> commentInfo = new MutableLiveData<>();

    public WebShellViewModel(@NonNull Application application) {
        super(application);
    }

    private void evaluate(String format, Object arg) {
        // The template receives the argument's JSON text at its format specifier. For example, a
        // JsonObject with uid "7" is inserted as the object literal {"uid":"7"}.
        script.setValue(String.format(format, GSON.toJson(arg)));
    }

    private static Map<String, String> params(String data) {
        // Bridge arguments are read as flat maps of string values. Callers treat a null result as
        // malformed data and return without doing anything.
        return new JsonHelper().fromJson(data, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public void loadAvailableSharePlatforms(Activity activity) {
        // The page is answered with the share platforms ShareManager reports for this activity.
        evaluate(JsApiUrls.AVAILABLE_SHARE_PLATFORMS_SCRIPT, ShareManager.create().getAvailablePlatforms(activity));
    }

    public void shareToBlueWhale(String url, String title, String content) {
        // Passing no success script means the page gets no answer to a share.
        api.shareToBlueWhale(url, title, content, callback(null));
    }

    public void updateNewsInfo(String data) {
        NewsInfo info = new JsonHelper().fromJson(data, NewsInfo.class);
        // Unparsable data leaves both fields as they were. The author is taken from the same info,
        // so it always matches the article shown.
        if (info != null) {
            newsInfo.setValue(info);
            author.setValue(info.getAuthor());
        }
    }

    public void updateNewsShareInfo(Activity activity, String data) {
        ShareInfo info = new JsonHelper().fromJson(data, ShareInfo.class);
        if (info != null) {
            shareInfo.setValue(info);
        }
    }

    public void updateNewsCommentInfo(String data) {
        // Unlike the other updates, this posts the parse result even when it is null.
        commentInfo.setValue(new JsonHelper().fromJson(data, JsonObject.class));
    }

    /** data: {"newsId", "content"}; a signed-out user is sent to sign-in. */
    public void commentNews(String data) {
        Map<String, String> params = params(data);
        if (params == null) {
            return;
        }
        // Sign-in is checked only after the data parses, so malformed data never sends the user to
        // the sign-in page.
        if (!UserManager.getInstance().isLoggedIn()) {
            IntentRouter.gotoLogin();
            return;
        }
        api.commentNews(params.get("newsId"), params.get("content"), callback(JsApiUrls.COMMENT_POST_SUCCESS_SCRIPT));
    }

    public void deleteNewsComment(String newsId, String commentId) {
        api.deleteNewsComment(newsId, commentId, callback(JsApiUrls.COMMENT_DELETE_SUCCESS_SCRIPT));
    }

    public void updateQXAuthorInfo(String data) {
        NewsInfo.Author info = new JsonHelper().fromJson(data, NewsInfo.Author.class);
        // This posts the parse result as is, null included.
        author.setValue(info);
    }

    /** data: {"uid"}; the page learns whether the author can be followed and is followed. */
    public void checkQXAuthorFocusable(String data) {
        Map<String, String> params = params(data);
        if (params == null) {
            return;
        }
        String uid = params.get("uid");
        // When signed out, the page is told at once, without a request, that the author can be
        // followed and is not followed.
        if (!UserManager.getInstance().isLoggedIn()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("uid", uid);
            answer.addProperty("focusable", true);
            answer.addProperty("is_focus", 0);
            evaluate(JsApiUrls.QX_AUTHOR_FOCUSABLE_SCRIPT, answer);
            return;
        }
        api.getFollowState(uid, new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(HttpResponse<JsonObject> response) {
                JsonObject answer = response.getData();
                // Adds focusable to the server's data, false when uid is the signed-in user, so
                // nobody is offered to follow themselves. uid must be numeric for Long.parseLong.
                answer.addProperty("focusable", !UserManager.getInstance().isCurrentUser(Long.parseLong(uid)));
                evaluate(JsApiUrls.QX_AUTHOR_FOCUSABLE_SCRIPT, answer);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /** type 0 follows, 1 unfollows the author in data {"uid"}; needs a signed-in user. */
    public void followQXAuthor(String data, int type) {
        Map<String, String> params = params(data);
        if (params == null) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            IntentRouter.gotoLogin();
            return;
        }
        api.followUser(params.get("uid"), type, new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(HttpResponse<JsonObject> response) {
                // The cached author is changed in place to the server's is_focus, then posted
                // again so observers see it. The page then gets the same data.
                NewsInfo.Author current = author.getValue();
                if (current != null) {
                    current.setFocus(response.getData().get("is_focus").getAsInt());
                    author.setValue(current);
                }
                evaluate(JsApiUrls.UPDATE_QX_AUTHOR_FOLLOW_STATUS_SCRIPT, response.getData());
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /** Follows or unfollows the author shown in the author bar. */
    public void toggleAuthorFollow() {
        NewsInfo.Author current = author.getValue();
        if (current != null) {
            JsonObject data = new JsonObject();
            data.addProperty("uid", current.getUid());
            // A followed author (isAttention) sends type 1 to unfollow, otherwise 0 to follow.
            // Going through followQXAuthor keeps its sign-in check and its updates of author and
            // page.
            followQXAuthor(data.toString(), current.isAttention() ? 1 : 0);
        }
    }

    /** Answers the page with the response data through the script, when one is given. */
    private ResponseCallback<JsonObject> callback(String successScript) {
        // Failures are dropped without notifying the page.
        return new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(HttpResponse<JsonObject> response) {
                if (successScript != null) {
                    evaluate(successScript, response.getData());
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        };
    }
}
