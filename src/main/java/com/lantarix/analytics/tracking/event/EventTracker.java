/*
 * Keeps every tracked event in one static in-memory list and also writes each one to the Android
 * log. track appends under the list's own lock and logs after releasing it, while getEvents copies
 * the list under that same lock. Nothing removes events, so the list grows for the life of the
 * process.
 */
package com.lantarix.analytics.tracking.event;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户行为统计：记录每个事件并写入日志。
 */
public class EventTracker {
    private static final String TAG = "EventTracker";
    private static final List<Event> EVENTS = new ArrayList<>();

    public static void track(Event event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
        // Logging happens outside the lock, so when threads race, the log order can differ from
        // the list order.
        Log.i(TAG, event.getLabel() + " " + event.getProperties());
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            // The snapshot is read-only and detached, so later track calls never show up in a list
            // a caller already holds.
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    public static class Event {
        private String label;
        private Map<String, String> properties;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /** A copy taken when set, so later changes to the caller's map don't rewrite this event. */
        public Map<String, String> getProperties() {
            return properties;
        }

        public void setProperties(Map<String, String> properties) {
            this.properties = properties == null ? null : new HashMap<>(properties);
        }
    }
}
