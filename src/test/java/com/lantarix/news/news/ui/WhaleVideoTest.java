/*
 * Runs WhaleVideoDetailActivity against the StandIn rule, in its video and album modes. openVideo
 * sets the active network to Wi-Fi or mobile, builds the launch intent through startVideo from a
 * News holding only an id, and waits until the loaded title is shown. setUp disallows mobile play
 * before each test, because AppDataHolder keeps that setting between tests. The tests cover detail
 * content and sharing, the player held by the activity's PlayerViewModel, the mobile-data prompt,
 * handing the PlayerView to and from the fullscreen fragment, and the album list. Server-side
 * counters are read back with a plain HTTP GET through get.
 */
package com.lantarix.news.news.ui;

import static com.lantarix.news.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.lantarix.app.news.R;
import com.lantarix.news.App;
import com.lantarix.news.data.AppDataHolder;
import com.lantarix.news.model.News;
import com.lantarix.news.network.HttpClient;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.share.WebPageSettingsFragment;
import com.lantarix.news.standin.ApiStandIn;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.viewmodel.PlayerViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

import javax.imageio.ImageIO;
import com.lantarix.news.StandIn;

/** The whale video page: detail, player and its network rule, fullscreen, album. */
@RunWith(RobolectricTestRunner.class)
public class WhaleVideoTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private ActivityController<WhaleVideoDetailActivity> controller;

    @Before
    public void setUp() {
        // AppDataHolder is reached through getInstance, so an allowance granted in one test would
        // otherwise skip the mobile-data prompt in the next.
        AppDataHolder.getInstance().setMobilePlayAllowed(false);
    }

    private WhaleVideoDetailActivity openVideo(String id, boolean wifi) {
        ConnectivityManager manager = App.getContext().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        News news = new Gson().fromJson("{\"id\":\"" + id + "\"}", News.class);
        // startVideo is given the application context, so its intent is taken from the
        // application's shadow and used to build the activity with exactly the extras startVideo
        // wrote.
        WhaleVideoDetailActivity.startVideo(App.getContext(), news);
        Intent intent = shadowOf((android.app.Application) App.getContext()).getNextStartedActivity();
        controller = Robolectric.buildActivity(WhaleVideoDetailActivity.class, intent).setup();
        WhaleVideoDetailActivity activity = controller.get();
        // the page first shows the id it was given, then the loaded video with its title
        await(() -> activity.findViewById(R.id.tv_video_title) != null
                && ((TextView) activity.findViewById(R.id.tv_video_title)).getText().length() > 0);
        return activity;
    }

    private static String get(String path) throws Exception {
        // The \A delimiter matches only at the start of input, so next returns the whole response
        // body.
        try (InputStream in = new URL(HttpClient.baseUrl() + path).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void detailShowsVideoTagsRelatedAndShares() throws Exception {
        WhaleVideoDetailActivity activity = openVideo("3001", true);
        // The video page keeps the title bar hidden.
        assertEquals("鲸视频：新能源车工厂探访", ((TextView) activity.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.titlebarLayout).getVisibility());
        await(() -> ((TextView) activity.findViewById(R.id.tv_video_describe)).getText().toString().contains("走进新能源车工厂"));
        RecyclerView tags = activity.findViewById(R.id.rv_video_tags);
        RecyclerView related = activity.findViewById(R.id.rv_related_videos);
        // Two tags and one related video are awaited as laid-out children, and the tag list has
        // exactly one item decoration.
        await(() -> tags.getChildCount() == 2 && related.getChildCount() == 1);
        assertEquals(1, tags.getItemDecorationCount());
        View tag = tags.getChildAt(0);
        // A tag's laid-out size must equal its measured size, so the tag list gives each tag the
        // size it asked for.
        assertEquals(tag.getMeasuredWidth() + "x" + tag.getMeasuredHeight(), tag.getWidth() + "x" + tag.getHeight());

        // A tag tap searches for its text with JUMP_VIDEO_PAGE_KEY set; a related-video tap opens
        // the same screen with that video's id, 3003.
        tags.getChildAt(0).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("新能源", search.getStringExtra("key"));
        assertTrue(search.getBooleanExtra(SearchActivity.JUMP_VIDEO_PAGE_KEY, false));
        related.getChildAt(0).performClick();
        assertEquals("3003", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        View share = activity.findViewById(R.id.btn_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // The share dialog lives in the child fragment manager of the detail fragment in
        // fragment_container, not in the activity's manager, under the tag shareDialog.
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WebPageSettingsFragment dialog = (WebPageSettingsFragment) detail.getChildFragmentManager().findFragmentByTag("shareDialog");
        await(() -> dialog.getView() != null && ((RecyclerView) dialog.getView().findViewById(R.id.rv_share_menu)).getChildCount() > 0);
        ((RecyclerView) dialog.getView().findViewById(R.id.rv_share_menu)).getChildAt(0).performClick();
        // Sharing through the first platform must raise share_count for video 3001. The detail
        // endpoint is polled because the report may arrive later, and any request error counts as
        // not yet.
        await(() -> {
            try {
                return get("api/v1/jing_video/detail/3001").contains("\"share_count\":1");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adCoverShowsOnceItsImageIsDecoded() throws Exception {
        // A 64 by 36 PNG is written to a temporary file, and its file URI replaces the ad image
        // URL in a copy of stubs/data/api.json, so a separate ApiStandIn serves a cover that can
        // be decoded.
        File image = File.createTempFile("adcover", ".png");
        ImageIO.write(new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB), "png", image);
        Path data = Files.createTempFile("api", ".json");
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/data/api.json")), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1/img/ad5001.jpg", image.toURI().toString()).getBytes(StandardCharsets.UTF_8));
        ApiStandIn server = new ApiStandIn(data.toString());
        // The base URL property now points at this server, and the finally block stops the server
        // even if the await fails.
        System.setProperty(HttpClient.BASE_URL_PROPERTY, server.start(0));
        try {
            View cover = openVideo("3002", true).findViewById(R.id.layout_ad_cover);
            // The ad cover becomes visible only after its image is decoded, so its visibility is
            // awaited.
            await(() -> cover.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }

    @Test
    public void playsOnWifiAndKeepsPositionAcrossPauseAndStops() {
        WhaleVideoDetailActivity activity = openVideo("3002", true);
        PlayerViewModel player = PlayerViewModel.get(activity);
        // On Wi-Fi the video's url reaches the player as soon as the page loads.
        assertEquals("http://127.0.0.1/video/3002.mp4", player.getUrl());
        // The first open loads the video paused; the play button plays it (Wi-Fi here).
        assertFalse(player.isPlaying());
        activity.findViewById(R.id.btn_detail_play).performClick();
        assertTrue(player.isPlaying());
        // The play button also attaches the shared player to this screen's player_view.
        assertSame(activity.findViewById(R.id.player_view), player.getPlayerView());

        // the player's own controls pause and play it
        activity.findViewById(R.id.exo_pause).performClick();
        assertFalse(player.isPlaying());
        activity.findViewById(R.id.exo_play).performClick();
        assertTrue(player.isPlaying());
        // togglePlayPause flips the state on each call, from playing to paused and then back to
        // playing before the mute toggle.
        player.togglePlayPause();
        assertFalse(player.isPlaying());
        player.togglePlayPause();
        player.toggleMute();
        assertTrue(player.isMuted());
        // Pausing the activity pauses the player, and resuming it restores playback.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        // stop is checked through isStopped, then release frees the player.
        player.stop();
        assertTrue(player.isStopped());
        player.release();
    }

    @Test
    public void mobileNetworkAsksFirstContinueAllowsAndReportsCancelCloses() {
        // On mobile data with play disallowed, the network tip shows and no url is loaded into the
        // player.
        WhaleVideoDetailActivity activity = openVideo("3002", false);
        PlayerViewModel player = PlayerViewModel.get(activity);
        View tip = activity.findViewById(R.id.layout_detail_network_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertNull(player.getUrl());

        // Continue hides the tip, loads the url and stores the allowance in AppDataHolder. It also
        // reports a play, which is polled on the server as a play_count of 1 for video 3002.
        activity.findViewById(R.id.btn_detail_continue).performClick();
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals("http://127.0.0.1/video/3002.mp4", player.getUrl());
        assertTrue(AppDataHolder.getInstance().isMobilePlayAllowed());
        await(() -> {
            try {
                return get("api/v1/jing_video/detail/3002").contains("\"play_count\":1");
            } catch (Exception e) {
                return false;
            }
        });

        // The allowance is cleared again so that video 3003 also asks, and its cancel button
        // finishes the activity.
        AppDataHolder.getInstance().setMobilePlayAllowed(false);
        WhaleVideoDetailActivity other = openVideo("3003", false);
        other.findViewById(R.id.btn_detail_cancel).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void playButtonPlaysOnMobileDataOnlyOnceAllowed() {
        WhaleVideoDetailActivity activity = openVideo("3002", false);
        PlayerViewModel player = PlayerViewModel.get(activity);
        // While play is disallowed on mobile data, the play button loads nothing; once
        // AppDataHolder allows it, the same button plays without the tip.
        activity.findViewById(R.id.btn_detail_play).performClick();
        assertNull(player.getUrl());
        AppDataHolder.getInstance().setMobilePlayAllowed(true);
        activity.findViewById(R.id.btn_detail_play).performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void fullscreenTakesThePlayerAndGivesItBack() {
        WhaleVideoDetailActivity activity = openVideo("3001", true);
        PlayerViewModel player = PlayerViewModel.get(activity);
        // The inline PlayerView is the one inside layout_player_controls; its fullscreen button
        // adds the fullscreen fragment once the looper idles.
        PlayerView inline = activity.findViewById(R.id.layout_player_controls).findViewById(R.id.player_view);
        inline.findViewById(R.id.exo_fullscreen_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fullscreen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_video_fullscreen);
        assertNotNull(fullscreen);
        // Fullscreen requests landscape and moves the player to the fragment's own player_view,
        // and the url stays the same.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertSame(fullscreen.requireView().findViewById(R.id.player_view), player.getPlayerView());
        assertEquals("http://127.0.0.1/video/3001.mp4", player.getUrl());

        // The volume button mutes before back is pressed. Leaving fullscreen restores portrait and
        // the inline view, and the mute carries over because the state belongs to the shared
        // player.
        fullscreen.requireView().findViewById(R.id.btn_volume).performClick();
        fullscreen.requireView().findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_video_fullscreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertSame(inline, player.getPlayerView());
        assertTrue(player.isMuted());

        // from a whale-video row of the news home
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment news = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The await requires the home's first child fragment both to exist and to hold its first
        // ten items.
        await(() -> !news.getChildFragmentManager().getFragments().isEmpty()
                && ((NewsListFragment) news.getChildFragmentManager().getFragments().get(0)).getItemCount() == 10);
        NewsListFragment home = (NewsListFragment) news.getChildFragmentManager().getFragments().get(0);
        int row = home.getAdapter().getHeaderCount() + 8;
        home.getRecyclerView().scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        home.getRecyclerView().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.exo_fullscreen_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.fragment_video_fullscreen));
    }

    @Test
    public void albumShowsItsHeadAndVideos() {
        // startAlbum with id 601 builds the album mode of the same activity; its intent is taken
        // from the application's shadow.
        WhaleVideoDetailActivity.startAlbum(App.getContext(), "601");
        Intent intent = shadowOf((android.app.Application) App.getContext()).getNextStartedActivity();
        WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, intent).setup().get();
        RecyclerView videos = activity.findViewById(R.id.rv_album_videos);
        await(() -> videos.getChildCount() == 2);
        assertEquals("走进工厂", ((TextView) activity.findViewById(R.id.tv_album_title)).getText().toString());
        // Tapping the second video of the album opens it with id 3003.
        videos.getChildAt(1).performClick();
        assertEquals("3003", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
