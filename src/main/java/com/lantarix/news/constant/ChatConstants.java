/*
 * Holds the two chat message direction codes, 10 for received and 20 for sent, and a
 * source-retained marker annotation.
 */
package com.lantarix.news.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatConstants {
    /**
     * 消息接收类型
     */
    public static final int TYPE_RECEIVE = 10;

    /**
     * 消息发送类型
     */
    public static final int TYPE_SEND = 20;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChatItemViewType {}
}
