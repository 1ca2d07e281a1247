package com.lantarix.jsbridge.core;

/**
 * Marks an object whose @JavascriptInterface methods a web page calls.
 */
public interface JsBridgeBase {
}
