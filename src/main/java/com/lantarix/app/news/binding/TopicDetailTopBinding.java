/*
 * Adds the topic description to the head above a topic's news. The base first binds title, time
 * and image from the same News, and then this class writes the description.
 */
package com.lantarix.app.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.lantarix.app.news.R;

/**
 * The topic head above a topic's news (layout_topic_detail_top): its description.
 */
public abstract class TopicDetailTopBinding extends NewsRowBinding {
    public final TextView tvDescription;

    protected TopicDetailTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvDescription = root.findViewById(R.id.tv_description);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // With no News the description is cleared, even when a FindNews is set.
        tvDescription.setText(news == null ? null : news.getDescribe());
    }
}
