/*
 * Shows one video album: a header with cover, title and description, and the album's videos in a
 * two-column grid. onLoad sets an empty adapter over the videos field, then asks the API for the
 * album; a valid answer that comes while the fragment is still added goes to showAlbum. showAlbum
 * fills the header, renames a hosting WhaleVideoDetailActivity, and swaps in the album's list. A
 * failed request leaves the header and grid empty.
 */
package com.lantarix.news.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ItemWhaleVideoRelativeBinding;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.News;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.network.Api;
import com.lantarix.news.network.ResponseCallback;
import com.lantarix.news.util.ImageLoader;
import com.lanjinger.framework.ui.LJBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A video album: its head (cover, title, description) and its videos in two columns, from
 * jing_video/albums/{id}; a tap opens the video.
 */
public class AlbumDetailFragment extends LJBaseFragment {
    /**
     * Bundle key under which newInstance stores the album id, so the id survives the fragment
     * being recreated.
     */
    private static final String ARG_ALBUM_ID = "albumId";

    /**
     * Backs the adapter made in onLoad; showAlbum is the only code that fills it.
     */
    private final List<News> videos = new ArrayList<>();

    public static AlbumDetailFragment newInstance(String albumId) {
        Bundle args = new Bundle();
        args.putString(ARG_ALBUM_ID, albumId);
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_detail;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * The adapter is set before the request, so the grid exists and is empty until showAlbum
     * refills videos and notifies.
     */
    @Override
    protected void onLoad() {
        RecyclerView list = requireView().findViewById(R.id.rv_album_videos);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are inflated through DataBinding so that onBindViewHolder can later get the
                // same binding back from the row's root view.
                ItemWhaleVideoRelativeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_whale_video_relative, parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                News news = videos.get(position);
                // Returns the binding of a view inflated by DataBindingUtil.inflate above;
                // executePendingBindings then applies the new News at once instead of on the next
                // frame.
                ItemWhaleVideoRelativeBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.setNews(news);
                binding.executePendingBindings();
                holder.itemView.setOnClickListener(v -> WhaleVideoDetailActivity.startVideo(requireActivity(), news));
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
        // A missing argument falls back to the empty string, which is still sent as the album id.
        String id = requireArguments().getString(ARG_ALBUM_ID, "");
        new Api().getVideoAlbum(id, new ResponseCallback<Album>() {
            @Override
            public void onSuccess(HttpResponse<Album> response) {
                // Both a valid payload and an added fragment are needed, because showAlbum calls
                // requireView and requireContext, which throw once the fragment is detached.
                if (response.isDataValid() && isAdded()) {
                    showAlbum(response.getData(), list);
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void showAlbum(Album album, RecyclerView list) {
        View view = requireView();
        ((TextView) view.findViewById(R.id.tv_album_title)).setText(album.getTitle());
        ((TextView) view.findViewById(R.id.tv_album_describe)).setText(album.getDescribe());
        ImageLoader.with(requireContext()).load(album.getImgUrl()).into((ImageView) view.findViewById(R.id.iv_album_image));
        // Only a WhaleVideoDetailActivity host gets the album title as its title; any other host
        // keeps its own.
        if (getActivity() instanceof WhaleVideoDetailActivity) {
            ((WhaleVideoDetailActivity) getActivity()).setTitleText(album.getTitle());
        }
        // Clear then addAll replaces the grid's contents instead of appending to them.
        videos.clear();
        videos.addAll(album.getList());
        // This is the anonymous adapter set in onLoad, which is the only place the list gets an
        // adapter.
        list.getAdapter().notifyDataSetChanged();
    }
}
