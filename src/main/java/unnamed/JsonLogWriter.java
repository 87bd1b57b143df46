/*
 * Buffers records in memory until flush appends them to a JSON array kept under one preference
 * key, and compact trims that array to its newest 500. write and flush share the pending list
 * under its own lock. The stored array is read, extended and written back whole.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Keeps JSON log records in the app's preferences: written records are stored on flush. */
public abstract class JsonLogWriter {
    private static final String PREFS = "json_log";
    private static final String LOG_KEY = "records";
    private static final int MAX_RECORDS = 500;

    private final SharedPreferences prefs;
    private final List<JSONObject> pending = new ArrayList<>();

    protected JsonLogWriter(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void write(JSONObject json) {
        synchronized (pending) {
            pending.add(json);
        }
    }

    public void flush() {
        JSONArray records = stored();
        synchronized (pending) {
            for (JSONObject json : pending) {
                records.put(json);
            }
            pending.clear();
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the records may not yet be on disk when flush returns.
        prefs.edit().putString(LOG_KEY, records.toString()).apply();
    }

    public abstract String readContent();

    /** Drops the oldest stored records past the last {@value #MAX_RECORDS}. */
    public void compact() {
        JSONArray records = stored();
        if (records.length() <= MAX_RECORDS) {
            return;
        }
        JSONArray kept = new JSONArray();
        // With 503 stored records the loop starts at index 3 and copies indexes 3 to 502, keeping
        // the newest 500 in their order.
        for (int i = records.length() - MAX_RECORDS; i < records.length(); i++) {
            kept.put(records.opt(i));
        }
        prefs.edit().putString(LOG_KEY, kept.toString()).apply();
    }

    protected String readByKey(String key) {
        return prefs.getString(key, null);
    }

    private JSONArray stored() {
        try {
            return new JSONArray(prefs.getString(LOG_KEY, "[]"));
        } catch (JSONException e) {
            // Corrupt stored text reads as empty, so the next flush replaces it with only the new
            // records.
            return new JSONArray();
        }
    }
}
