/*
 * A one-method callback that hands a single result of type T back.
 */
package com.lantarix.news.callback;

/**
 * 通用回调：把一个结果交给调用方。
 */
public interface Callback<T> {
    void callback(T data);
}
