/*
 * Checks NewsListFragment.layoutForViewType as a plain mapping from view type to row layout. It
 * then checks HandleNewsViewTypeFragment.handleNews, which works through a fragment added to the
 * given activity: it turns view type 2 into -2 for titles too long for the single-image row, calls
 * back when done and removes itself. The last test recreates the activity after a pass has been
 * added and checks that the restored fragment leaves the manager empty. The class runs in
 * Robolectric's NATIVE graphics mode.
 */
package com.lantarix.news.news.ui;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantarix.app.news.R;
import com.lantarix.news.model.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The row layout of each view type, and the long-title pass over single-image rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsRowRulesTest {

    @Test
    public void eachViewTypeHasItsLayoutAndUnknownTypesShowTextOnly() {
        // Type 1 and the unknown 99 both fall back to the text-only layout; 2 and 5 share the
        // single-image layout, and -2 is the long-title variant that handleNews produces.
        assertEquals(R.layout.item_news_text_only, NewsListFragment.layoutForViewType(1));
        assertEquals(R.layout.item_news_text_only, NewsListFragment.layoutForViewType(99));
        assertEquals(R.layout.item_news_single_image, NewsListFragment.layoutForViewType(2));
        assertEquals(R.layout.item_news_single_image, NewsListFragment.layoutForViewType(5));
        assertEquals(R.layout.item_news_single_image_long_title, NewsListFragment.layoutForViewType(-2));
        assertEquals(R.layout.item_news_ad_video, NewsListFragment.layoutForViewType(6));
        assertEquals(R.layout.item_news_whale_video, NewsListFragment.layoutForViewType(10));
        assertEquals(R.layout.item_flash_news, NewsListFragment.layoutForViewType(13));
        assertEquals(R.layout.item_news_single_topic, NewsListFragment.layoutForViewType(1100));
        assertEquals(R.layout.item_news_video_flag, NewsListFragment.layoutForViewType(14));
    }

    @Test
    public void singleImageTitlesTooLongForTheRowBecomeLongTitleRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The title has to be longer than one single-image row can hold for the rewrite to happen.
        String longTitle = "国产芯片产能持续提升，多家厂商宣布扩产计划，供应链逐步完善，行业景气度回升，下游需求旺盛带动上游材料价格上涨";
        List<News> news = new Gson().fromJson("[{\"id\":\"1\",\"view_type\":2,\"title\":\"" + longTitle
                + "\"},{\"id\":\"2\",\"view_type\":2,\"title\":\"短标题\"},{\"id\":\"3\",\"view_type\":1,\"title\":\"" + longTitle
                + "\"}]", new TypeToken<List<News>>() { }.getType());
        AtomicBoolean done = new AtomicBoolean();
        // The callback sets the flag, and the await covers the pass running on later looper turns.
        HandleNewsViewTypeFragment.handleNews(activity, news, result -> done.set(true));
        await(done::get);
        // Only the first item changes: the long title with type 2 becomes -2, the short title
        // stays 2, and the long title with type 1 stays 1, so only single-image rows are examined;
        // isHasHandleViewType marks the item as handled.
        assertEquals(-2, news.get(0).getViewType());
        assertEquals(2, news.get(1).getViewType());
        assertEquals(1, news.get(2).getViewType());
        assertTrue(news.get(0).isHasHandleViewType());
        // No fragment remains in the activity once the pass has called back.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aPassRestoredWithTheRecreatedScreenOnlyRemovesItself() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<News> news = new Gson().fromJson("[{\"id\":\"1\",\"view_type\":2,\"title\":\"短标题\"}]",
                new TypeToken<List<News>>() { }.getType());
        // The pass fragment is added and executed, then the activity is recreated; the fragment
        // the manager restores for the new activity must remove itself, leaving the manager empty
        // after the looper idles.
        HandleNewsViewTypeFragment.handleNews(controller.get(), news, result -> { });
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
