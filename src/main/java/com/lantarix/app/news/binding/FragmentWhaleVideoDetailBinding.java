/*
 * Builds the detail page's view holders once and keeps the title in step with the view model's
 * news. The constructor wraps the player controls, ad cover, close layout and loading cover in
 * their own holders. setViewModel registers newsData as observed field 0 and schedules a rebind,
 * each change of newsData sets the dirty flag through onFieldChange, and executeBindings clears
 * the flag and writes the news title. The player view model is only stored for callers and never
 * read while binding.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.viewmodel.NewsVideoViewModel;
import com.lantarix.news.util.ImageLoader;
import com.lantarix.news.view.FlagTextView;
import com.lantarix.news.viewmodel.PlayerViewModel;

/**
 * The whale video detail page (fragment_whale_video_detail): the player, the title from the view
 * model's video, the description, tags, the ad cover, related videos, the close button and the
 * loading cover.
 */
public class FragmentWhaleVideoDetailBinding extends ViewDataBinding {
    public final IncludeVideoDetailWhaleVideoBinding playerControls;
    public final AdCover adCover;
    public final CloseLayout closeLayout;
    public final Holder loadingView;
    public final RecyclerView tagList;
    public final RecyclerView relatedList;
    public final TextView describeText;
    private final TextView titleText;
    private NewsVideoViewModel viewModel;
    private PlayerViewModel playerViewModel;
    /**
     * Starts true so the first pending-binding pass writes the title; invalidateAll and every
     * observed change set it again.
     */
    private boolean dirty = true;

    public FragmentWhaleVideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which setViewModel fills with newsData; a registration
        // under a higher id would fall outside this count.
        super(bindingComponent, root, 1);
        // The include gets its own binding over the layout_player_controls view and shares this
        // page's binding component.
        playerControls = new IncludeVideoDetailWhaleVideoBinding(bindingComponent, root.findViewById(R.id.layout_player_controls));
        adCover = new AdCover(root.findViewById(R.id.layout_ad_cover));
        closeLayout = new CloseLayout(root.findViewById(R.id.layout_close));
        loadingView = new Holder(root.findViewById(R.id.layout_detail_loading));
        tagList = root.findViewById(R.id.rv_video_tags);
        relatedList = root.findViewById(R.id.rv_related_videos);
        describeText = root.findViewById(R.id.tv_video_describe);
        titleText = root.findViewById(R.id.tv_video_title);
        setRootTag(root);
    }

    public void setViewModel(NewsVideoViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model unregisters field 0, so an old model's newsData stops triggering
        // rebinds; the library only observes LiveData once a lifecycle owner is set on this
        // binding.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.newsData);
        invalidateAll();
    }

    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
    }

    public PlayerViewModel getPlayerViewModel() {
        return playerViewModel;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind, which it then
        // schedules; the ids are not checked because newsData is the only observed field.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no view model or no news yet, the title is set to null, which leaves the text view
        // empty.
        News news = viewModel == null ? null : viewModel.newsData.getValue();
        titleText.setText(news == null ? null : news.getTitle());
    }

    /** A view of the page that only needs its root. */
    public static class Holder {
        private final View root;

        Holder(View root) {
            this.root = root;
        }

        public View getRoot() {
            return root;
        }
    }

    public static class CloseLayout extends Holder {
        public final View closeButton;

        CloseLayout(View root) {
            super(root);
            closeButton = root.findViewById(R.id.btn_detail_close);
        }
    }

    /** The ad under the description: its image, flag and the area a tap opens. */
    public static class AdCover extends Holder {
        public final View adClickArea;
        public final FlagTextView adFlagView;
        public final ImageView adImage;
        private News news;

        AdCover(View root) {
            super(root);
            adClickArea = root.findViewById(R.id.view_ad_click_area);
            adFlagView = root.findViewById(R.id.tv_ad_cover_flag);
            adImage = root.findViewById(R.id.iv_ad_image);
        }

        public News getNews() {
            return news;
        }

        public void setNews(News news) {
            this.news = news;
            // A null news is stored but loads nothing, so the image view keeps whatever picture
            // was loaded before.
            if (news != null) {
                ImageLoader.with(adImage.getContext()).load(news.getImgUrl()).into(adImage);
            }
        }
    }
}
