/*
 * Builds the whole MainActivity with the StandIn rule in place and checks the news home on it. The
 * first test covers five channel tabs from the API, the EventTracker event recorded on selection,
 * pages that follow a reordered list in the activity's ChannelViewModel, and the search box
 * opening SearchActivity. The second test covers the hot words shown in the search box from
 * startup.
 */
package com.lantarix.news.news.ui;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantarix.analytics.tracking.event.EventTracker;
import com.lantarix.app.news.R;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.viewmodel.ChannelViewModel;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.view.TextSwitchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.lantarix.news.StandIn;

/** The news home as MainActivity's first page: channel tabs, tab events, search and its hints. */
@RunWith(RobolectricTestRunner.class)
public class NewsMainFragmentTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsChannelTabsFromApiAndReportsSelection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs_news_main);
        // Tabs arrive with the channel request, so their count is awaited.
        await(() -> tabs.getTabCount() == 5);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("鲸视频", tabs.getTabAt(1).getText().toString());

        tabs.selectTab(tabs.getTabAt(1));
        // The last event is read right after selectTab, so the selection is reported
        // synchronously, with the label 新闻频道- followed by the channel name.
        EventTracker.Event last = EventTracker.getEvents().get(EventTracker.getEvents().size() - 1);
        assertEquals("新闻频道-鲸视频", last.getLabel());

        // reordered channels: each page shows its tab's channel
        ChannelViewModel channels = new ViewModelProvider(activity).get(ChannelViewModel.class);
        List<NewsChannel> reordered = new ArrayList<>(channels.channelList.getValue());
        Collections.swap(reordered, 0, 1);
        channels.channelList.setValue(reordered);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.pager_news_main);
        // instantiateItem returns the fragment the adapter holds for position 0.
        NewsListFragment first = (NewsListFragment) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals("鲸视频", ((NewsChannel) first.requireArguments().getParcelable(NewsListFragment.KEY_CHANNEL)).getName());

        activity.findViewById(R.id.tv_search_flag).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The intent to SearchActivity always carries a "key" extra; only its presence is checked.
        assertTrue(next.hasExtra("key"));
    }

    @Test
    public void searchBoxShowsTheHotSearchWordsFromTheStart() {
        // searchHints lives in the AppDataHolder singleton, so a value left there would let the
        // box show words without a new load.
        AppDataHolder.getInstance().searchHints.setValue(null); // none held from an earlier test
        RuntimeEnvironment.getApplication().onCreate(); // the app started before the stand-in: again
        TextSwitchView box = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_search_flag);
        // The box is a TextSwitchView, so its current child is read; the await covers both the
        // request and the first switch.
        await(() -> "芯片".contentEquals(((TextView) box.getCurrentView()).getText())); // find/data's first
    }
}
