/*
 * Exposes native actions to page JavaScript. The WebView calls each @JavascriptInterface method on
 * a background thread, so every method posts its work to the main looper through runOnUIThread.
 * The posted work then either forwards the raw JSON string to the WebShellViewModel or parses it
 * with JsonHelper to open native screens, dialogs or sharing. The view model is attached after
 * construction through setViewModel, so handlers that need it check for null when they run and do
 * nothing until it is set. JsApiUrls holds the script templates for the other direction, where
 * native code calls into the page.
 */
package com.lantarix.news.view.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.app.lanjing.lib.share.ShareManager;
import com.google.gson.reflect.TypeToken;
import com.lantarix.jsbridge.core.JsBridgeBase;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.model.JSImagesInfo;
import com.lantarix.news.model.User;
import com.lantarix.news.my.UserManager;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.util.ActivityUtils;
import com.lantarix.news.util.DialogBuilder;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.util.PermissionRequester;
import com.lantarix.news.util.json.JsonHelper;
import com.lantarix.news.viewmodel.WebShellViewModel;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Javascript Bridge interface
 */
public class JavaScriptInterface implements JsBridgeBase {
    /**
     * The name under which the bridge object is registered in the page. It is also the stem of the
     * page-side prefix in JsApiUrls, so NEWS_INFO_SCRIPT becomes lantarixAppJSAPI.getNewsInfo().
     */
    static final String JS_INTERFACE_NAME = "lantarixApp";

    /**
     * Held weakly so the bridge, which the WebView keeps referenced, does not pin the Activity;
     * get() returns null once the Context is collected.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread the
     * bridge call arrived on.
     */
    private final Handler handler;
    /**
     * Null until setViewModel is called; it is read only inside posted runnables, and handlers
     * that run before it is attached return without effect.
     */
    private WebShellViewModel viewModel;

    private JavaScriptInterface(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns a new instance on every call rather than a shared one, so each WebView gets its own
     * bridge and its own view model reference.
     */
    public static JavaScriptInterface getInstance(Context context) {
        return new JavaScriptInterface(context);
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public JavaScriptInterface setViewModel(WebShellViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    /**
     * Resolves the Activity from the weakly held Context, which may already have been collected.
     */
    private Activity getActivity() {
        return ActivityUtils.getActivity(contextRef.get());
    }

    /**
     * post queues the runnable instead of running it inline. Each handler therefore returns to
     * JavaScript at once, and its work runs later on the main thread in the order the calls
     * arrived.
     */
    private void runOnUIThread(Runnable runnable) {
        handler.post(runnable);
    }

    @JavascriptInterface
    public void getAvailableSharePlatforms() {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.loadAvailableSharePlatforms(getActivity());
            }
        });
    }

    @JavascriptInterface
    public void share(String data) {
        runOnUIThread(() -> {
            // Expects a JSON ShareInfo; when parsing yields null, the call ends without sharing or
            // replying.
            ShareInfo info = new JsonHelper().fromJson(data, ShareInfo.class);
            if (info == null) {
                return;
            }
            Activity activity = getActivity();
            // The instanceof test also rejects a null Activity. PermissionRequester needs a
            // FragmentActivity, and a destroyed one is skipped so no permission prompt is raised
            // on a dead window.
            if (activity instanceof FragmentActivity && !ActivityUtils.isDestroyed(activity)) {
                PermissionRequester.with((FragmentActivity) activity)
                        .rationale(R.string.tips_permission_write_storage)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onResult(granted -> {
                            // Sharing goes ahead only when write-storage permission is granted; if
                            // it is denied, nothing happens and the page gets no reply.
                            if (granted) {
                                shareToPlatform(info);
                            }
                        })
                        .request();
            }
        });
    }

    /**
     * Hands the parsed info to ShareManager. Only onStart reacts, and only for the BLUE_WHALE
     * platform: a logged-in user's url, title and content go to the view model, otherwise the
     * login screen is opened.
     */
    private void shareToPlatform(final ShareInfo info) {
        ShareManager
                .create()
                .shareWebLink(getActivity(), info, new ShareManager.ShareCallback() {
                    @Override
                    public void onStart(ShareInfo.SharePlatform platform) {
                        if (ShareInfo.SharePlatform.BLUE_WHALE == platform && viewModel != null) {
                            if (UserManager.getInstance().isLoggedIn())
                                viewModel.shareToBlueWhale(info.getUrl(), info.getTitle(), info.getContent());
                            else
                                IntentRouter.gotoLogin();
                        }
                    }

                    // Success, error and cancel results are not reported back to the page.
                    @Override
                    public void onSuccess(ShareInfo.SharePlatform platform) {

                    }

                    @Override
                    public void onError(ShareInfo.SharePlatform platform, Throwable cause) {

                    }

                    @Override
                    public void onCancel(ShareInfo.SharePlatform platform) {

                    }
                });
    }

    @JavascriptInterface
    public void showImage(String data) {
        runOnUIThread(() -> {
            // Expects JSON holding the image URL list and the index to show first; the Gallery
            // opens at that position.
            JSImagesInfo imagesInfo = new JsonHelper().fromJson(data,
                    JSImagesInfo.class);
            if (imagesInfo != null) {
                Gallery.open(getActivity(),
                        imagesInfo.getImageUrls(), imagesInfo.getPosition());
            }
        });
    }

    @Deprecated
    @JavascriptInterface
    public void updateNewsCollectionStatus(String id) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            try {
                Integer.valueOf(id);
            } catch (NumberFormatException ignored) {
            }
        });
    }

    @JavascriptInterface
    public void close() {
        runOnUIThread(() -> {
            // Asks the hosting screen to close by setting closeEvent to true; whatever observes
            // that event performs the close.
            if (viewModel != null) {
                viewModel.closeEvent.setValue(true);
            }
        });
    }

    @JavascriptInterface
    public void updateNewsInfo(String data) {
        // This handler and the next ones pass the page's JSON string through unparsed, so its
        // format is defined by the view model.
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.updateNewsInfo(data);
            }
        });
    }

    @Deprecated
    @JavascriptInterface
    public void updateNewsShareInfo(String data) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.updateNewsShareInfo(getActivity(), data);
            }
        });
    }

    @JavascriptInterface
    public void updateNewsCommentInfo(String data) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.updateNewsCommentInfo(data);
            }
        });
    }

    @JavascriptInterface
    public void commentNews(String data) {
        runOnUIThread(() -> {
            if (viewModel != null) {
                viewModel.commentNews(data);
            }
        });
    }

    @JavascriptInterface
    public void deleteNewsComment(String data) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            // Expects a flat JSON object of string values carrying newsId and commentId; a missing
            // key reaches the view model as null.
            Map<String, String> params = new JsonHelper()
                    .fromJson(data, new TypeToken<Map<String, String>>() {
                    }.getType());
            if (params == null) {
                return;
            }

            Activity activity = getActivity();
            // The confirmation dialog needs a live window, so a missing or finishing Activity
            // drops the request without asking.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // The delete request is sent only when the user confirms; cancelling the dialog leaves
            // the comment untouched.
            DialogBuilder
                    .from(activity)
                    .message(R.string.msg_delete_news_comment)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {
                        viewModel.deleteNewsComment(params.get("newsId"),
                                params.get("commentId"));
                    })
                    .negativeText(R.string.cancel)
                    .show();
        });
    }

    @JavascriptInterface
    public void gotoUserCard(String data) {
        runOnUIThread(() -> {
            User user = new JsonHelper().fromJson(data, User.class);
            // Opens the user card only for users that pass isRegisterUser; other users and
            // payloads that do not parse are ignored.
            if (user == null || !user.isRegisterUser()) {
                return;
            }

            Activity activity = getActivity();
            if (activity != null) {
                UserCardActivity.start(activity, user.getId(), "新闻详情页");
            }
        });
    }

    @JavascriptInterface
    public void gotoUserColumn(String data) {
        runOnUIThread(() -> {
            User user = new JsonHelper().fromJson(data, User.class);
            // Follows the same flow as gotoUserCard, but it is gated on isQianheUser and opens the
            // column detail screen.
            if (user == null || !user.isQianheUser()) {
                return;
            }

            Activity activity = getActivity();
            if (activity != null) {
                ColumnDetailActivity.start(activity, user.getId(), "新闻详情页");
            }
        });
    }

    @JavascriptInterface
    public void showQXAuthorInfo(String data) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            // Forwards the page's payload unchanged to updateQXAuthorInfo.
            viewModel.updateQXAuthorInfo(data);
        });
    }

    @JavascriptInterface
    public void hideQXAuthorInfo(String data) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            viewModel.updateQXAuthorInfo(data);
        });
    }

    @JavascriptInterface
    public void isQXAuthorFocusable(final String arg) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (viewModel == null) {
                    return;
                }
                viewModel.checkQXAuthorFocusable(arg);
            }
        });
    }

    @JavascriptInterface
    public void followQXAuthor(String data) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            // followQXAuthor and unfollowQXAuthor share one view-model call; the second argument
            // is 0 to follow and 1 to unfollow.
            viewModel.followQXAuthor(data, 0);
        });
    }

    @JavascriptInterface
    public void unfollowQXAuthor(String data) {
        runOnUIThread(() -> {
            if (viewModel == null) {
                return;
            }
            viewModel.followQXAuthor(data, 1);
        });
    }


    /**
     * App 调用页面 JS 的脚本
     */
    public static class JsApiUrls {
        /**
         * Prefix for page functions, giving for example lantarixAppJSAPI.comment.postSuccess(%s).
         * Templates containing %s are filled with a JSON argument by
         * LJWebView.evaluateJsFormatted. The EasyJSBridge templates do not use this prefix.
         */
        private static final String API_PREFIX = JS_INTERFACE_NAME + "JSAPI.";

        /**
         * 新闻基本信息方法
         */
        public static final String NEWS_INFO_SCRIPT = API_PREFIX + "getNewsInfo()";
        /**
         * 新闻分享相关信息
         */
        public static final String NEWS_SHARE_INFO_SCRIPT = API_PREFIX + "getNewsShareInfo()";
        /**
         * 可用的分享平台
         */
        public static final String AVAILABLE_SHARE_PLATFORMS_SCRIPT = "EasyJSBridge.getAvailableSharePlatforms(%s)";
        /**
         * 是否关注信息
         */
        public static final String QX_AUTHOR_FOCUSABLE_SCRIPT = "EasyJSBridge.isQXAuthorFocusable(%s)";
        /**
         * 评论发布成功
         */
        public static final String COMMENT_POST_SUCCESS_SCRIPT = API_PREFIX + "comment.postSuccess(%s)";
        /**
         * 评论删除成功
         */
        public static final String COMMENT_DELETE_SUCCESS_SCRIPT = API_PREFIX + "comment.deleteSuccess(%s)";
        /**
         * (评论区滚动到视图模式)
         */
        public static final String COMMENT_SCROLL_INTO_VIEW_SCRIPT = API_PREFIX + "comment.scrollIntoView()";
        /**
         * 内容区样式更改后
         */
        public static final String CHANGE_STYLE_SCRIPT = API_PREFIX + "changeStyle(%s)";
        /**
         * 更新千禾号的关注状态
         */
        public static final String UPDATE_QX_AUTHOR_FOLLOW_STATUS_SCRIPT = API_PREFIX + "updateQXAuthorFollowStatus(%s)";
        /**
         * 打开新闻
         */
        public static final String OPEN_NEWS_BY_ID_SCRIPT = API_PREFIX + "openNewsById(%s)";
    }
}
