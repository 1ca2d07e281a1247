/*
 * Opens articles as a list does, through IntentRouter.openArticle and the intent the shadow
 * records, then reads the private jsInterface field of the page's WebView and calls the bridge as
 * page script would. Results come back as the last script the shadow WebView evaluated, as
 * activities started from the page or the application, as the latest dialog, or as the share in
 * ShareAction.lastShared. Sign-in state is the token and uid that signIn writes to the "user"
 * preferences; while they are absent, calls that need a user open SignInStandInActivity. Most
 * checks wait with StandIn.await, since answers can arrive after a call returns.
 */
package com.lantarix.news.web;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.app.news.R;
import com.lantarix.news.StandIn;
import com.lantarix.news.common.gallery.Gallery;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.standin.SignInStandInActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.FeatureSwitch;
import com.lantarix.news.util.IntentRouter;
import com.lantarix.news.view.webview.JavaScriptInterface;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The article page from IntentRouter.openArticle, its JavaScript bridge as a page calls it, and the
 * column and user pages, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * commit writes synchronously, so a page opened next already sees the user; signIn(7) stores
     * token "t-7", which the first test expects in the page cookies.
     */
    static void signIn(long uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("token", "t-" + uid).putLong("uid", uid).commit();
    }

    /** Opens an article as a list does and returns the page. */
    private WebShellActivity openArticle() {
        // A plain activity lets the shadow record the intent openArticle starts instead of
        // launching it; the page is then built with exactly that intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentRouter.openArticle(from, "1001");
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(WebShellActivity.class, intent).setup().get();
    }

    private static JavaScriptInterface bridge(WebShellActivity page) throws Exception {
        // getDeclaredField looks only at the WebView's concrete class, so the field must be
        // declared there; setAccessible lets the test read it although it is private.
        Field field = page.getWebView().getClass().getDeclaredField("jsInterface");
        field.setAccessible(true);
        return (JavaScriptInterface) field.get(page.getWebView());
    }

    private static String script(WebShellActivity page) {
        // The shadow keeps only the most recent evaluation and gives null before the first, hence
        // the null checks in the waits; each later answer replaces the one before.
        return shadowOf(page.getWebView()).getLastEvaluatedJavascript();
    }

    @Test
    public void openArticleLoadsUrlWithCookiesAndShowsAuthorBar() throws Exception {
        signIn(7);
        // Set before the page opens so its cookies carry them: 18 is expected below as fontSize=18
        // beside token=t-7.
        FeatureSwitch.getInstance().putInt("newsDetailFontSize", 18);
        WebShellActivity page = openArticle();
        assertEquals(IntentRouter.ARTICLE_URL + "1001", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getWebView().getSettings().getMixedContentMode());
        String cookies = CookieManager.getInstance().getCookie("m.news.example");
        assertTrue(cookies, cookies.contains("token=t-7") && cookies.contains("fontSize=18"));

        View authorBar = page.findViewById(R.id.iv_author_avatar);
        // The page reports its author as JSON; the wait then checks that the bar shows and that
        // the name view takes author_name.
        bridge(page).updateNewsInfo("{\"author\":{\"uid\":501,\"author_name\":\"财经观察\",\"is_focus\":0}}");
        await(() -> authorBar.isShown());
        // The name is read as the second child of the avatar's parent, so this depends on that
        // layout order.
        TextView name = (TextView) ((android.view.ViewGroup) authorBar.getParent()).getChildAt(1);
        assertEquals("财经观察", name.getText().toString());
    }

    @Test
    public void bridgeSharesShowsImagesAndCloses() throws Exception {
        WebShellActivity page = openArticle();
        JavaScriptInterface js = bridge(page);
        js.getAvailableSharePlatforms();
        // The answer is a call to EasyJSBridge.getAvailableSharePlatforms whose platform list must
        // name "wechat".
        await(() -> script(page) != null && script(page).startsWith("EasyJSBridge.getAvailableSharePlatforms("));
        assertTrue(script(page).contains("\"wechat\""));

        ShareAction.lastShared = null;
        js.share("{\"platform\":\"weibo\",\"url\":\"https://m.news.example/news/detail/1001\",\"title\":\"标题\"}");
        await(() -> ShareAction.lastShared != null);
        // The "weibo" platform name maps to SHARE_MEDIA.SINA, and the title from the JSON reaches
        // the UMWeb media.
        assertEquals(SHARE_MEDIA.SINA, ShareAction.lastShared.getPlatform());
        assertEquals("标题", ((UMWeb) ShareAction.lastShared.getMedia()).getTitle());

        // The blue-whale platform needs a signed-in user: signed out it goes to sign-in.
        js.share("{\"platform\":\"blue_whale\",\"url\":\"https://m.news.example/news/detail/1001\"}");
        // Sign-in is looked for among activities started from the application, not from the page.
        await(() -> shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SignInStandInActivity.class.getName(),
                shadowOf(page.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Two image URLs with position 1: the Gallery built from the started intent opens its
        // pager on item 1 of the 2.
        js.showImage("{\"images\":[\"http://127.0.0.1/a.png\",\"http://127.0.0.1/b.png\"],\"position\":1}");
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent gallery = shadowOf(page).getNextStartedActivity();
        assertEquals(Gallery.class.getName(), gallery.getComponent().getClassName());
        Gallery viewer = Robolectric.buildActivity(Gallery.class, gallery).setup().get();
        assertEquals(1, viewer.getPager().getCurrentItem());
        assertEquals(2, viewer.getPager().getAdapter().getCount());

        // user_type 2 opens the column page and user_type 1 the user card, each checked through
        // the intent started from the page.
        js.gotoUserColumn("{\"id\":501,\"user_type\":2}");
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(ColumnDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        js.gotoUserCard("{\"id\":503,\"user_type\":1}");
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(UserCardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        js.close();
        // close finishes the page; the wait covers a finish that lands after the call returns.
        await(page::isFinishing);
    }

    @Test
    public void titleBarOpensSettingsThatShareTheReportedInfoAndRestyleThePage() throws Exception {
        WebShellActivity page = openArticle();
        bridge(page).updateNewsShareInfo("{\"url\":\"https://m.news.example/news/detail/1001\",\"title\":\"标题\"}");
        // Idling the main looper runs work the bridge call posted, so the share info is in place
        // before the settings tap.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.iv_titlebar_settings).performClick();
        // The panel is the fragment added under the "shareDialog" tag; not being share-only, it
        // shows the font section.
        View panel = page.getSupportFragmentManager().findFragmentByTag("shareDialog").getView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.layout_web_settings_font).getVisibility());
        panel.findViewById(R.id.tv_font_large).performClick();
        // The large font reaches the page as JSAPI.changeStyle with fontSize 20, the same value
        // WebPageSettingsTest finds stored.
        assertTrue(script(page), script(page).endsWith("JSAPI.changeStyle({\"fontSize\":20})"));

        await(() -> ((ViewGroup) panel.findViewById(R.id.layout_web_settings_share)).getChildCount() > 0);
        RecyclerView menu = panel.findViewById(R.id.rv_share_menu);
        await(() -> menu.getChildCount() == 4);
        ShareAction.lastShared = null;
        menu.getChildAt(2).performClick(); // 微博
        await(() -> ShareAction.lastShared != null);
        assertEquals("https://m.news.example/news/detail/1001", ((UMWeb) ShareAction.lastShared.getMedia()).toUrl());
    }

    @Test
    public void commentThenDeleteAfterConfirm() throws Exception {
        WebShellActivity page = openArticle();
        JavaScriptInterface js = bridge(page);
        js.commentNews("{\"newsId\":\"1001\",\"content\":\"好文\"}");
        // Signed out, commenting opens sign-in; after signIn(7) the same call posts and the page
        // gets comment.postSuccess.
        await(() -> shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SignInStandInActivity.class.getName(),
                shadowOf(page.getApplication()).getNextStartedActivity().getComponent().getClassName());

        signIn(7);
        js.commentNews("{\"newsId\":\"1001\",\"content\":\"好文\"}");
        await(() -> script(page) != null && script(page).contains("comment.postSuccess"));
        // The greedy .* keeps the digits after the last "id": in the script, so for
        // ...{"id":42,...} the result is "42"; without a match replaceAll returns the script
        // unchanged.
        String id = script(page).replaceAll(".*\"id\":(\\d+).*", "$1");

        js.deleteNewsComment("{\"newsId\":\"1001\",\"commentId\":\"" + id + "\"}");
        // Deleting first shows a confirmation dialog; pressing its positive button leads to
        // comment.deleteSuccess carrying the same id.
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> script(page).contains("comment.deleteSuccess"));
        assertTrue(script(page).contains("\"id\":" + id));
    }

    @Test
    public void followAndUnfollowAuthor() throws Exception {
        WebShellActivity page = openArticle();
        JavaScriptInterface js = bridge(page);
        js.followQXAuthor("{\"uid\":\"501\"}");
        await(() -> shadowOf(page.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SignInStandInActivity.class.getName(),
                shadowOf(page.getApplication()).getNextStartedActivity().getComponent().getClassName());

        signIn(7);
        js.isQXAuthorFocusable("{\"uid\":\"501\"}");
        await(() -> script(page) != null && script(page).startsWith("EasyJSBridge.isQXAuthorFocusable("));
        // Signed in, uid 501 is answered as not yet followed but followable.
        assertTrue(script(page), script(page).contains("\"is_focus\":0") && script(page).contains("\"focusable\":true"));
        js.followQXAuthor("{\"uid\":\"501\"}");
        // The uid is sent as the string "501" but comes back as the number 501; follow sets
        // is_focus to 1 and unfollow sets it back to 0.
        await(() -> script(page).contains("updateQXAuthorFollowStatus({\"uid\":501,\"is_focus\":1})"));
        js.unfollowQXAuthor("{\"uid\":\"501\"}");
        await(() -> script(page).contains("updateQXAuthorFollowStatus({\"uid\":501,\"is_focus\":0})"));
    }

    @Test
    public void columnAndUserPagesShowTheirData() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Both pages are started through their start methods and built from the intent each
        // records, as openArticle does.
        ColumnDetailActivity.start(from, 501, "test");
        ColumnDetailActivity column = Robolectric.buildActivity(ColumnDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        android.view.ViewGroup list = column.findViewById(R.id.layout_column_news);
        // The column's news list fills later, so the wait expects its two rows before the first
        // title is read; the author name is awaited the same way.
        await(() -> list.getChildCount() == 2);
        assertEquals("宏观观察：下半年货币政策展望", ((TextView) list.getChildAt(0)).getText().toString());
        await(() -> "财经观察".contentEquals(((TextView) column.findViewById(R.id.tv_user_name)).getText()));

        UserCardActivity.start(from, 503, "test");
        UserCardActivity card = Robolectric.buildActivity(UserCardActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        TextView name = card.findViewById(R.id.tv_user_name);
        await(() -> "汽车圈".contentEquals(name.getText()));
        assertFalse(card.isFinishing());
    }
}
