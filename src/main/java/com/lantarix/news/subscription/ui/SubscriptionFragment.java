/*
 * Runs the subscription page from SubscriptionViewModel's LiveData. loadSubscriptions runs first,
 * hasSubscribed switches between the recommendation layout and the subscribed layout, and a
 * non-empty subscription list starts the feed. Three of the four adapters have subscribe buttons
 * on their rows, and every such button goes through toggle. showingSubscribed records which layout
 * is on screen, so pull-to-refresh and repeated hasSubscribed values know what to reload. A scroll
 * listener pages the feed until noMoreData is set.
 */
package com.lantarix.news.subscription.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanjinger.framework.ui.LJTwoWayDataBindingFragment;
import com.lantarix.app.news.R;
import com.lantarix.app.news.binding.FragmentSubionMainBinding;
import com.lantarix.app.news.binding.ItemAttentionTopicBinding;
import com.lantarix.app.news.binding.ItemRecommendAuthorBinding;
import com.lantarix.app.news.binding.ItemSubAuthorOrTopicBinding;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.subscription.adapter.AuthorAdapter;
import com.lantarix.news.subscription.adapter.FeedAdapter;
import com.lantarix.news.subscription.adapter.SubscriptionAdapter;
import com.lantarix.news.subscription.adapter.TopicAdapter;
import com.lantarix.news.subscription.viewmodel.SubscriptionViewModel;

/**
 * 订阅页: with nothing subscribed, recommended authors and topics to subscribe to; otherwise the
 * subscribed authors and topics and the feed of their content.
 */
public class SubscriptionFragment extends LJTwoWayDataBindingFragment<SubscriptionViewModel, FragmentSubionMainBinding> {

    private AuthorAdapter authorAdapter;
    private TopicAdapter topicAdapter;
    private SubscriptionAdapter subscriptionAdapter;
    private FeedAdapter feedAdapter;
    /**
     * Stays null until hasSubscribed first reports, so the first value always passes the equality
     * check in showSubscribed and lays out the page.
     */
    private Boolean showingSubscribed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subion_main;
    }

    @Override
    protected Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected void onBindingReady(SubscriptionViewModel viewModel, FragmentSubionMainBinding binding) {
        authorAdapter = new AuthorAdapter(requireContext());
        // The request asks for the opposite of the user's current state, and the row's flag flips
        // only in onDone, after the server accepts.
        authorAdapter.setOnItemBindListener((user, position, row) -> ((ItemRecommendAuthorBinding) row).btnSubscribe
                .setOnClickListener(v -> toggle(user.getId(), false, !user.isSubscribed(), () -> user.setSubscribed(!user.isSubscribed()))));
        topicAdapter = new TopicAdapter(requireContext(), R.layout.item_attention_topic);
        topicAdapter.setOnItemBindListener((topic, position, row) -> ((ItemAttentionTopicBinding) row).btnSubscribe
                .setOnClickListener(v -> toggle(Long.parseLong(topic.getId()), true, topic.isNotSubscribed(), () -> topic.setSubscribed(topic.isNotSubscribed()))));
        subscriptionAdapter = new SubscriptionAdapter(requireContext(), null);
        // A row in the subscribed list can only unsubscribe, because subscribe is false. Its
        // onDone does nothing, since on success toggle reloads the list while the page is in the
        // subscribed state.
        subscriptionAdapter.setOnItemBindListener((sub, position, row) -> ((ItemSubAuthorOrTopicBinding) row).btnSubscribe
                .setOnClickListener(v -> toggle(sub.getId(), sub.isTopic(), false, () -> { })));
        feedAdapter = new FeedAdapter(requireContext());
        setUp(binding.rvAuthors, authorAdapter);
        setUp(binding.rvTopics, topicAdapter);
        setUp(binding.rvSubscriptions, subscriptionAdapter);
        setUp(binding.rvFeeds, feedAdapter);
        binding.rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Loads the next page only while scrolling down (dy > 0) and once the list can no
                // longer scroll further down, that is, at its bottom.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    onLoadMore();
                }
            }
        });
        binding.changeAuthors.setOnClickListener(v -> viewModel.loadUsers(false));
        binding.changeTopics.setOnClickListener(v -> viewModel.loadTopics(false));

        viewModel.users.observe(this, authorAdapter::setItems);
        viewModel.topics.observe(this, topicAdapter::setItems);
        viewModel.feeds.observe(this, feedAdapter::setItems);
        viewModel.subscriptions.observe(this, list -> {
            subscriptionAdapter.setItems(list);
            // Each arrival resets the count to the list's size, replacing any adjustments toggle
            // made since the last load.
            viewModel.setSubscribedCount(list.size());
            // Every non-empty arrival restarts the feed with loadFeeds(true), whereas onLoadMore
            // passes false to fetch the following page.
            if (!list.isEmpty()) {
                viewModel.loadFeeds(true);
            }
        });
        viewModel.hasSubscribed.observe(this, this::showSubscribed);
        // Any load completion stops the refresh indicator, whatever value it carries.
        viewModel.loadFinished.observe(this, refresh -> finishRefresh());
        viewModel.loadSubscriptions();
    }

    /** Pull-to-refresh reloads what the page shows. */
    @Override
    protected void onRefresh() {
        // Before the first hasSubscribed value, showingSubscribed is null, so a refresh reloads
        // recommendations.
        if (Boolean.TRUE.equals(showingSubscribed)) {
            viewModel.loadSubscriptions();
        } else {
            viewModel.refreshRecommendations(true);
        }
    }

    /** The next page of the feed, until an empty page ends it. */
    public void onLoadMore() {
        // A null noMoreData counts as more data to fetch.
        if (!Boolean.TRUE.equals(viewModel.noMoreData.getValue())) {
            viewModel.loadFeeds(false);
        }
    }

    private void setUp(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    /** Shows one of the two states; coming back to no subscriptions loads recommendations again. */
    private void showSubscribed(boolean subscribed) {
        // A repeated value of the current state returns here, so recommendations are not reloaded
        // each time hasSubscribed re-emits false.
        if (Boolean.valueOf(subscribed).equals(showingSubscribed)) {
            return;
        }
        showingSubscribed = subscribed;
        binding.recommendLayout.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        binding.subscribedLayout.setVisibility(subscribed ? View.VISIBLE : View.GONE);
        if (!subscribed) {
            viewModel.refreshRecommendations(true);
        }
    }

    /** Subscribes or unsubscribes, then counts it and reloads the subscribed list. */
    private void toggle(long id, boolean topic, boolean subscribe, Runnable onDone) {
        // On success, onDone runs first so that both notifyDataSetChanged calls redraw rows with
        // the new flag. Both recommendation adapters refresh whichever list the tap came from.
        viewModel.getRepository().subscribe(id, topic, subscribe, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                onDone.run();
                authorAdapter.notifyDataSetChanged();
                topicAdapter.notifyDataSetChanged();
                viewModel.adjustSubscribedCount(subscribe);
                // The subscribed list is reloaded only while the page is in the subscribed state;
                // in the recommendation state only the count changes.
                if (Boolean.TRUE.equals(viewModel.hasSubscribed.getValue())) {
                    viewModel.loadSubscriptions();
                }
            }

            /** The failure shows as a toast, and the row keeps its state. */
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
