/*
 * Exercises the flash news screens against the ApiStandIn server. Each test launches
 * FlashNewsListActivity through its static launcher, builds the activity from the captured intent,
 * and waits until the list shows the expected number of rows. Rows are read as bindings from view
 * holders after scrolling to them. The share card is opened from a row's share button and laid out
 * at 1080 by 1920 so its menu can lay out. The tests cover the channel popup, date bands,
 * expanding, copying, share tracking and saving a PNG.
 */
package com.lantarix.news.flash;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.analytics.tracking.event.EventTracker;
import com.lantarix.app.news.R;
import com.lantarix.app.news.binding.FlashNewsItemBinding;
import com.lantarix.news.news.ui.*;
import com.lantarix.news.view.recyclerview.DecorationBuilder;
import com.lanjinger.framework.ui.LJListBaseFragment.BindingViewHolder;
import com.lanjinger.framework.util.StorageUtil;
import com.umeng.socialize.ShareAction;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import com.lantarix.news.StandIn;

/** The flash list from its launch: channel title and popup, rows, share card, sharing and saving. */
@RunWith(RobolectricTestRunner.class)
public class FlashNewsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private final Application app = RuntimeEnvironment.getApplication();
    private FlashNewsListActivity activity;

    private FlashNewsListFragment open(int channelId, int rows) {
        FlashNewsListActivity.launch(app, channelId);
        // launch only records the intent. The activity is built from that next started intent so
        // its extras reach it.
        activity = Robolectric.buildActivity(FlashNewsListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        FlashNewsListFragment list = shown();
        // rows is what the server answers for that channel, as these tests use it: 3 for channel 2
        // and 5 for channel 1.
        await(() -> list.getItemCount() == rows);
        return list;
    }

    /** The list last added to the container: the one a first pick of a channel shows. */
    private FlashNewsListFragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return (FlashNewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_flash_news_list);
    }

    private static int arrow(TextView title) {
        // Index 2 of the compound drawables is the right-hand arrow, and its resource id tells
        // open from closed.
        return shadowOf(title.getCompoundDrawables()[2]).getCreatedFromResId();
    }

    private static FlashNewsItemBinding row(FlashNewsListFragment list, int position) {
        // Scrolling and then idling makes the row's view holder exist, since rows off-screen have
        // none.
        list.getRecyclerView().scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (FlashNewsItemBinding) ((BindingViewHolder) list.getRecyclerView()
                .findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void titleNamesTheChannelAndThePopupSwitchesIt() {
        FlashNewsListActivity.launchWithChannel(app, 2, 2003);
        // Only the channelId extra is checked here, and no activity is built from this intent.
        assertEquals(2, shadowOf(app).getNextStartedActivity().getIntExtra("channelId", 0));
        FlashNewsListFragment finance = open(2, 3);
        TextView title = activity.findViewById(R.id.tv_titlebar_title);
        assertEquals("财经", title.getText().toString());
        assertEquals(R.drawable.list_closed, arrow(title));
        // Opening the popup flips the arrow to list_opened. Picking an entry closes the popup,
        // restores list_closed and renames the title.
        title.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(R.drawable.list_opened, arrow(title));
        popup.getContentView().findViewById(R.id.tv_flash_news_channel_0).performClick();
        assertFalse(popup.isShowing());
        assertEquals(R.drawable.list_closed, arrow(title));
        assertEquals("全部", title.getText().toString());
        FlashNewsListFragment all = shown();
        await(() -> all.getItemCount() == 5);
        // The earlier list is hidden, not removed, when another channel is shown.
        assertTrue(finance.isHidden() && !all.isHidden());
    }

    @Test
    public void rowsGroupByDateExpandCopyAndShare() {
        FlashNewsListFragment list = open(1, 5);
        RecyclerView rv = list.getRecyclerView();
        assertTrue(rv.getItemDecorationAt(0) instanceof DecorationBuilder);
        String[] ids = {"2004", "2005", "2003", "2002", "2001"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], list.getItem(i).getId());
            // a date band above 2004 (06月01日) and 2002 (05月31日) only
            assertEquals(i == 0 || i == 3, rv.getLayoutManager().getTopDecorationHeight(row(list, i).getRoot()) > 0);
        }
        FlashNewsItemBinding top = row(list, 0);
        // Collapsed content shows 3 lines. A click expands it to Integer.MAX_VALUE and hides the
        // show-all label, and the row is fetched again after the click in case its holder was
        // rebound.
        assertEquals(3, top.tvContent.getMaxLines());
        top.tvContent.performClick();
        assertEquals(Integer.MAX_VALUE, row(list, 0).tvContent.getMaxLines());
        assertEquals(View.GONE, row(list, 0).tvShowAll.getVisibility());

        // A long click copies 【快讯】, the title, a newline and the content.
        row(list, 0).tvContent.performLongClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("【快讯】国际油价小幅回落\n国际油价小幅回落，市场担忧需求放缓。",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(list, 4).btnShare.performClick();
        // The share card is added as a child fragment tagged "share".
        assertTrue(list.getChildFragmentManager().findFragmentByTag("share") instanceof NewsCardFragment);
    }

    /** The card of 2001 from the 财经 list, laid out so it can be drawn. */
    private NewsCardFragment openCard() {
        FlashNewsListFragment list = open(2, 3);
        row(list, 2).btnShare.performClick();
        NewsCardFragment card = (NewsCardFragment) list.getChildFragmentManager().findFragmentByTag("share");
        View root = card.getView();
        // Measured and laid out by hand at 1080 by 1920 so the menu RecyclerView can create its
        // four children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView menu = root.findViewById(R.id.rv_share_menu);
        await(() -> menu.getChildCount() == 4);
        return card;
    }

    @Test
    public void aSharedFlashCardIsCountedAndCloses() {
        NewsCardFragment card = openCard();
        // Events are counted from the size before the click, so events left over from earlier
        // tests do not matter.
        int before = EventTracker.getEvents().size();
        // lastShared is reset so the wait below passes only on this share.
        ShareAction.lastShared = null;
        ((RecyclerView) card.getView().findViewById(R.id.rv_share_menu)).getChildAt(1).performClick(); // 朋友圈
        // Waits until both the card has removed itself and the share has been recorded.
        await(() -> !card.isAdded() && ShareAction.lastShared != null);
        assertEquals(before + 1, EventTracker.getEvents().size());
        // The one new event carries this label.
        assertEquals("快讯分享-快讯列表", EventTracker.getEvents().get(before).getLabel());
    }

    @Test
    public void savingThePictureWritesAPngAndTellsTheGallery() throws Exception {
        // Saving is checked with the storage permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewsCardFragment card = openCard();
        card.getView().findViewById(R.id.layout_share_save_pic).performClick();
        await(() -> !card.isAdded() && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] files = new File(StorageUtil.getImageDir(app)).listFiles((d, n) -> n.endsWith(".png"));
        assertEquals(1, files.length);
        assertEquals("\u0089PNG", new String(Files.readAllBytes(files[0].toPath()), 0, 4, "ISO-8859-1"));
        // The saved file's path must have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getAbsolutePath()));
    }
}
