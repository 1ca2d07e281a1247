/*
 * Drives the subscription tab of MainActivity against the StandIn rule, signed in by writing a
 * token and uid 602 to the "user" preferences before the activity starts. setUp selects the tab,
 * finds its fragment by the tag built from the tab id, and waits until the author and topic
 * recommendation lists hold two rows each. Tests then click buttons inside list rows and poll row
 * counts and texts. The SubscriptionViewModel comes from the same fragment scope, so its
 * feedItems, noMoreData and hasSubscribed are the state the page shows. onLoadMore and onRefresh
 * are reached by reflection because page is typed as Fragment.
 */
package com.lantarix.news.subscription;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantarix.app.news.R;
import com.lantarix.news.StandIn;
import com.lantarix.news.model.Feed;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.subscription.viewmodel.SubscriptionViewModel;
import com.lantarix.news.ui.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionPageTest {

    /**
     * The rule manages the StandIn around each test; the statically imported await from StandIn
     * polls the conditions.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private Fragment page;
    private SubscriptionViewModel viewModel;

    @Before
    public void setUp() {
        // signed in as author 602
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "t").putLong("uid", 602).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.main_bottom_bar)).setSelectedItemId(R.id.main_tab_subscription);
        // The tab's fragment is tagged with its menu item id written as a string.
        page = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.main_tab_subscription));
        viewModel = ViewModelProviders.of(page).get(SubscriptionViewModel.class);
        // Both recommendation lists load asynchronously and show two entries per page.
        await(() -> rows(R.id.sub_rv_authors) == 2 && rows(R.id.sub_rv_topics) == 2);
    }

    @Test
    public void recommendsAuthorsAndTopicsPageByPageAndWrapsAfterNine() {
        assertEquals("宏观研究院", text(R.id.sub_rv_authors, 0, R.id.author_name));
        assertEquals("订阅", text(R.id.sub_rv_authors, 0, R.id.btn_subscribe));
        assertTrue(row(R.id.sub_rv_authors, 0).findViewById(R.id.btn_subscribe).isEnabled());
        // Row 1 belongs to the signed-in author 602, so its subscribe button is disabled.
        assertFalse(row(R.id.sub_rv_authors, 1).findViewById(R.id.btn_subscribe).isEnabled()); // own row
        // the own row's holder bound again to another author loses the own-row background
        RecyclerView authors = page.getView().findViewById(R.id.sub_rv_authors);
        // Rebinding holder 1 with position 0's data must restore bg_sub_btn. This shows that
        // binding resets the own-row look instead of leaving it on a reused holder.
        authors.getAdapter().onBindViewHolder(authors.findViewHolderForAdapterPosition(1), 0);
        assertEquals(R.drawable.bg_sub_btn,
                shadowOf(row(R.id.sub_rv_authors, 1).findViewById(R.id.btn_subscribe).getBackground()).getCreatedFromResId());
        assertEquals("新能源汽车", text(R.id.sub_rv_topics, 0, R.id.topic_title));

        // pages 2..9, then the first page again
        String[] firsts = {"能源观察", "金融街", "医药研究", "半导体周刊", "外汇速递", "港股通", "产业链观察", "银行业观察", "宏观研究院"};
        for (String first : firsts) {
            page.getView().findViewById(R.id.sub_change_authors).performClick();
            await(() -> first.equals(text(R.id.sub_rv_authors, 0, R.id.author_name)));
        }
        // Topic titles per page are not fixed here, only that each click changes the first title.
        // After nine clicks the first page, starting 新能源汽车, is back.
        for (int i = 0; i < firsts.length; i++) {
            String shown = text(R.id.sub_rv_topics, 0, R.id.topic_title);
            page.getView().findViewById(R.id.sub_change_topics).performClick();
            await(() -> {
                String now = text(R.id.sub_rv_topics, 0, R.id.topic_title);
                // now is null while the list has no bound holder at position 0, so polling goes
                // on.
                return now != null && !now.equals(shown);
            });
        }
        assertEquals("新能源汽车", text(R.id.sub_rv_topics, 0, R.id.topic_title));
    }

    @Test
    public void subscribingShowsSubscriptionsAndTheirFeedUntilItEnds() throws Exception {
        row(R.id.sub_rv_authors, 0).findViewById(R.id.btn_subscribe).performClick();
        // One subscription and five feed rows are expected, and the recommendation block is hidden
        // once anything is subscribed.
        await(() -> rows(R.id.sub_rv_subscriptions) == 1 && rows(R.id.sub_rv_feeds) == 5);
        assertEquals(View.GONE, page.getView().findViewById(R.id.sub_recommend_layout).getVisibility());
        assertEquals("宏观研究院 · 作者", text(R.id.sub_rv_subscriptions, 0, R.id.sub_name));
        // flash items: the short one shown whole, the long one cut at five lines
        Feed shortFlash = viewModel.feedItems.get(0);
        Feed longFlash = viewModel.feedItems.get(1);
        assertTrue(shortFlash.getNewsFlashModel().isShowAll());
        assertFalse(longFlash.getNewsFlashModel().isShowAll());
        // The long flash row's content view is capped at five lines while collapsed.
        assertEquals(5, ((TextView) row(R.id.sub_rv_feeds, 1).findViewById(R.id.flash_content)).getMaxLines());

        // getMethod finds onLoadMore only if it is public, unlike onRefresh below.
        Method loadMore = page.getClass().getMethod("onLoadMore");
        loadMore.invoke(page);
        // The second page adds two rows, 5 to 7. The third call brings nothing, sets noMoreData
        // and leaves seven rows.
        await(() -> rows(R.id.sub_rv_feeds) == 7);
        loadMore.invoke(page);
        await(() -> Boolean.TRUE.equals(viewModel.noMoreData.getValue()));
        assertEquals(7, rows(R.id.sub_rv_feeds));

        // unsubscribing the last one brings the recommendations back; then a topic
        row(R.id.sub_rv_subscriptions, 0).findViewById(R.id.btn_subscribe).performClick();
        await(() -> page.getView().findViewById(R.id.sub_recommend_layout).getVisibility() == View.VISIBLE);
        assertFalse(viewModel.hasSubscribed.getValue());
        // The recommendations reload, so the first author's button reads 订阅 again.
        await(() -> "订阅".equals(text(R.id.sub_rv_authors, 0, R.id.btn_subscribe))); // reloaded
        await(() -> rows(R.id.sub_rv_topics) == 2);
        row(R.id.sub_rv_topics, 0).findViewById(R.id.btn_subscribe).performClick();
        await(() -> rows(R.id.sub_rv_feeds) == 2 && rows(R.id.sub_rv_subscriptions) == 1);
        assertEquals("新能源汽车 · 专题", text(R.id.sub_rv_subscriptions, 0, R.id.sub_name));
        // A topic's feed row holds a nested list of that topic's news, two items here.
        assertEquals(2, ((RecyclerView) row(R.id.sub_rv_feeds, 0).findViewById(R.id.topics_rv_news)).getAdapter().getItemCount());
    }

    @Test
    public void refreshReloadsWhatThePageShows() throws Exception {
        row(R.id.sub_rv_authors, 0).findViewById(R.id.btn_subscribe).performClick();
        await(() -> rows(R.id.sub_rv_feeds) == 5);
        // a topic subscribed elsewhere shows after a refresh
        AtomicBoolean done = new AtomicBoolean();
        // Subscribes topic 701 through the repository directly, outside the page, so only a
        // refresh can show it. The callback just flags success for await.
        viewModel.getRepository().subscribe(701, true, true, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                done.set(true);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        await(done::get);
        // onRefresh is not public, so it needs getDeclaredMethod and setAccessible.
        Method refresh = page.getClass().getDeclaredMethod("onRefresh");
        refresh.setAccessible(true);
        refresh.invoke(page);
        await(() -> rows(R.id.sub_rv_subscriptions) == 2);
        // After the refresh the feed covers both subscriptions: five items, 9001 first and 9101
        // second.
        await(() -> viewModel.feedItems.size() == 5 && "9101".equals(viewModel.feedItems.get(1).getId()));
        assertEquals("9001", viewModel.feedItems.get(0).getId());
    }

    @Test
    public void countNeverGoesBelowZero() {
        // Decrementing at zero keeps the count at zero. One increment then makes hasSubscribed
        // true, which would not happen if the count had gone to -1.
        viewModel.adjustSubscribedCount(false);
        assertFalse(viewModel.hasSubscribed.getValue());
        viewModel.adjustSubscribedCount(true);
        assertTrue(viewModel.hasSubscribed.getValue());
        viewModel.adjustSubscribedCount(false);
        assertFalse(viewModel.hasSubscribed.getValue());
    }

    private View row(int listId, int position) {
        RecyclerView list = page.getView().findViewById(listId);
        // Throws NullPointerException when the position has no bound holder, because
        // findViewHolderForAdapterPosition returns null then.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int rows(int listId) {
        RecyclerView list = page.getView().findViewById(listId);
        // Counts adapter items, not laid-out children, so rows off screen count too.
        return list.getAdapter().getItemCount();
    }

    private String text(int listId, int position, int viewId) {
        RecyclerView list = page.getView().findViewById(listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null for a position without a bound holder, so await conditions keep polling
        // instead of failing.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

}
