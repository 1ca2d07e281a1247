/*
 * Base for a flash-news row that finds its four views by id once and redraws the title, the text
 * and the show-all state from the row's news whenever bindings execute.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.lantarix.app.news.R;

/**
 * A flash-news row (item_flash_news): title, text (three lines until expanded), share.
 */
public abstract class FlashNewsItemBinding extends NewsRowBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvShowAll;
    public final View btnShare;

    protected FlashNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvContent = root.findViewById(R.id.tv_content);
        this.tvShowAll = root.findViewById(R.id.tv_show_all);
        this.btnShare = root.findViewById(R.id.btn_flash_share);
    }

    @Override
    protected void executeBindings() {
        // The base row's bindings run first, then this row's views are set.
        super.executeBindings();
        tvTitle.setText(news == null ? null : news.getTitle());
        tvContent.setText(news == null ? null : news.getDescribe());
        // For example, isShowAll() true leaves the text uncapped and hides the show-all view;
        // false, or a null news, caps the text at three lines and shows it.
        boolean showAll = news != null && news.isShowAll();
        tvContent.setMaxLines(showAll ? Integer.MAX_VALUE : 3);
        tvShowAll.setVisibility(showAll ? View.GONE : View.VISIBLE);
    }
}
