/*
 * Starts screens through Intents. openArticle builds the article URL from a news id and opens it
 * in the app's web page. gotoLogin and createLaunchIntent target fixed activities. Builder gathers
 * extras into a Bundle before building or starting an intent for any activity class.
 */
package com.lantarix.news.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.lantarix.news.App;
import com.lantarix.news.WebPageBuilder;
import com.lantarix.news.standin.SignInStandInActivity;
import com.lantarix.news.ui.MainActivity;

import java.io.Serializable;

/**
 * Starts the app's screens: a builder for any activity with extras, the article page and the
 * sign-in page.
 */
public class IntentRouter {

    /** The article page of a news id. */
    public static final String ARTICLE_URL = "https://m.news.example/news/detail/";

    public static void openArticle(Context context, String newsId) {
        // Example: newsId "123" opens ARTICLE_URL followed by "123", and also passes "123" as the
        // newsId extra.
        WebPageBuilder.with(context).url(ARTICLE_URL + newsId).extra("newsId", newsId).open();
    }

    /**
     * This reaches the sign-in stand-in, and the user stays signed out.
     */
    public static void gotoLogin() {
        Context context = App.getContext();
        // The application context is not an Activity, so starting from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, SignInStandInActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The intent that opens the app at its main screen. */
    public static Intent createLaunchIntent(Context context) {
        // CLEAR_TOP removes the activities above an existing MainActivity in its task.
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static class Builder {
        private final Context context;
        private final Bundle extras = new Bundle();
        private Class<?> target;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder target(Class<?> target) {
            this.target = target;
            return this;
        }

        /** Puts a String, boolean, int, long, Parcelable or Serializable value. */
        public Builder extra(String key, Object value) {
            // String is tested before Serializable, and Parcelable before Serializable, because a
            // String or a Parcelable may also be Serializable. Any other type, and null, is
            // dropped without error.
            if (value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                extras.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                extras.putLong(key, (Long) value);
            } else if (value instanceof Parcelable) {
                extras.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(key, (Serializable) value);
            }
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, target).putExtras(extras);
            // Starting from a non-Activity context requires a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }

        public void start() {
            // Without a context or a target nothing is started.
            if (context != null && target != null) {
                context.startActivity(build());
            }
        }
    }
}
