/*
 * Records values under string keys plus a separate list of added strings, and every method is
 * synchronized on the object. Boolean, string and int values share one map, so a second put under
 * a key replaces the first whatever its type. getStats turns each value into text with
 * String.valueOf. loadConfig copies each entry into the given JSON object, printing and skipping
 * any entry it rejects while the rest still go in.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the ad load controllers record in common: tag values by key, which requests carry, and the keys they add. */
public class AdLoadHolder {
    private final Map<String, Object> values = new HashMap<>();
    private final List<String> added = new ArrayList<>();

    public synchronized void add(String value) {
        added.add(value);
    }

    public synchronized void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    public synchronized void record(String key, int value) {
        values.put(key, value);
    }

    public synchronized boolean isReady() {
        // Ready once any keyed value is recorded; strings passed to add alone do not count.
        return !values.isEmpty();
    }

    public synchronized Map<String, String> getStats() {
        Map<String, String> stats = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            stats.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return stats;
    }

    /** Puts the recorded values into a request body. */
    public synchronized void loadConfig(JSONObject config) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            try {
                config.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
