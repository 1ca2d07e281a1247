/*
 * Fills three fixed album slots of a video-album row from the News's album list, after the base
 * has bound title, time and image. Slot title and image views are found by id on each bind rather
 * than kept in fields. The slot containers and the all-albums link are held as public fields.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;
import com.lantarix.news.util.ImageLoader;

import java.util.List;

/**
 * A video-album row (item_news_video_preview): three album slots and the "all" link.
 */
public abstract class VideoAlbumBinding extends NewsRowBinding {
    public final TextView tvAllAlbums;
    public final View layoutAlbum1;
    public final View layoutAlbum2;
    public final View layoutAlbum3;

    protected VideoAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvAllAlbums = root.findViewById(R.id.tv_all_albums);
        this.layoutAlbum1 = root.findViewById(R.id.layout_album1);
        this.layoutAlbum2 = root.findViewById(R.id.layout_album2);
        this.layoutAlbum3 = root.findViewById(R.id.layout_album3);
    }

    /** Fills the slots with the first three albums; empty slots stay blank. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Paired arrays: index i of titles and of images belongs to slot i, so both must keep the
        // same length and order.
        int[] titles = {R.id.tv_album1, R.id.tv_album2, R.id.tv_album3};
        int[] images = {R.id.iv_album1, R.id.iv_album2, R.id.iv_album3};
        List<Album> albums = news == null ? null : news.getVideoAlbumList();
        for (int i = 0; i < titles.length; i++) {
            // Slot i gets an album only when i is below the list size. With two albums, slot 3
            // gets null and its title is cleared. A null News or album list clears all three
            // titles.
            Album album = albums != null && i < albums.size() ? albums.get(i) : null;
            ((TextView) getRoot().findViewById(titles[i])).setText(album == null ? null : album.getTitle());
            // No load happens for an empty slot, so its image view is not touched on this pass.
            if (album != null) {
                ImageLoader.with(getRoot().getContext()).load(album.getImgUrl()).into(getRoot().findViewById(images[i]));
            }
        }
    }
}
