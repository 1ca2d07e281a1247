/*
 * Checks the search history kept by SearchHistory and the history page of SearchActivity. Both
 * tests run against the ApiStandIn that SearchTestSupport starts before each test. The first test
 * writes and reads history directly, including an older stored form, and then reads it again
 * through SearchHistoryViewModel. The second test opens SearchActivity from a plain host activity
 * and taps the history rows and the clear action.
 */
package com.lantarix.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.search.history.SearchHistory;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.search.viewmodel.SearchHistoryViewModel;
import com.lantarix.news.util.FeatureSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The search history: its rules, and the history page of SearchActivity. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest extends SearchTestSupport {

    /**
     * Maps the current history to its words in list order, so assertions compare plain strings and
     * index 0 is the newest entry.
     */
    private static List<String> words() {
        List<String> words = new ArrayList<>();
        for (SearchKey key : SearchHistory.getSearchHistory()) {
            words.add(key.getWord());
        }
        return words;
    }

    @Test
    public void newestFirstAtMostTenRepeatMovesToFrontOldStringsConverted() {
        // Seeds the older storage form, a bare JSON array of strings, under the key the history
        // reads. Reading it back must give both words in stored order and rewrite them in the
        // keyed form.
        FeatureSwitch.getInstance().putString("search_history", "[\"旧词一\",\"旧词二\"]");
        assertEquals(java.util.Arrays.asList("旧词一", "旧词二"), words());
        // The converted history is stored in the new form.
        assertTrue(FeatureSwitch.getInstance().getString("search_history", "").contains("\"word\""));

        // Twelve additions go past the cap of ten. 词0 and 词1 fall off, and so do the two seeded
        // words, leaving 词11 at index 0 down to 词2 at index 9.
        for (int i = 0; i < 12; i++) {
            SearchHistory.addSearchWord("词" + i);
        }
        assertEquals(10, words().size());
        assertEquals("词11", words().get(0));
        assertEquals("词2", words().get(9));
        // 词5 is already present, so adding it again moves it to the front instead of adding a
        // copy: the size stays 10 and the word appears once.
        SearchHistory.addSearchWord("词5");
        assertEquals(10, words().size());
        assertEquals("词5", words().get(0));
        assertEquals(1, words().stream().filter("词5"::equals).count());

        // A new history view model shows the saved words.
        SearchHistoryViewModel model = new SearchHistoryViewModel(RuntimeEnvironment.getApplication());
        // historyList holds nothing until loadHistory runs; the model then reads the same saved
        // words.
        model.loadHistory();
        assertEquals(words(), model.historyList.getValue());
    }

    @Test
    public void tappingAKeySearchesItTopicKeyOpensTopicClearAsksThenEmpties() {
        SearchHistory.addSearchWord("芯片");
        // Tapping this key must open TopicNewsDetailActivity with 77 as the keyTopic extra, so the
        // history treats it as a topic key rather than a plain word.
        SearchHistory.saveSearchKey(new SearchKey(1, 77L, "话题词", 1));
        Activity host = Robolectric.setupActivity(Activity.class);
        // startSearch only records an intent on the host. That intent is taken from the host's
        // shadow and used to build the real SearchActivity.
        SearchActivity.startSearch(host, null);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> text(activity.getWindow().getDecorView(), "话题词") != null);

        tap(text(activity.getWindow().getDecorView(), "话题词"));
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicNewsDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(77L, topic.getLongExtra("keyTopic", 0));

        // Tapping a plain word puts it in the input, which hides the history page, so 清除 must no
        // longer be shown.
        tap(text(activity.getWindow().getDecorView(), "芯片"));
        EditText input = find(activity.getWindow().getDecorView(), EditText.class);
        await(() -> "芯片".equals(input.getText().toString()) && text(activity.getWindow().getDecorView(), "清除") == null);

        // Emptying the input brings the history page and its 清除 action back.
        input.setText("");
        await(() -> text(activity.getWindow().getDecorView(), "清除") != null);
        tap(text(activity.getWindow().getDecorView(), "清除"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The dialog only asks: both entries remain until its positive button is clicked.
        assertEquals(2, SearchHistory.getSearchHistory().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(activity.getWindow().getDecorView(), "芯片") == null);
        assertTrue(SearchHistory.getSearchHistory().isEmpty());
        assertNull(text(activity.getWindow().getDecorView(), "话题词"));
    }
}
