/*
 * Binds one FindNews, set through variable 21, into a card with a cover image and a title. The
 * constructor maps the layout's three tagged views once and keeps the cover and title; setVariable
 * stores the news and schedules a rebind, and executeBindings later writes the title and loads the
 * cover.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.model.find.FindNews;
import com.lantarix.news.util.ImageLoader;

/** A card of the find page's snapshot carousel: a FindNews (variable 21) over its cover. */
public class ItemSpanhotNewsBinding extends ViewDataBinding {

    private final ImageView coverView;
    private final TextView titleView;
    private FindNews news;
    /**
     * Starts true so a pending bind is reported before any news has been set.
     */
    private boolean dirty = true;

    public ItemSpanhotNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSpanhotNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        coverView = (ImageView) bindings[1];
        titleView = (TextView) bindings[2];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 21) {
            return false;
        }
        news = (FindNews) variable;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written, so a setVariable that arrives after this point
        // marks the card dirty again.
        dirty = false;
        titleView.setText(news == null ? null : news.getTitle());
        // With null news the title is cleared but the cover keeps whatever image it last showed.
        if (news != null) {
            ImageLoader.with(coverView.getContext()).radius(4).load(news.getCoverUrl()).into(coverView);
        }
    }
}
