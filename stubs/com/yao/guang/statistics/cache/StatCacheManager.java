// Stand-in for the closed com.yao.guang SDK's statistics cache (not served): each event is kept in the SDK's
// stat database through the app's copy of its handler (StatHandler) and uploaded in batches by StatReporter2.
package com.yao.guang.statistics.cache;

import android.content.Context;

import org.json.JSONObject;

import unnamed.EventHandler;
import unnamed.StatHandler;
import unnamed.StatReporter2;

public final class StatCacheManager {
    private static volatile StatCacheManager instance;
    private static Context appContext;

    private final StatHandler handler;
    private EventHandler filter;

    private StatCacheManager(Context context) {
        handler = new StatHandler(new StatReporter2(context), null);
    }

    public static StatCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatCacheManager.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext();
                    instance = new StatCacheManager(appContext);
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    /** Keeps one event; an event the snapshot's filter takes is not kept. */
    public void saveStatistic(String event, JSONObject data) {
        EventHandler current = filter;
        if (current != null && current.handle(event, data)) {
            return;
        }
        handler.postStatAsync(event, data);
    }

    /** Uploads what is kept, however few. */
    public void flush() {
        handler.flushNow();
    }

    public void flushSnapshot(EventHandler filter) {
        this.filter = filter;
        flush();
    }
}
