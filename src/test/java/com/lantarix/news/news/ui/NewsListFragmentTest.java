/*
 * Hosts NewsListFragment in a bare FragmentActivity, built from a NewsChannel parsed from JSON,
 * while the StandIn rule serves its data, and checks what the list shows and what it opens. The
 * show helper builds the activity and commits the fragment synchronously. The row helper scrolls
 * to a data index past the headers and returns its bound view, tap clicks a view and reads the
 * class of the next started activity, and network sets the active connection type. The tests cover
 * headers, paging until noMoreData, taps on rows and headers, the whale video's mobile-data rule
 * and an empty channel.
 */
package com.lantarix.news.news.ui;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lantarix.app.news.R;
import com.lantarix.news.App;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.viewmodel.NewsViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import com.lantarix.news.StandIn;

/** A channel's list against the stand-in: headers, rows by view type, paging, taps, empty channel. */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    /**
     * controller and activity are kept in fields so that tap and the lifecycle calls in the whale
     * test act on the current screen; commitNow attaches the fragment before show returns.
     */
    private NewsListFragment show(String channelJson) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        NewsListFragment page = NewsListFragment.newInstance(new Gson().fromJson(channelJson, NewsChannel.class));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static View row(NewsListFragment page, int index) {
        // Data indices are offset by the header count. With three headers, index 8 is adapter
        // position 11.
        int position = page.getAdapter().getHeaderCount() + index;
        page.getRecyclerView().scrollToPosition(position);
        // The looper is idled so that the scroll lays out and binds the row;
        // findViewHolderForAdapterPosition returns null for a position that is not bound.
        shadowOf(Looper.getMainLooper()).idle();
        return page.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private String tap(View view) {
        view.performClick();
        // getNextStartedActivity takes the oldest pending intent off the queue, so each tap must
        // start exactly one activity, or a later call reads the wrong intent or null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsHeadersRowsAndPagesAndOpensTappedRows() {
        NewsListFragment page = show("{\"id\":\"1\",\"name\":\"推荐\",\"sub\":[{\"id\":\"11\",\"name\":\"宏观\"}]}");
        // page.getItemCount counts data items, which row and getItem index from 0 after the
        // headers; the first page holds ten.
        await(() -> page.getItemCount() == 10);
        // banner, flash-news entrance, sub-channel chips
        assertEquals(3, page.getAdapter().getHeaderCount());
        // Scrolling binds every row type; reaching the end loads the next page, then no more.
        RecyclerView list = page.getRecyclerView();
        // Scrolling to each position, with an idle after each, binds every row type, and reaching
        // the end loads the second page of four more items, for a total of 14.
        for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        await(() -> page.getItemCount() == 14);
        // Using the page as the owner returns the fragment's own NewsViewModel, so noMoreData is
        // the flag the list sets.
        NewsViewModel viewModel = new ViewModelProvider(page).get(NewsViewModel.class);
        // Scrolling past the last position asks for another page; noMoreData becomes true and the
        // count stays at 14.
        list.scrollToPosition(page.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 10);
        await(() -> Boolean.TRUE.equals(viewModel.noMoreData.getValue()));
        assertEquals(14, page.getItemCount());

        // Rows with their own screen open it: whale video, column news, topic. A tap on the same
        // view id within 500 ms of the last is dropped, so another view's tap follows each row's.
        View allTopics = row(page, 9).findViewById(R.id.tv_all_topics);
        assertEquals(WhaleVideoDetailActivity.class.getName(), tap(row(page, 8)));
        assertEquals(AllTopicActivity.class.getName(), tap(allTopics));
        assertEquals(WhaleVideoDetailActivity.class.getName(), tap(row(page, 7)));
        assertEquals(AllTopicActivity.class.getName(), tap(allTopics));
        // Data index 12, on the second page, is the topic row.
        assertEquals(TopicNewsDetailActivity.class.getName(), tap(row(page, 12)));

        // onItemClick is called directly. Item 0 opens a web page whose url, sourcePage and
        // channel name travel as extras, and item 3 gets newsFeedAd as its sourcePage.
        page.onItemClick(page.getItem(0), 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/web/2001", web.getStringExtra("url"));
        assertEquals("newsList", web.getStringExtra("sourcePage"));
        assertEquals("推荐", web.getStringExtra(NewsListFragment.KEY_CHANNEL));
        page.onItemClick(page.getItem(3), 3);
        assertEquals("newsFeedAd", shadowOf(activity).getNextStartedActivity().getStringExtra("sourcePage"));
    }

    /**
     * Replaces the active network with a connected one of the given type, which the whale row
     * checks when its cover is tapped.
     */
    private static void network(int type) {
        ConnectivityManager manager = App.getContext().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void whaleCoverAsksOnMobileDataPlaysOnWifiAndResumesAfterItsRowIsBoundAgain() {
        network(ConnectivityManager.TYPE_MOBILE);
        // Mobile play is disallowed first, so the tap on mobile data shows the network tip instead
        // of playing.
        AppDataHolder.getInstance().setMobilePlayAllowed(false);
        NewsListFragment page = show("{\"id\":\"1\",\"name\":\"推荐\"}");
        await(() -> page.getItemCount() == 10);
        View whale = row(page, 8);
        whale.findViewById(R.id.iv_cover).performClick();
        assertEquals(View.VISIBLE, whale.findViewById(R.id.layout_network_tip).getVisibility());

        // After the switch to Wi-Fi the same cover tap starts playback, which gives the activity's
        // PlayerViewModel a url.
        network(ConnectivityManager.TYPE_WIFI);
        whale.findViewById(R.id.iv_cover).performClick();
        String url = PlayerViewModel.get(activity).getUrl();
        assertNotNull(url);
        // Rebinding every row, then pausing and resuming the activity, must leave the same url in
        // the PlayerViewModel, so neither the rebind nor the resume replaces the video.
        page.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        assertEquals(url, PlayerViewModel.get(activity).getUrl());
    }

    @Test
    public void headersOpenSubChannelAndFlashNewsAndEmptyChannelShowsEmptyView() {
        NewsListFragment page = show("{\"id\":\"1\",\"name\":\"推荐\",\"sub\":[{\"id\":\"11\",\"name\":\"宏观\"}]}");
        await(() -> page.getItemCount() == 10);
        // The sub-channel chips are a nested RecyclerView inside a header. Tapping the first chip
        // opens NewsListActivity with the chip as newsChannel and the page's channel as
        // parentChannel.
        RecyclerView chips = page.getRecyclerView().findViewById(R.id.news_subchannels);
        chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_news_subchannel_name).performClick();
        Intent sub = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("宏观", ((NewsChannel) sub.getParcelableExtra("newsChannel")).getName());
        assertEquals("推荐", ((NewsChannel) sub.getParcelableExtra("parentChannel")).getName());

        ((View) page.getRecyclerView().findViewById(R.id.switch_flash_news_entrance).getParent()).performClick();
        // The click went to the parent of the switch, which is the flash-news entrance row itself.
        Intent flash = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlashNewsListActivity.class.getName(), flash.getComponent().getClassName());

        // Channel 3 has no items. getEmptyView is awaited because it is null until the load ends,
        // and the list view must still exist beside it.
        NewsListFragment empty = show("{\"id\":\"3\",\"name\":\"空频道\"}");
        await(() -> empty.getEmptyView() != null);
        assertEquals(View.VISIBLE, empty.getEmptyView().getVisibility());
        assertNotNull(empty.getRecyclerView());
    }
}
