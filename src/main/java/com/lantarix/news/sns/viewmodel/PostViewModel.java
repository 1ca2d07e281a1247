package com.lantarix.news.sns.viewmodel;

import androidx.lifecycle.ViewModel;

import com.lantarix.news.model.sns.Post;

/**
 * View model of the user's post list.
 */
public class PostViewModel extends ViewModel {

    /** A rejected post shows its audit state in red. */
    public boolean shouldHighlightAuditStatus(int auditStatus) {
        return auditStatus == Post.AUDIT_STATUS_REJECTED;
    }
}
