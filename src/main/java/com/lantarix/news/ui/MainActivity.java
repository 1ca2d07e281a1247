/*
 * Hosts the bottom-tab pages as fragments in one container, each tagged with its tab's item id. It
 * opens the intent's data link in the article page when the activity is first created and again on
 * each new intent. showPage hides every fragment and then shows or creates the selected one, so a
 * page's fragment is kept while another tab is in front.
 */
package com.lantarix.news.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantarix.app.news.R;
import com.lantarix.news.WebPageBuilder;
import com.lantarix.news.news.ui.NewsMainFragment;
import com.lantarix.news.search.ui.FindMainFragment;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.subscription.ui.SubscriptionFragment;

/**
 * 首页：底栏切换新闻、发现和订阅页面。A link in the intent's data (a tapped notification's) opens in
 * the article page.
 */
public class MainActivity extends AppCompatActivity {

    private BottomNavigationView bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomBar = findViewById(R.id.main_bottom_bar);
        bottomBar.setOnItemSelectedListener(item -> {
            showPage(item.getItemId());
            return true;
        });
        // The listener handles later selections; this call shows the page of the tab that is
        // selected when the activity is created.
        showPage(bottomBar.getSelectedItemId());
        UserAction.MAIN_CREATED.commit();
        // Only on a fresh start: after a recreation the same intent would otherwise open its link
        // a second time.
        if (savedInstanceState == null) {
            WebPageBuilder.with(this).url(getIntent().getDataString()).open();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WebPageBuilder.with(this).url(intent.getDataString()).open();
    }

    /** Shows the page of the tab, creating it the first time; the other pages stay, hidden. */
    private void showPage(int tabId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment page : manager.getFragments()) {
            transaction.hide(page);
        }
        // Using the tab's item id as the tag lets findFragmentByTag find the page again, including
        // fragments restored after recreation, so no duplicate is added.
        String tag = String.valueOf(tabId);
        Fragment page = manager.findFragmentByTag(tag);
        if (page == null) {
            transaction.add(R.id.main_container, createPage(tabId), tag);
        } else {
            transaction.show(page);
        }
        // commitNow applies the transaction at once, so the next showPage already sees the
        // fragment added here.
        transaction.commitNow();
        if (tabId == R.id.main_tab_news) {
            UserAction.MAIN_BOTTOM_NEWS.commit();
        } else if (tabId == R.id.main_tab_find) {
            UserAction.MAIN_BOTTOM_FIND.commit();
        }
    }

    private Fragment createPage(int tabId) {
        if (tabId == R.id.main_tab_news) {
            return NewsMainFragment.newInstance();
        }
        if (tabId == R.id.main_tab_find) {
            return FindMainFragment.newInstance();
        }
        if (tabId == R.id.main_tab_subscription) {
            return new SubscriptionFragment();
        }
        // An unknown tab id gets an empty Fragment.
        return new Fragment();
    }
}
