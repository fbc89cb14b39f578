/*
 * Counts named events in a thread-safe singleton map: track adds one, so the first track of a name
 * stores 1, and count returns 0 for names never tracked.
 */
package com.zenbelia.android.sara.lite.app.count;

import java.util.HashMap;
import java.util.Map;

public class EventCounter {
    private static final EventCounter INSTANCE = new EventCounter();
    private final Map<String, Integer> counts = new HashMap<>();

    public static EventCounter getInstance() {
        return INSTANCE;
    }

    public synchronized void track(String name) {
        counts.merge(name, 1, Integer::sum);
    }

    public synchronized int count(String name) {
        return counts.getOrDefault(name, 0);
    }
}
