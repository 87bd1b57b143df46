/*
 * Adapts the SDK's listener interfaces to Volley's through method references, and leaves all
 * request handling to JsonObjectRequest.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** Volley's JSON request, answering the SDK's own callbacks. */
public class VolleyJsonRequest extends JsonObjectRequest {

    public VolleyJsonRequest(int method, String url, JSONObject body,
                             RequestCallbacks.ResponseListener<JSONObject> listener,
                             RequestCallbacks.ErrorListener errorListener) {
        // A null listener is passed on as null, because a method reference bound to null would
        // throw as soon as it is created.
        super(method, url, body, listener == null ? null : listener::onResponse,
                errorListener == null ? null : errorListener::onError);
    }
}
