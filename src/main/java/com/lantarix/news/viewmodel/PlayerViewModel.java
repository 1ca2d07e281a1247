package com.lantarix.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * One ExoPlayer shared by the views of a scope (get(activity) for the list, the detail page and
 * fullscreen): the video's url, autoplay, mute and looping, and the PlayerView showing it.
 */
public class PlayerViewModel extends AndroidViewModel {

    private final ExoPlayer player;
    private PlayerView playerView;
    private String url;
    private boolean autoPlay = true;
    private boolean muted;
    private boolean stopped = true;

    public PlayerViewModel(@NonNull Application application) {
        super(application);
        player = new ExoPlayer.Builder(application).build();
    }

    public static PlayerViewModel get(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(PlayerViewModel.class);
    }

    public static PlayerViewModel get(Fragment fragment) {
        return new ViewModelProvider(fragment).get(PlayerViewModel.class);
    }

    /** Moves the player's picture from the view it was in to this one. */
    public void attach(PlayerView view) {
        if (view != playerView) {
            PlayerView.switchTargetView(player, playerView, view);
            playerView = view;
        }
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    /**
     * Loads url and prepares it, playing at once when autoplay is on. Whale videos play once; ads
     * loop.
     */
    public void setSource(String url, boolean whaleVideo) {
        this.url = url;
        stopped = false;
        player.setMediaItem(MediaItem.fromUri(url == null ? "" : url));
        player.setRepeatMode(whaleVideo ? Player.REPEAT_MODE_OFF : Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(autoPlay);
        player.prepare();
    }

    public String getUrl() {
        return url;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLooping(boolean looping) {
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    }

    public boolean isPrepared() {
        return player.getPlaybackState() != Player.STATE_IDLE;
    }

    /** Playing, or asked to play while the media buffers. */
    public boolean isPlaying() {
        return player.getPlayWhenReady() && !stopped;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isFinished() {
        return player.getPlaybackState() == Player.STATE_ENDED;
    }

    public void play() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void togglePlayPause() {
        player.setPlayWhenReady(!player.getPlayWhenReady());
    }

    public void replay() {
        player.seekTo(0);
        player.play();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public long getPosition() {
        return player.getCurrentPosition();
    }

    public void stop() {
        player.stop();
        stopped = true;
    }

    /** Forgets the video: the next play needs setSource. */
    public void reset() {
        player.clearMediaItems();
        url = null;
    }

    public void release() {
        stopped = true;
        player.release();
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        player.setVolume(muted ? 0f : 1f);
    }

    public void toggleMute() {
        setMuted(!muted);
    }

    @Override
    protected void onCleared() {
        player.release();
    }
}
