/*
 * Keeps the whole object under one key of a PrefsStore, so each save replaces everything stored
 * rather than merging into it.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The analytics values kept for every event, as one JSON object in the app's preferences. */
public class JsonCache {
    private final PrefsStore store;

    public JsonCache() {
        store = new PrefsStore(AppSdkManager.getApplication(), StringCipher.encrypt(""));
    }

    public JSONObject load() {
        String json = store.getString(StringCipher.encrypt(""));
        // Empty or unparsable stored text yields a fresh empty object, so callers never receive
        // null; a parse error is only logged.
        if (!TextUtils.isEmpty(json)) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                AppLogger.logThrowable(null, e);
            }
        }
        return new JSONObject();
    }

    public void save(JSONObject data) {
        store.putString(StringCipher.encrypt(""), data.toString());
    }
}
