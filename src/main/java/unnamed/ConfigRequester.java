/*
 * Posts a JSON body holding the given key through BaseVolleyClient, taking the endpoint, field
 * name and path from StringCipher. The response or error goes to the given listeners.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the SDK server for the settings stored under a key. */
public class ConfigRequester extends BaseVolleyClient {

    public ConfigRequester(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        return StringCipher.encrypt("");
    }

    public void request(String key, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), key);
        } catch (JSONException ignored) {
        }
        post(StringCipher.encrypt(""), params, listener, errorListener);
    }
}
