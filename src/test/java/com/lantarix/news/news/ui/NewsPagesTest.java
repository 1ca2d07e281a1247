/*
 * Opens three activities with intents built in the test, under the StandIn rule: NewsListActivity
 * for a sub-channel, TopicNewsDetailActivity for a topic id, and AllTopicActivity in its TOPIC and
 * ALBUM modes. Each test awaits the loaded data, then taps views and checks the next started
 * activity or the resulting text.
 */
package com.lantarix.news.news.ui;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lantarix.app.news.R;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.share.WebPageSettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.lantarix.news.StandIn;

import java.time.Duration;

/** The sub-channel page, the topic page and the all-topics/all-albums page. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void subChannelPageShowsItsListAndFinishesWithoutChannel() {
        // The channel is passed as the newsChannel extra; its name becomes the title bar text and
        // its id selects the single item served for it.
        Intent intent = new Intent().putExtra("newsChannel", new Gson().fromJson("{\"id\":\"11\",\"name\":\"宏观\"}", NewsChannel.class));
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        assertEquals("宏观", ((TextView) activity.findViewById(R.id.tv_titlebar_title)).getText().toString());
        NewsListFragment list = (NewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_news_list);
        await(() -> list.getItemCount() == 1);
        assertEquals("宏观：通胀数据解读", list.getItem(0).getTitle());

        // Built without any extra, the activity finishes itself during setup because it has no
        // channel to show.
        assertTrue(Robolectric.buildActivity(NewsListActivity.class).setup().get().isFinishing());
    }

    @Test
    public void topicPageShowsHeadAndNewsAndFollowsFromBothButtons() {
        // keyTopic is a long extra, and 701 selects the topic the rule serves.
        Intent intent = new Intent().putExtra("keyTopic", 701L);
        TopicNewsDetailActivity activity = Robolectric.buildActivity(TopicNewsDetailActivity.class, intent).setup().get();
        TextView footerFollow = activity.findViewById(R.id.btn_footer_follow);
        // The footer reading 关注 shows that the topic head has loaded and that the topic is not
        // followed.
        await(() -> "关注".contentEquals(footerFollow.getText()));
        assertEquals("新能源汽车专题", ((TextView) activity.findViewById(R.id.tv_topic_head_title)).getText().toString());
        NewsListFragment list = (NewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fra_topic);
        // The list gets one header, the topic head, above its two items.
        await(() -> list != null && list.getItemCount() == 2);
        assertEquals(1, list.getAdapter().getHeaderCount());

        // Following from the footer changes its text once the request completes. A new activity
        // for the same topic then loads the followed state, so that state is not held in the first
        // activity alone.
        footerFollow.performClick();
        await(() -> "已关注".contentEquals(footerFollow.getText()));
        // opened again, the topic shows as followed
        TopicNewsDetailActivity again = Robolectric.buildActivity(TopicNewsDetailActivity.class, intent).setup().get();
        await(() -> "已关注".contentEquals(((TextView) again.findViewById(R.id.btn_footer_follow)).getText()));
        // The top button unfollows, and the footer of the first activity returns to 关注, so both
        // buttons act on one state.
        activity.findViewById(R.id.btn_top_follow).performClick();
        await(() -> "关注".contentEquals(footerFollow.getText()));

        // The top share button adds WebPageSettingsFragment under the tag shareDialog.
        activity.findViewById(R.id.iv_top_share).performClick();
        Fragment share = activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        assertTrue(share instanceof WebPageSettingsFragment);

        // collapsed, the top bar is solid under its dark icons
        ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        // The bar is collapsed without animation; idling for a second lets the offset listeners
        // run before the top bar's background colour is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(R.id.layout_top_bar).getBackground()).getColor());
    }

    @Test
    public void allTopicsAndAllAlbumsOpenTheOneTapped() {
        // The type extra picks what AllTopicActivity lists. Both the adapter count and the child
        // count are awaited so that row 1 exists as a view before it is clicked.
        Intent topics = new Intent().putExtra("type", AllTopicActivity.Type.TOPIC);
        AllTopicActivity activity = Robolectric.buildActivity(AllTopicActivity.class, topics).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_all_topic);
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicNewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the second topic opens its detail page with 702 as a long extra.
        assertEquals(702L, next.getLongExtra("keyTopic", 0));

        Intent albums = new Intent().putExtra("type", AllTopicActivity.Type.ALBUM);
        AllTopicActivity albumPage = Robolectric.buildActivity(AllTopicActivity.class, albums).setup().get();
        RecyclerView albumList = albumPage.findViewById(R.id.rv_all_topic);
        await(() -> albumList.getChildCount() == 2);
        albumList.getChildAt(0).performClick();
        // In album mode a tap passes the album id as a string extra, 601 for the first album.
        assertEquals("601", shadowOf(albumPage).getNextStartedActivity().getStringExtra("albumId"));
    }
}
