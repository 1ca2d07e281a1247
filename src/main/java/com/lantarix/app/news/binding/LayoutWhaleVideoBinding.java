/*
 * Gives direct access to the views of an inline video player. The constructor looks up the player
 * view, the play/pause control, the info bar, the network-tip layout and its two buttons by id,
 * then tags the root. It binds no data; the public fields are its whole interface.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;

/**
 * The inline whale-video player (layout_whale_video): the player view, play/pause, the info bar
 * and the mobile-network tip with its continue and cancel buttons.
 */
public class LayoutWhaleVideoBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final View btnPlayPause;
    public final View layoutInfo;
    public final View layoutNetworkTip;
    public final View btnContinuePlay;
    public final View btnCancelPlay;

    public LayoutWhaleVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup runs once per binding; an id absent from the inflated layout leaves its
        // field null.
        playerView = root.findViewById(R.id.player_view);
        btnPlayPause = root.findViewById(R.id.btn_play_pause);
        layoutInfo = root.findViewById(R.id.layout_info);
        layoutNetworkTip = root.findViewById(R.id.layout_network_tip);
        btnContinuePlay = root.findViewById(R.id.btn_continue_play);
        btnCancelPlay = root.findViewById(R.id.btn_cancel_play);
        setRootTag(root);
    }
}
