// Stand-in for SensorsData's analytics entry (com.sensorsdata.analytics.android.sdk.SensorsDataAPI; not served):
// the calls the app makes. SensorsData's collection server can't be had: events, super properties and
// profile properties are kept here, in the order they come, and sent nowhere.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Super properties are stored apart and never added to tracked events, unlike SensorsData's SDK,
 * which merges them into each later event; enableAutoTrack only lists the types and tracks
 * nothing.
 */
public class SensorsDataAPI {
    public enum AutoTrackEventType { APP_START, APP_VIEW_SCREEN }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<String> events = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<AutoTrackEventType> autoTrack = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName) {
        events.add(eventName);
    }

    public void track(String eventName, JSONObject properties) {
        events.add(eventName + properties);
    }

    public List<String> getTrackedEvents() {
        return events;
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void profileSet(JSONObject properties) {
        copy(properties, profile, true);
    }

    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        autoTrack.addAll(eventTypes);
    }

    private static void copy(JSONObject from, JSONObject to, boolean replace) {
        if (from == null) {
            return;
        }
        for (java.util.Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (replace || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (org.json.JSONException ignored) {
                }
            }
        }
    }
}
