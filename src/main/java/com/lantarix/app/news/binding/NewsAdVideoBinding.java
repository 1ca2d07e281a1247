/*
 * Extends the news-row binding for a video ad row with a player view model that the base knows
 * nothing about. Setting it, directly or through setVariable with id 26, marks the row dirty. The
 * next executeBindings runs the base bindings first and then shows or hides the play cover.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantarix.app.news.R;
import com.lantarix.news.view.FlagTextView;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * A video ad row (item_news_ad_video): the cover shows until the row holds the player (variable
 * 26).
 */
public abstract class NewsAdVideoBinding extends NewsRowBinding {
    public final FlagTextView adFlag;
    public final View playCover;
    public final PlayerView playerView;
    protected PlayerViewModel playerViewModel;

    protected NewsAdVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        adFlag = root.findViewById(R.id.tv_ad_flag);
        playCover = root.findViewById(R.id.iv_play_cover);
        playerView = root.findViewById(R.id.player_view);
    }

    public PlayerViewModel getPlayerViewModel() {
        return playerViewModel;
    }

    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        // Goes through invalidateAll so the cover's alpha is recomputed on the next bind, not at
        // once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 26 is handled here and every other id falls through to the base, so id 21 still
        // reaches the News or FindNews handling.
        if (variableId == 26) {
            setPlayerViewModel((PlayerViewModel) variable);
            return true;
        }
        return super.setVariable(variableId, variable);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Alpha rather than visibility: the cover keeps its layout space and only turns
        // transparent, 1 with no player view model and 0 once one is set.
        playCover.setAlpha(playerViewModel == null ? 1f : 0f);
    }
}
