/*
 * Shows a video full screen by placing a new fragment in the R.id.fragment_video_fullscreen
 * container while the window hides its system bars and is forced to landscape. showFullscreen
 * saves the current system UI flags in a static field, applies immersive mode, and registers
 * lifecycle callbacks before committing the fragment. Those callbacks apply fullscreen again each
 * time the fragment resumes, and restore the saved flags and portrait orientation each time it
 * stops. When it stops because it is being removed by the back key, the back button or the
 * fullscreen button, the callback also unregisters itself, attaches the caller's inline PlayerView
 * again and refreshes the caller's volume icon.
 */
package com.lantarix.news.news.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.lanjing.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.news.viewmodel.PlayerViewModel;

public class WhaleVideoFullscreenFragment extends Fragment {
    private PlayerViewModel playerViewModel;
    private PlayerView playerView;
    /**
     * Holds the flags captured by the most recent showFullscreen, so static exitFullscreen can
     * restore them. It is static and shared by every instance, and it stays -1 until the first
     * capture.
     */
    private static int savedUiVisibility = -1;

    public static void enterFullscreen(FragmentActivity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void exitFullscreen(FragmentActivity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        // Always returns to portrait rather than to the orientation that was in use before
        // fullscreen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void showFullscreen(FragmentActivity activity, PlayerViewModel viewModel, PlayerView playerView, ImageView volumeButton) {
        // This has to be captured before enterFullscreen runs, or the saved value would already be
        // the immersive flags.
        savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        enterFullscreen(activity);

        final FragmentManager manager = activity.getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        final WhaleVideoFullscreenFragment whaleVideoFullscreenFragment = new WhaleVideoFullscreenFragment();

        FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStopped(fm, f);
                if (f == whaleVideoFullscreenFragment) {
                    // A stop without removal, such as the app going to the background, only
                    // restores the bars. onFragmentResumed then enters fullscreen again, and the
                    // player is handed back to the inline view only on real removal.
                    if (f.isRemoving()) {
                        manager.unregisterFragmentLifecycleCallbacks(this);
                        viewModel.attach(playerView);
                        if (volumeButton != null) {
                            volumeButton.setImageResource(
                                    viewModel.isMuted() ?
                                            R.drawable.volume_mute :
                                            R.drawable.volume_unmute
                            );
                        }
                    }

                    exitFullscreen(activity);
                }
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
                if (f == whaleVideoFullscreenFragment) {
                    enterFullscreen(activity);
                }
            }

        };
        // Not recursive, so only fragments managed directly by this manager are reported.
        manager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);

        transaction.replace(R.id.fragment_video_fullscreen, whaleVideoFullscreenFragment);
        // Allows the commit after the activity has saved its state without throwing. In that case
        // the transaction may be lost.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_fullscreen, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused, or the OnKeyListener never receives the
        // back key.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                return handleKeyEvent(v, keyCode, event);
            });
        }

        // onViewCreated has already set playerViewModel and playerView by this point. A finished
        // video restarts when fullscreen opens or resumes.
        playerViewModel.attach(playerView);
        if (playerViewModel.isFinished()) {
            playerViewModel.replay();
        }
    }

    /**
     * Only ACTION_DOWN of the back key is consumed, so the activity does not handle back as well.
     * All other keys and the ACTION_UP return false.
     */
    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .remove(this)
                        .commitAllowingStateLoss();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        playerViewModel = PlayerViewModel.get(requireActivity());

        playerView = view.findViewById(R.id.player_view);
        AppCompatImageView btnBack = playerView.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this::onBackClick);

        AppCompatImageView btnFullscreen = playerView.findViewById(R.id.exo_fullscreen_button);
        // The fullscreen button is reused as a close button here.
        btnFullscreen.setImageResource(R.drawable.icon_close_full);
        btnFullscreen.setOnClickListener(this::onFullscreenClick);

        ImageView btnVolume = playerView.findViewById(R.id.btn_volume);
        btnVolume.setImageResource(
                playerViewModel.isMuted() ?
                        R.drawable.volume_mute :
                        R.drawable.volume_unmute
        );
        btnVolume.setOnClickListener(v -> onVolumeClick(btnVolume, v));

        View btnShare = playerView.findViewById(R.id.btn_share);
        btnShare.setVisibility(View.GONE);
    }

    /**
     * Removing the fragment triggers the stop callback registered in showFullscreen, which
     * restores the window and the inline player.
     */
    private void onBackClick(View view) {
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
    }

    private void onFullscreenClick(View view) {
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
    }

    /**
     * Toggles mute and then reads the new state back, so the icon always matches the view model.
     */
    private void onVolumeClick(ImageView button, View view) {
        playerViewModel.toggleMute();
        button.setImageResource(
                playerViewModel.isMuted() ?
                        R.drawable.volume_mute :
                        R.drawable.volume_unmute
        );
    }
}
