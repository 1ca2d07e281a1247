/*
 * Drives NewsCardFragment under Robolectric. Each card is parsed from JSON with Gson and passed to
 * the static show method, then the main looper is idled so the fragment can be looked up under the
 * tag "share". The first test checks which of the two card views is visible for a
 * FlashNewsShareInfo and for a NewsCard of type 2, and that a tap on the root removes the
 * fragment. The second test lays the root out at a fixed size so the share menu binds its rows,
 * taps the first row and reads what ShareAction recorded.
 */
package com.lantarix.news.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lantarix.app.news.R;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.model.News;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lantarix.news.StandIn.await;

/**
 * The share card: a flash item gets the fixed QR image, a normal item the header and a QR code of
 * its link; tapping outside closes it; a platform gets the card as an image and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCardFragmentTest {

    /**
     * Idles the main looper after show so that any transaction show posted has run before the
     * lookup by the tag "share"; the cast result is null if nothing was added.
     */
    private NewsCardFragment show(FragmentActivity activity, String json) {
        NewsCardFragment.show(activity, new Gson().fromJson(json, NewsCard.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (NewsCardFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
    }

    @Test
    public void flashAndNormalCardsFollowTheirRules() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The flash item goes through the FlashNewsShareInfo overload of show. The assertions
        // expect the flash card view shown, the news card view gone and the QR image taken from
        // the default_qrcode resource rather than generated.
        News.FlashNewsShareInfo info = new Gson().fromJson("{\"title\":\"快讯标题\",\"content\":\"内容\","
                + "\"publish_time\":\"06-01 08:10\",\"share_url\":\"https://m.news.example/flash/2001\"}", News.FlashNewsShareInfo.class);
        NewsCardFragment.show(activity, info);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View flash = activity.getSupportFragmentManager().findFragmentByTag("share").getView();
        assertEquals(View.VISIBLE, flash.findViewById(R.id.cardview).getVisibility());
        assertEquals(View.GONE, flash.findViewById(R.id.news_cardview).getVisibility());
        // The drawable's shadow reports the resource id it was created from, which tells a
        // resource image apart from a generated bitmap.
        assertEquals(R.drawable.default_qrcode, shadowOf(((android.widget.ImageView) flash.findViewById(R.id.iv_qrcode)).getDrawable()).getCreatedFromResId());

        // A second activity keeps the normal card's "share" lookup apart from the flash card,
        // which is still added to the first activity.
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsCardFragment normal = show(other, "{\"type\":2,\"title\":\"新闻\",\"content\":\"正文\","
                + "\"qrcode_content\":\"https://m.news.example/news/detail/1001\"}");
        View root = normal.getView();
        assertEquals(View.GONE, root.findViewById(R.id.cardview).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.news_cardview).getVisibility());
        // A BitmapDrawable shows that the QR image was rendered at runtime from qrcode_content,
        // unlike the resource image of the flash card.
        assertTrue(((android.widget.ImageView) root.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable);

        // A tap on the root dismisses the card; the looper is idled so the removal has run before
        // isAdded is checked.
        root.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(normal.isAdded());
    }

    @Test
    public void sharingToAPlatformSendsTheCardImageAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsCardFragment card = show(activity, "{\"type\":1,\"title\":\"快讯\",\"content\":\"内容\"}");
        View root = card.getView();
        // The root is measured and laid out at 1080 by 1920 so the share menu's RecyclerView has a
        // size in which to create its rows; the await below waits until all four are bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView menu = root.findViewById(R.id.rv_share_menu);
        await(() -> menu.getChildCount() == 4);
        // Clearing lastShared first means the later non-null check proves that this click did the
        // sharing.
        ShareAction.lastShared = null;
        menu.getChildAt(0).performClick(); // 微信
        // Both conditions are awaited because the dismissal and the share may finish on later
        // looper turns. The media must then be a UMImage with a bitmap, which is the card rendered
        // as an image.
        await(() -> !card.isAdded() && ShareAction.lastShared != null);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared.getPlatform());
        assertNotNull(((UMImage) ShareAction.lastShared.getMedia()).asBitmap());
    }
}
