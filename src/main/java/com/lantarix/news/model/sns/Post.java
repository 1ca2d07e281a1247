package com.lantarix.news.model.sns;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * A post of the user's feed.
 */
public class Post {

    public static final int AUDIT_STATUS_PENDING = 0;
    public static final int AUDIT_STATUS_PASS = 1;
    public static final int AUDIT_STATUS_REJECTED = 2;

    private String title;
    private Content content;
    @SerializedName("audit_status")
    private int auditStatus;
    /** Seconds since the epoch. */
    @SerializedName("create_time")
    private long createTime;

    public String getTitle() {
        return title;
    }

    public Content getContent() {
        return content;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * The audit state for the post's owner; empty once the post passed.
     */
    public String getAuditStatusTextNoContainsPass() {
        switch (auditStatus) {
            case AUDIT_STATUS_PENDING:
                return "审核中";
            case AUDIT_STATUS_REJECTED:
                return "未通过";
            default:
                return "";
        }
    }

    /** Day of month of the creation time, e.g. "05"; empty without a time. */
    public String getDay() {
        if (createTime <= 0) {
            return "";
        }
        return String.format("%02d", createCalendar().get(Calendar.DAY_OF_MONTH));
    }

    /** Month of the creation time, e.g. "3月"; empty without a time. */
    public String getMonth() {
        if (createTime <= 0) {
            return "";
        }
        return (createCalendar().get(Calendar.MONTH) + 1) + "月";
    }

    private Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createTime * 1000L);
        return calendar;
    }

    public static class Content {
        private String text;

        public String getText() {
            return text;
        }
    }
}
