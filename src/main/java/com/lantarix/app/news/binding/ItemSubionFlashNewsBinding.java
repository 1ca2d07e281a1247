/*
 * Binds a Feed flash item: bind chooses the text, caps it at five lines unless the flash model
 * asks to show everything, and fills the source line.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Feed;

/**
 * A feed flash item: its text, whole or cut at five lines, bound from a Feed.
 */
public class ItemSubionFlashNewsBinding extends ModelRowBinding<Feed> {
    public final TextView flashContent;
    public final TextView flashSource;

    public ItemSubionFlashNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        flashContent = root.findViewById(R.id.flash_content);
        flashSource = root.findViewById(R.id.flash_source);
    }

    @Override
    protected void bind(Feed model) {
        // True only when flash data exists and asks to show all; a feed without flash data is
        // always capped.
        boolean showAll = model.isFlashAvailable() && model.getNewsFlashModel().isShowAll();
        flashContent.setText(model.isFlashAvailable() ? model.getNewsFlashModel().getDescribe() : model.getTitle());
        // Integer.MAX_VALUE lifts the cap, so the whole text shows.
        flashContent.setMaxLines(showAll ? Integer.MAX_VALUE : 5);
        // For example, source "Wire" and time "10:30" give "Wire  10:30", joined by two spaces.
        flashSource.setText(model.getSource() + "  " + model.getDisplayTime());
    }
}
