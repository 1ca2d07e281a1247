/*
 * Finds the player controls once and keeps them in public final fields: the player view, the play
 * button, and the network tip layout with its continue and cancel buttons. It observes no fields
 * and writes no values; callers wire up these views.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;

/**
 * The detail page's player (include_video_detail_whale_video): the player view, the play button
 * and the mobile-network tip.
 */
public class IncludeVideoDetailWhaleVideoBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final View playButton;
    public final View networkTipLayout;
    public final View continueButton;
    public final View cancelButton;

    public IncludeVideoDetailWhaleVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves the matching field null, since findViewById returns null when no
        // view has that id.
        playerView = root.findViewById(R.id.player_view);
        playButton = root.findViewById(R.id.btn_detail_play);
        networkTipLayout = root.findViewById(R.id.layout_detail_network_tip);
        continueButton = root.findViewById(R.id.btn_detail_continue);
        cancelButton = root.findViewById(R.id.btn_detail_cancel);
        setRootTag(root);
    }
}
