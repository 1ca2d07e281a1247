/*
 * Keeps up to 10 recent search keys as one JSON string under "search_history" in FeatureSwitch.
 * Reading parses a list of SearchKey. If that fails, the stored value is read as a list of plain
 * strings, converted, and written back in the new format. Saving reads the history, drops an entry
 * with the same word, drops the oldest when 10 remain, puts the new key first and writes the
 * result.
 */
package com.lantarix.news.search.history;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.util.FeatureSwitch;
import com.lantarix.news.util.json.JsonHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchHistory {

    public static List<SearchKey> getSearchHistory() {
        String history = FeatureSwitch.getInstance().getString("search_history", "");
        List<SearchKey> searchHistory = new ArrayList<>();
        if (TextUtils.isEmpty(history)) {
            return searchHistory;
        }
        try {
            searchHistory = new Gson().fromJson(history, new TypeToken<List<SearchKey>>() {
            }.getType());
        } catch (Exception e) {
            // older versions stored plain strings; convert them and store the new format
            List<String> list = new JsonHelper().fromJson(history, new TypeToken<List<String>>() {
            }.getType());
            // Fills the empty searchHistory list created above, and that list is what gets
            // returned.
            migrateLegacyHistory(list, searchHistory);
            FeatureSwitch.getInstance().putString("search_history", new Gson().toJson(searchHistory));
        }
        return searchHistory;
    }

    public static void addSearchWord(String word) {
        saveSearchKey(new SearchKey(word));
    }

    public static void saveSearchKey(SearchKey key) {
        // A LinkedList gives cheap addFirst and removeLast.
        LinkedList<SearchKey> searchHistory = new LinkedList<>(getSearchHistory());
        // Only the first entry with a matching word is removed. For example, saving b into [a, b,
        // c] gives [b, a, c].
        for (int i = 0; i < searchHistory.size(); i++) {
            if (TextUtils.equals(key.getWord(), searchHistory.get(i).getWord())) {
                searchHistory.remove(i);
                break;
            }
        }
        // Checked after the duplicate is removed. With 10 entries and no match, the oldest goes
        // and the list stays at 10.
        if (searchHistory.size() == 10) {
            searchHistory.removeLast();
        }
        searchHistory.addFirst(key);
        FeatureSwitch.getInstance().putString("search_history", new Gson().toJson(searchHistory));
    }


    /**
     * Declared to throw so that it fits RxJava 2's map function signature. Fields other than the
     * word are zero.
     */
    private static SearchKey toSearchKey(String word) throws Exception {
        return new SearchKey(0, 0L, word, 0);
    }

    public static void migrateLegacyHistory(List<String> source, List<SearchKey> converts) {
        // With no scheduler, all items are emitted during subscribe, so converts is full before
        // dispose runs.
        Observable.fromIterable(source)
                .map(SearchHistory::toSearchKey)
                .subscribe(converts::add)
                .dispose();
    }

    /**
     * An empty string makes getSearchHistory return an empty list.
     */
    public static void clean() {
        FeatureSwitch.getInstance().putString("search_history", "");
    }

}
