/*
 * Subclass of VideoAlbumBinding whose constructor passes the component and root through; it
 * declares no fields or methods, so all view lookup and binding happen in VideoAlbumBinding.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;
import com.lantarix.news.util.ImageLoader;

import java.util.List;

public class ItemNewsVideoPreviewBinding extends VideoAlbumBinding {

    public ItemNewsVideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
