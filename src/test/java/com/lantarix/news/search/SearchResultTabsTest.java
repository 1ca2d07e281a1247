/*
 * Shows each search result fragment on its own in a bare FragmentActivity and checks what it loads
 * from the ApiStandIn set up by SearchTestSupport. show() creates the host and stores it in the
 * activity field, so a test must call it before using activity for the clipboard, started intents
 * or fragments. The query is set on each fragment before it is added. Every check polls with await
 * until the rows arrive.
 */
package com.lantarix.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.app.news.binding.FlashNewsItemBinding;
import com.lantarix.news.model.News;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.ui.SearchResultArticleFragment;
import com.lantarix.news.search.ui.SearchResultVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 文章, 快报 and 视频 result tabs against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTabsTest extends SearchTestSupport {

    /**
     * Host of the fragment last passed to show(); null until show() runs.
     */
    private FragmentActivity activity;

    private <T extends Fragment> T show(T page) {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so its view and RecyclerView exist when show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void articlesPageThroughTheCursorAndShowTheEmptyLayout() {
        SearchResultArticleFragment page = SearchResultArticleFragment.newInstance(SearchResultArticleFragment.TYPE_ARTICLE);
        page.setSearchQuery("市场");
        show(page);
        // The first page holds 10 rows. onLoadMore asks for the next page and only appends rows.
        await(() -> page.getItemCount() == 10);
        page.onLoadMore();
        await(() -> page.getItemCount() > 10);
        int all = page.getItemCount();
        // A further load brings nothing: noMoreData on the page's SearchNewsViewModel turns true
        // and the row count stays at the earlier total.
        page.onLoadMore();
        await(() -> Boolean.TRUE.equals(androidx.lifecycle.ViewModelProviders.of(page).get(com.lantarix.news.search.viewmodel.SearchNewsViewModel.class).noMoreData.getValue()));
        assertEquals(all, page.getItemCount());

        page.setSearchQuery("没有这个词");
        // The refresh first clears the rows with the empty layout hidden; the empty answer shows it.
        await(() -> page.getItemCount() == 0 && page.getEmptyView() != null
                && page.getEmptyView().getVisibility() == View.VISIBLE);
    }

    @Test
    public void flashRowsExpandCopyOnLongPressAndShare() {
        SearchResultArticleFragment page = SearchResultArticleFragment.newInstance(SearchResultArticleFragment.TYPE_FLASH);
        page.setSearchQuery("半导体");
        show(page);
        await(() -> page.getItemCount() == 1);
        News news = page.getItem(0);
        // Flash rows carry view type 13; the cast of the holder's binding to FlashNewsItemBinding
        // below relies on that row type.
        assertEquals(13, news.getViewType());
        FlashNewsItemBinding row = (FlashNewsItemBinding) ((com.lanjinger.framework.ui.LJListBaseFragment.BindingViewHolder)
                page.getRecyclerView().findViewHolderForAdapterPosition(0)).getBinding();

        // Collapsed first, so the tap on tvShowAll has a state to change.
        news.setShowAll(false);
        tap(row.tvShowAll);
        assertTrue(news.isShowAll());

        // A long press on the content copies the row text; the clipboard is read through the host
        // activity.
        row.tvContent.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("多只芯片股涨停"));

        // Sharing adds a fragment tagged "share" to the host's fragment manager.
        tap(row.btnShare);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("share"));
    }

    @Test
    public void videosShowInTwoColumnsAndOpenTheDetail() {
        SearchResultVideoFragment page = SearchResultVideoFragment.newInstance();
        page.setSearchQuery("芯片");
        show(page);
        await(() -> page.getItemCount() == 1);
        // Video results use a GridLayoutManager with two columns.
        assertEquals(2, ((GridLayoutManager) page.getRecyclerView().getLayoutManager()).getSpanCount());
        tap(page.getRecyclerView().getChildAt(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhaleVideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail activity receives the video id as the string extra "id", here "3002" for the
        // single result.
        assertEquals("3002", intent.getStringExtra("id"));
        assertFalse(page.getItem(0).getTitle().isEmpty());
        // the page loads the video that was found (its tags come with the load)
        WhaleVideoDetailActivity detail = Robolectric.buildActivity(WhaleVideoDetailActivity.class, intent).setup().get();
        await(() -> ((RecyclerView) detail.findViewById(R.id.rv_video_tags)).getChildCount() > 0);
        assertEquals(page.getItem(0).getTitle(), ((TextView) detail.findViewById(R.id.tv_video_title)).getText().toString());
    }
}
