/*
 * Robolectric tests of MainActivity's find tab against the ApiStandIn server. open() must run
 * first in each test: it selects the tab, keeps the activity, the FindMainFragment and its header
 * binding, and waits for the first load to end. The tests then tap parts of the header (search
 * entry, hot keys, carousel, water news, album, hot columnists, menu) and the column rows, and
 * check the intent each tap starts. Other tests cover following a columnist, paging with
 * pull-to-refresh, and the empty states served from a rewritten copy of the data file. The tall
 * default screen lets many rows lay out at once.
 */
package com.lantarix.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantarix.app.news.R;
import com.lantarix.app.news.binding.HeaderSearchBinding;
import com.lantarix.app.news.binding.HotColumnAuthorBinding;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.search.adapter.BindingViewHolder;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.network.HttpClient;
import com.lantarix.news.search.history.SearchHistory;
import com.lantarix.news.search.ui.FindMainFragment;
import com.lantarix.news.standin.ApiStandIn;
import com.lantarix.news.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;

/** The find page (the main screen's find tab) on the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h3000dp")
public class FindPageTest extends SearchTestSupport {

    private MainActivity activity;
    private FindMainFragment page;
    private HeaderSearchBinding header;

    private void open() throws Exception {
        // setup takes the activity through create, start and resume, so the bottom bar exists when
        // the tab is selected.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.main_bottom_bar)).setSelectedItemId(R.id.main_tab_find);
        // The fragment is looked up by its tag, which is the tab's id as a string; a change in
        // tagging would make this null.
        page = (FindMainFragment) activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.main_tab_find));
        // headerBinding is private, so it is read by reflection; renaming the field breaks every
        // test here.
        Field field = FindMainFragment.class.getDeclaredField("headerBinding");
        field.setAccessible(true);
        header = (HeaderSearchBinding) field.get(page);
        // A load that returns no rows ends with the empty view instead, so either outcome ends the
        // wait.
        await(() -> page.getItemCount() > 0 || page.getEmptyView() != null);
    }

    private Intent next() {
        ShadowActivity shadow = shadowOf(activity);
        // Each call pops the oldest started intent, so the asserts after a tap read that tap's
        // intent.
        return shadow.getNextStartedActivity();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView has view holders only for laid-out rows, so the wait lets layout reach
        // the position.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsThePageAndItsTapsOpenWhatTheyName() throws Exception {
        open();
        await(() -> page.getItemCount() == 3); // the rows fill the screen: the next page came
        // search entry
        tap(header.searchWordView);
        Intent intent = next();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // sourcePage tells the search screen where it was opened from, and each entry point sends
        // its own value.
        assertEquals("发现-搜索", intent.getStringExtra("sourcePage"));
        // hot keys: a word searches, a topic key opens the topic and goes to the history
        assertEquals(4, header.searchKeyRecyclerView.getAdapter().getItemCount());
        tap(text(row(header.searchKeyRecyclerView, 0), "芯片"));
        intent = next();
        assertEquals("芯片", intent.getStringExtra("key"));
        assertEquals("发现-热搜关键词", intent.getStringExtra("sourcePage"));
        tap(text(row(header.searchKeyRecyclerView, 1), "新能源汽车专题"));
        assertTrue(next().getComponent().getClassName().endsWith("TopicNewsDetailActivity"));
        // Index 0 of the history holds the topic key just tapped.
        assertEquals("新能源汽车专题", SearchHistory.getSearchHistory().get(0).getWord());
        // carousel, water news, album
        // the carousel opens on the first: the page loaded once
        tap(row(header.snapshotScrollView, header.snapshotScrollView.getCurrentItem()));
        assertEquals("https://m.news.example/news/detail/1001", next().getStringExtra("url"));
        tap(row(header.waterNewsRecyclerView, 1));
        assertEquals("https://m.news.example/news/detail/1012", next().getStringExtra("url"));
        tap(row(header.albumRecyclerView, 1));
        intent = next();
        assertTrue(intent.getComponent().getClassName().endsWith("WhaleVideoDetailActivity"));
        assertEquals("3002", intent.getStringExtra("id"));
        // hot columnist: avatar and article
        HotColumnAuthorBinding man = (HotColumnAuthorBinding) ((BindingViewHolder)
                header.hotMenRecyclerView.getChildViewHolder(row(header.hotMenRecyclerView, 0))).getBinding();
        tap(man.avatarImage);
        // The avatar opens the columnist by its numeric id, 501; the title opens the article's
        // URL.
        assertEquals(501L, next().getLongExtra("id", 0));
        tap(man.titleView1);
        assertEquals("https://m.news.example/news/detail/4002", next().getStringExtra("url"));
        // menu
        String[] menus = {"鲸视频", "千寻专栏", "话题", "快报"};
        // targets[i] is the activity expected for menus[i]; the two arrays must stay in step.
        String[] targets = {"NewsListActivity", "NewsListActivity", "AllTopicActivity", "FlashNewsListActivity"};
        for (int i = 0; i < menus.length; i++) {
            tap(text(header.menuRecyclerView, menus[i]));
            intent = next();
            assertTrue(intent.getComponent().getClassName().endsWith(targets[i]));
            // Only the first two menus pass a NewsChannel, with id 31 for the first and 20 for the
            // second.
            if (i < 2) {
                assertEquals(i == 0 ? "31" : "20", ((NewsChannel) intent.getParcelableExtra("newsChannel")).getId());
            }
        }
        // column list: author and row
        View column = row(page.getRecyclerView(), 1);
        // The author name's parent takes its own tap, so tapping it opens columnist 502 rather
        // than the article the row opens.
        tap((View) text(column, "芯片研究所").getParent()); // the author
        assertEquals(502L, next().getLongExtra("id", 0));
        tap(column);
        assertEquals("https://m.news.example/news/detail/4003", next().getStringExtra("url"));
    }

    @Test
    public void followsAndUnfollowsAColumnistButNotOneself() throws Exception {
        // Stores a login as uid 502, which is the second hot columnist, so that row's follow
        // button must be disabled.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "t").putLong("uid", 502).commit();
        open();
        TextView follow = (TextView) row(header.hotMenRecyclerView, 0).findViewById(R.id.tv_attention);
        TextView own = (TextView) row(header.hotMenRecyclerView, 1).findViewById(R.id.tv_attention);
        assertFalse(own.isEnabled());
        assertEquals("关注", follow.getText().toString());
        tap(follow);
        // The follow goes to the server and back before the label changes, so each change is
        // awaited.
        await(() -> "已关注".contentEquals(follow.getText()));
        tap(follow);
        await(() -> "关注".contentEquals(follow.getText()));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void refreshReloadsAndLoadMoreAppendsTheNextColumnPage() throws Exception {
        open();
        // the first page holds two columns; the next (asked for here, or by the list once its end
        // shows) brings the third
        page.onLoadMore();
        await(() -> page.getItemCount() == 3);
        // Position 2 is the third column, the one from the second page.
        assertEquals("4001", ((ColumnNewsList.Info) page.getItem(2)).getNid());
        page.onLoadMore(); // the list has ended
        // The count stays at 3 because no further page exists.
        await(() -> page.getItemCount() == 3);
        // a follow made elsewhere shows after pull-to-refresh, which starts the list over
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", "t").putLong("uid", 1).commit();
        AtomicBoolean done = new AtomicBoolean();
        // Follows columnist 501 straight through HttpClient, outside the page, which shows it only
        // after a refresh.
        HttpClient.post("api/v1/users/relation", HttpClient.params("uid", 501, "type", 0), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                done.set(true);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        await(done::get);
        // Refresh starts the list over: only the first page's two columns remain, and the
        // columnist row now shows the followed label.
        page.onRefresh();
        TextView follow = (TextView) row(header.hotMenRecyclerView, 0).findViewById(R.id.tv_attention);
        await(() -> "已关注".contentEquals(follow.getText()) && page.getItemCount() == 2);
    }

    @Test
    public void showsTheEmptyStatesForNoColumnsAndNoColumnists() throws Exception {
        // Stops the running server so a new one can serve the changed data.
        standIn.stop();
        // Reads the stub data file from a path relative to the working directory, then empties
        // column_news and find.hot_men_ids.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/api.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("column_news", new JsonArray());
        data.getAsJsonObject("find").add("hot_men_ids", new JsonArray());
        Path file = Files.createTempFile("find", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The new server reads the temporary copy, and the property sends HttpClient to it before
        // the page opens.
        standIn = new ApiStandIn(file.toString());
        System.setProperty(HttpClient.BASE_URL_PROPERTY, standIn.start(0));
        open();
        await(() -> page.getEmptyView() != null && page.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, header.hotMenEmptyView.getVisibility());
        assertEquals(View.GONE, header.hotMenRecyclerView.getVisibility());
        // With no columns the list shows its empty view, and with no columnists the header hides
        // that list and shows its own empty view.
        assertEquals(0, page.getItemCount());
    }
}
