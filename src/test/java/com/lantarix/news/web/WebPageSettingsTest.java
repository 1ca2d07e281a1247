/*
 * Drives the settings fragment in a bare Robolectric FragmentActivity: show() builds it from a
 * fixed ShareInfo and waits until its share row is filled, then each test clicks real views.
 * Results come from the actions the fragment reports into actions, the share recorded in
 * ShareAction.lastShared, and the font size stored in FeatureSwitch.
 */
package com.lantarix.news.web;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.app.news.R;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.share.WebPageSettingsFragment.WebPageSettingAction;
import com.lantarix.news.util.FeatureSwitch;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings panel as the news list, topic and video pages open it: share-only shows the
 * platforms, a share answers SHARESUCCESS; otherwise the font size is offered too.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageSettingsTest {
    /**
     * Collects each reported action in order via actions::add; JUnit builds a new instance per
     * test, so every test starts with an empty list.
     */
    private final List<WebPageSettingAction> actions = new ArrayList<>();

    private WebPageSettingsFragment show(boolean shareOnly) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareInfo info = new ShareInfo();
        info.setUrl("https://m.news.example/news/detail/1001");
        info.setTitle("标题");
        WebPageSettingsFragment.Builder builder = new WebPageSettingsFragment.Builder();
        builder.setShareInfo(info);
        builder.setShareOnly(shareOnly);
        WebPageSettingsFragment fragment = WebPageSettingsFragment.newInstance(builder, actions::add);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "shareDialog").commitNow();
        // The share row can still be empty when commitNow returns, so this waits for the view and
        // a first child; commitNow itself attaches the fragment synchronously, with no container.
        await(() -> fragment.getView() != null
                && ((ViewGroup) fragment.getView().findViewById(R.id.layout_web_settings_share)).getChildCount() > 0);
        return fragment;
    }

    @Test
    public void shareOnlySharesTheLinkAndAnswersSuccess() {
        WebPageSettingsFragment fragment = show(true);
        View root = fragment.getView();
        // Share-only hides both the font section and the save-picture section.
        assertEquals(View.GONE, root.findViewById(R.id.layout_web_settings_font).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.layout_share_save_pic).getVisibility());
        RecyclerView menu = root.findViewById(R.id.rv_share_menu);
        await(() -> menu.getChildCount() == 4);
        // Cleared so the wait below passes only on the share this click makes.
        ShareAction.lastShared = null;
        menu.getChildAt(1).performClick(); // 朋友圈
        await(() -> actions.contains(WebPageSettingAction.SHARESUCCESS) && ShareAction.lastShared != null);
        // Index 1 gives SHARE_MEDIA.WEIXIN_CIRCLE, and the shared link is the url set in show().
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShared.getPlatform());
        assertEquals("https://m.news.example/news/detail/1001", ((UMWeb) ShareAction.lastShared.getMedia()).toUrl());
        // A successful share dismisses the panel; either state passes, as the removal may still be
        // under way.
        assertTrue(fragment.isRemoving() || !fragment.isAdded());
    }

    @Test
    public void settingsOfferTheFontSizeThePageReads() {
        View root = show(false).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_web_settings_font).getVisibility());
        root.findViewById(R.id.tv_font_large).performClick();
        // The large size is stored as 20; the default -1 would mean nothing was written under
        // KEY_FONT_SIZE.
        assertEquals(20, FeatureSwitch.getInstance().getInt(WebPageSettingsFragment.KEY_FONT_SIZE, -1));
        assertEquals(WebPageSettingAction.FONT_SIZE_CHANGED, actions.get(0));
    }
}
