package com.lantarix.news.callback;

/**
 * 输入回调：success 为 true 时 data 是输入的内容。
 */
public interface InputCallback<T> {
    void callback(boolean success, T data);
}
