/*
 * Opens the news list for one channel, optionally given with its parent channel. start passes both
 * channels as intent extras. initData finishes at once without a channel; otherwise it titles the
 * screen with the channel's name, puts a NewsListFragment for both channels in the container and
 * records a channel-view event.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.IntentRouter;

public class NewsListActivity extends BaseActivity {

    public static void start(@NonNull Context context, NewsChannel parentChannel, NewsChannel newsChannel) {
        IntentRouter.Builder.with(context)
                .target(NewsListActivity.class)
                .extra("parentChannel", parentChannel)
                .extra("newsChannel", newsChannel)
                .start();
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initData(Intent intent, Bundle savedInstanceState) {
        NewsChannel newsChannel = getIntent().getParcelableExtra("newsChannel");
        NewsChannel parentChannel = getIntent().getParcelableExtra("parentChannel");
        // Only the channel is required; a missing parent is passed on as null.
        if (newsChannel == null) {
            finish();
            return;
        }

        setTitle(newsChannel.getName());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace leaves only this fragment in the container, even if one was already there.
        transaction.replace(R.id.fragment_news_list, NewsListFragment.newInstance(newsChannel, parentChannel));
        transaction.commit();

        // The event label joins the fixed prefix, the parent's name when present and the channel's
        // name with "-", giving prefix-parent-channel or prefix-channel.
        StringBuilder builder = new StringBuilder("新闻频道");
        if (parentChannel != null) {
            builder.append("-").append(parentChannel.getName());
        }
        builder.append("-").append(newsChannel.getName());
        UserAction.NEWS_CHANNEL.setEventLabel(builder.toString())
                .commit();
    }
}
