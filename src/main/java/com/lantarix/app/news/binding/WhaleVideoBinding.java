/*
 * Extends the news-row binding for a whale-video row with a nested player layout binding, a cover
 * and a share button. Setting the player view model, directly or via setVariable with id 26, marks
 * the row dirty, and the next bind hides the cover. The network tip is toggled at once by
 * setShowNetworkTip, outside the binding pass.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.news.viewmodel.NewsViewModel;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * A whale-video row (item_news_whale_video): the cover over the inline player until the row
 * holds the player (variable 26), the network tip, and the row's share button.
 */
public abstract class WhaleVideoBinding extends NewsRowBinding {
    public final LayoutWhaleVideoBinding player;
    public final View cover;
    public final View btnShare;
    protected PlayerViewModel playerViewModel;
    protected NewsViewModel newsViewModel;
    protected boolean showNetworkTip;

    protected WhaleVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The nested binding is built over the layout_player child and is not executed by this
        // class's executeBindings.
        player = new LayoutWhaleVideoBinding(bindingComponent, root.findViewById(R.id.layout_player));
        cover = root.findViewById(R.id.iv_cover);
        btnShare = root.findViewById(R.id.btn_row_share);
    }

    public PlayerViewModel getPlayerViewModel() {
        return playerViewModel;
    }

    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        invalidateAll();
    }

    public void setNewsViewModel(NewsViewModel newsViewModel) {
        // Only stored: it does not mark the row dirty, and no binding here reads it.
        this.newsViewModel = newsViewModel;
    }

    public void setShowNetworkTip(boolean showNetworkTip) {
        this.showNetworkTip = showNetworkTip;
        // Applied immediately, so it takes effect even when no rebind is pending. GONE also
        // removes the tip from layout.
        player.layoutNetworkTip.setVisibility(showNetworkTip ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 26) {
            setPlayerViewModel((PlayerViewModel) variable);
            return true;
        }
        return super.setVariable(variableId, variable);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Unlike the ad row's alpha change, GONE takes the cover out of layout once a player view
        // model is set.
        cover.setVisibility(playerViewModel == null ? View.VISIBLE : View.GONE);
    }
}
