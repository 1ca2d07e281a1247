/*
 * Shows a topic's detail screen. On binding it wires the collapsing app bar, the top and bottom
 * bar buttons and both follow buttons, reads the topic id from the launching intent and asks the
 * view model to load that topic. Each topic that newsData emits is cached along with its share
 * data and bound to the layout. The first emission also hosts a NewsListFragment in fra_topic, and
 * later emissions only refresh that fragment's header. The fragment receives refresh as its
 * callback, so reloads from the list go through loadTopic with the same id.
 */
package com.lantarix.news.news.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.app.news.binding.ActivityTopicBinding;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.Share;
import com.lantarix.news.news.viewmodel.TopicNewsViewModel;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.ui.TwoWayDataBindingActivity;
import com.lantarix.news.util.CollectionUtil;

public class TopicNewsDetailActivity extends TwoWayDataBindingActivity<TopicNewsViewModel, ActivityTopicBinding> {
    /**
     * Intent extra key shared by start and onBindingReady; the value stored under it is a long.
     */
    private static final String TOPIC_KEY = "keyTopic";

    /**
     * Read once from the intent, 0 when the extra is absent, and passed unchanged to every
     * loadTopic call.
     */
    private long topicId;
    /**
     * Last non-null topic from newsData; while it is null, follow clicks do nothing.
     */
    private News topicNews;
    /**
     * Share data of the current topic; share clicks do nothing while it is null.
     */
    private Share shareInfo;
    /**
     * Created on the first loaded topic, so later loads update its header instead of replacing the
     * fragment.
     */
    private NewsListFragment newsListFragment;

    public static void start(Context context, long topicId) {
        Intent intent = new Intent(context, TopicNewsDetailActivity.class);
        intent.putExtra(TOPIC_KEY, topicId);
        context.startActivity(intent);
    }

    @Override
    public Class<TopicNewsViewModel> getViewModelClass() {
        return TopicNewsViewModel.class;
    }

    @Override
    public void onBindingReady(TopicNewsViewModel viewModel, ActivityTopicBinding binding) {
        // The cast selects the OnOffsetChangedListener overload of addOnOffsetChangedListener for
        // the lambda, since the lambda alone would fit more than one overload.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset)
                -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        binding.topBar.backImage.setOnClickListener(this::onCloseClick);
        binding.topBar.shareImage.setOnClickListener(this::onShareClick);
        binding.bottomBar.closeButton.setOnClickListener(this::onBackClick);
        // Must be set before refresh() at the end of this method, which loads with this id.
        topicId = getIntent().getLongExtra(TOPIC_KEY, 0);
        viewModel.newsData.observe(this, this::bindNews);
        // One listener serves both the top bar's follow button and the footer's follow button.
        View.OnClickListener followListener = v -> onFollowClick(viewModel, v);
        this.binding.topBar.followButton.setOnClickListener(followListener);
        this.binding.footer.followButton.setOnClickListener(followListener);
        refresh();
    }

    private void onAppBarOffsetChanged(AppBarLayout layout, int offset) {
        // verticalOffset runs from 0 when fully expanded down to minus the total scroll range.
        // With a range of 300, an offset of -300 counts as collapsed and shows the solid white bar
        // with dark icons, while -299 keeps the transparent expanded look.
        if (Math.abs(offset) >= layout.getTotalScrollRange()) {
            binding.topBar.nameText.setAlpha(1f);
            binding.topBar.followButton.setAlpha(1f);
            binding.topBar.backImage.setImageResource(R.drawable.back);
            binding.topBar.shareImage.setImageResource(R.drawable.menu_share);
            binding.topBar.layout.setBackgroundColor(Color.WHITE);
            binding.topBar.layout.setAlpha(1f);
            binding.topBar.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.topBar.titleText.setVisibility(View.GONE);
            binding.topBar.nameText.setAlpha(0f);
            binding.topBar.followButton.setAlpha(0f);
            binding.topBar.backImage.setImageResource(R.drawable.icon_back_white);
            binding.topBar.shareImage.setImageResource(R.drawable.icon_white_share);
            binding.topBar.layout.setBackgroundResource(R.drawable.bg_topic_detail_top_iv);
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        if (shareInfo != null) {
            WebPageSettingsFragment.Builder builder = new WebPageSettingsFragment.Builder();
            builder.setShareInfo(shareInfo.createShareInfo());
            builder.setShareOnly(true);
            WebPageSettingsFragment shareFragment = WebPageSettingsFragment.newInstance(builder,
                    TopicNewsDetailActivity::onShareAction);
            // commitNow adds the dialog synchronously; the tag names it in the fragment manager.
            getSupportFragmentManager().beginTransaction().add(shareFragment, "shareDialog").commitNow();
        }
    }

    /**
     * Ignores the action and returns false in every case.
     */
    private static boolean onShareAction(WebPageSettingsFragment.WebPageSettingAction action) {
        return false;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void bindNews(News news) {
        // Null emissions are skipped, so the previously bound topic stays on screen.
        if (news == null) {
            return;
        }
        topicNews = news;
        // The app bar stays hidden until a topic has loaded.
        binding.appBarLayout.setVisibility(View.VISIBLE);
        binding.setNews(news);
        shareInfo = news.getNewsShare();
        if (newsListFragment == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // The list receives an empty NewsChannel, the TOPIC content type, the topic itself and
            // refresh as its reload callback.
            newsListFragment = NewsListFragment.newInstance(new NewsChannel(), NewsListFragment.NewsContentType.TOPIC, news,
                    this::refresh);
            transaction.replace(R.id.fra_topic, newsListFragment);
            transaction.commit();
        } else {
            newsListFragment.showTopicHeader(news);
        }
    }

    private void onFollowClick(TopicNewsViewModel viewModel, View v) {
        if (topicNews != null) {
            // Passes type 1, the topic id parsed as a long and the current focus flag; a
            // non-numeric id throws NumberFormatException. The outcome arrives in onFollowResult.
            viewModel.getFollowModel().toggleFollow(1,
                    Long.parseLong(topicNews.getId()), topicNews.getIsFocus(), this::onFollowResult);
        }
    }

    private void onFollowResult(Boolean success) {
        if (!success) {
            return;
        }
        // On success the flag is flipped locally without a reload: it becomes 1 when
        // CollectionUtil.isFalse reports the old value as false, otherwise 0. Rebinding then
        // updates both follow buttons.
        topicNews.setIsFocus(CollectionUtil.isFalse(topicNews.getIsFocus()) ? 1 : 0);
        binding.setNews(topicNews);
    }

    private void refresh() {
        viewModel.loadTopic(topicId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic;
    }
}
