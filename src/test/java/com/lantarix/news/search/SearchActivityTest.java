/*
 * Robolectric tests of SearchActivity started through its static start methods, as callers start
 * it, against the ApiStandIn server. start() runs a starter on a plain host Activity, takes the
 * Intent it started and builds SearchActivity from it, so each test goes through the extras the
 * callers set. Helpers find the top-level fragment that is not hidden, the result tab strip, and
 * the child pages of the result pager. With them the tests check when history or results show,
 * which tab is chosen, how many items each tab and section lists, and what each tap opens.
 */
package com.lantarix.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.history.SearchHistory;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.search.ui.SearchHistoryFragment;
import com.lantarix.news.search.ui.SearchResultAllFragment;
import com.lantarix.news.search.ui.SearchResultArticleFragment;
import com.lantarix.news.search.ui.SearchResultMainFragment;
import com.lantarix.news.search.ui.SearchResultVideoFragment;
import com.lantarix.news.search.viewmodel.SearchViewModel;
import com.lantarix.news.workstation.ui.UserListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** SearchActivity as its callers start it, against the API stand-in: history, result tabs, 综合. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends SearchTestSupport {

    /**
     * Kept in a field because the starter lambdas call the start methods on it.
     */
    private Activity host;

    private SearchActivity start(Runnable caller) {
        host = Robolectric.setupActivity(Activity.class);
        caller.run();
        Intent intent = shadowOf(host).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        await(() -> true);
        return activity;
    }

    private static <T extends Fragment> T shown(SearchActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment that is not hidden counts as shown; null means no fragment of that
            // type is shown.
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static TabLayout tabs(SearchActivity activity) {
        // The tab strip is found inside the results fragment's view, so this expects the results
        // to be shown.
        return find(shown(activity, SearchResultMainFragment.class).requireView(), TabLayout.class);
    }

    private static View root(SearchActivity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void blankKeyOpensHistoryKeyOpensResultsVideoFlagOpensVideoTabCancelFinishes() {
        // Both null and a key of spaces must open history with no results.
        SearchActivity blank = start(() -> SearchActivity.startSearch(host, null));
        assertNotNull(shown(blank, SearchHistoryFragment.class));
        assertNull(shown(blank, SearchResultMainFragment.class));
        assertNotNull(shown(start(() -> SearchActivity.startSearch(host, "  ")), SearchHistoryFragment.class));

        SearchActivity video = start(() -> SearchActivity.startSearchWithVideoFlag(host, "芯片", true));
        assertNull(shown(video, SearchHistoryFragment.class));
        // With the video flag set, the chosen tab is the one titled 视频.
        assertEquals("视频", tabs(video).getTabAt(tabs(video).getSelectedTabPosition()).getText());

        SearchActivity source = start(() -> SearchActivity.startSearchWithSource(host, "芯片", "发现-搜索"));
        // A key given with a source opens on tab 0.
        assertEquals(0, tabs(source).getSelectedTabPosition());
        tap(text(root(source), "取消"));
        assertTrue(source.isFinishing());
    }

    private static <T extends Fragment> T tab(SearchActivity activity, Class<T> type) {
        // Only pages the pager has already created are child fragments, so a page not yet made
        // gives null.
        for (Fragment f : shown(activity, SearchResultMainFragment.class).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The 综合 page's lists: articles, flash news, videos, authors. */
    private static List<RecyclerView> allLists(SearchActivity activity) {
        // Tests index this list by position, so they rely on the layout keeping that order of
        // sections.
        return findAll(tab(activity, SearchResultAllFragment.class).requireView(), RecyclerView.class, v -> true);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void submittedWordSearchesEveryTabAndGoesIntoHistoryClearingShowsHistory() {
        // An empty key starts on history, and the word is then submitted from the input.
        SearchActivity activity = start(() -> SearchActivity.startSearchFull(host, "", null, false));
        EditText input = find(root(activity), EditText.class);
        input.setText("芯片");
        // IME_ACTION_SEARCH acts as pressing the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shown(activity, SearchResultMainFragment.class) != null
                && tab(activity, SearchResultAllFragment.class) != null
                && count(allLists(activity).get(0)) == 2);

        TabLayout tabs = tabs(activity);
        String[] titles = {"综合", "文章", "快报", "视频", "作者"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        assertEquals("芯片", SearchHistory.getSearchHistory().get(0).getWord());

        // Each tab searches the word: 2 articles, 1 flash item, 1 video, 1 author hold "芯片".
        ViewPager pager = find(root(activity), ViewPager.class);
        // Stepping the pager through tabs 1 to 4 makes each page get created and load its results.
        for (int i = 1; i < 5; i++) {
            pager.setCurrentItem(i, false);
        }
        await(() -> tab(activity, UserListFragment.class).getItemCount() == 1);
        await(() -> tab(activity, SearchResultVideoFragment.class).getItemCount() == 1);
        // The article and flash tabs both use SearchResultArticleFragment, so both are collected;
        // by their counts, the first is the article tab and the second the flash tab.
        List<SearchResultArticleFragment> lists = new ArrayList<>();
        for (Fragment f : shown(activity, SearchResultMainFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof SearchResultArticleFragment) {
                lists.add((SearchResultArticleFragment) f);
            }
        }
        await(() -> lists.get(0).getItemCount() == 2 && lists.get(1).getItemCount() == 1);

        // Clearing the input brings back history, which now lists the word just searched.
        input.setText("");
        await(() -> shown(activity, SearchHistoryFragment.class) != null);
        assertNull(shown(activity, SearchResultMainFragment.class));
        await(() -> text(root(activity), "芯片") != null);
    }

    @Test
    public void allTabShowsSectionsOpensItemsAndSwitchesTabs() {
        SearchActivity activity = start(() -> SearchActivity.startSearch(host, "芯片"));
        // The author section, at index 3, is waited on because the asserts below read all four
        // sections.
        await(() -> tab(activity, SearchResultAllFragment.class) != null && count(allLists(activity).get(3)) == 1);
        List<RecyclerView> lists = allLists(activity);
        assertEquals(2, count(lists.get(0)));
        assertEquals(1, count(lists.get(1)));
        assertEquals(1, count(lists.get(2)));

        // An article row only has to start some activity; video and author rows are checked for
        // their targets and ids.
        tap(lists.get(0).getChildAt(0));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        tap(lists.get(2).getChildAt(0));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhaleVideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("3002", video.getStringExtra("id"));
        tap(lists.get(3).getChildAt(0));
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnDetailActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(502L, author.getLongExtra("id", 0));

        // The third "more" is the videos section's.
        tap(findAll(tab(activity, SearchResultAllFragment.class).requireView(), TextView.class,
                v -> "查看更多".contentEquals(v.getText())).get(2));
        // Tab 3 is 视频, the video tab.
        assertEquals(3, tabs(activity).getSelectedTabPosition());
    }

    @Test
    public void emptySectionsHideAndNoResultShowsTheHint() {
        // This key matches one article and nothing in the other three sections.
        SearchActivity activity = start(() -> SearchActivity.startSearch(host, "黄金"));
        await(() -> tab(activity, SearchResultAllFragment.class) != null && count(allLists(activity).get(0)) == 1);
        List<RecyclerView> lists = allLists(activity);
        assertTrue(lists.get(0).isShown());
        for (int i = 1; i < 4; i++) {
            assertFalse(lists.get(i).isShown());
        }
        // The no-result hint stays absent while any section has rows.
        assertNull(text(root(activity), "没有找到相关结果"));
        // The view model's visibility flags match the sections: articles shown, flash news hidden.
        SearchViewModel model = ViewModelProviders.of(activity).get(SearchViewModel.class);
        assertTrue(model.articlesVisible.getValue());
        assertFalse(model.flashVisible.getValue());

        EditText input = find(root(activity), EditText.class);
        input.setText("没有这个词");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word with no match anywhere shows the hint and hides the article section too.
        await(() -> text(root(activity), "没有找到相关结果") != null);
        assertFalse(lists.get(0).isShown());
    }
}
