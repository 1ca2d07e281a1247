/*
 * Screen showing one user's card. The start helper puts the id and source page into the intent,
 * initData sends the id to Api, and the callback fills the views. Subclasses override getLayoutId
 * and initData and reuse api, userCallback and showUser, so their layouts must contain the same
 * view ids.
 */
package com.lantarix.news.my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantarix.app.news.R;
import com.lantarix.news.constant.ParamKeys;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.Api;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.IntentRouter;

/**
 * A user's card: avatar, name and description from users/card/{id}.
 */
public class UserCardActivity extends BaseActivity {
    public static final String KEY_ID = "id";

    protected final Api api = new Api();

    public static void start(Context context, long id, String source) {
        IntentRouter.Builder.with(context).target(UserCardActivity.class)
                .extra(KEY_ID, id).extra(ParamKeys.KEY_SOURCE_PAGE, source).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_card;
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        api.getUserCard(intent.getLongExtra(KEY_ID, 0), userCallback());
    }

    /**
     * Each call returns a new callback. HttpClient posts onSuccess to the main thread because
     * isBackground is false, so showUser can touch views directly.
     */
    protected ResponseCallback<User> userCallback() {
        return new ResponseCallback<User>() {
            @Override
            public void onSuccess(HttpResponse<User> response) {
                showUser(response.getData());
            }

            // Failures leave the screen unchanged; HttpClient has already shown the message as a
            // toast.
            @Override
            public void onFailure(int code, String message) {
            }
        };
    }

    protected void showUser(User user) {
        setTitle(user.getNickName());
        ((TextView) findViewById(R.id.tv_user_name)).setText(user.getNickName());
        ((TextView) findViewById(R.id.tv_user_desc)).setText(user.getDescription());
        Glide.with(this).load(user.getAvatar()).into((ImageView) findViewById(R.id.iv_user_avatar));
    }
}
