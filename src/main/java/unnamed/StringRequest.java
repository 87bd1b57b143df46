/*
 * Defines a request whose response body reaches the listener as a plain string on the main thread,
 * built through a nested Builder that validates its settings before constructing the request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import unnamed.RequestCallbacks.ErrorListener;
import unnamed.RequestCallbacks.ResponseListener;

public class StringRequest extends JsonRequest<String> {
    public StringRequest(Builder builder) {
        super(builder);
        // Set after the parent constructor runs, so GET replaces any method the builder carried.
        this.method = Request.Method.GET;
    }

    @Override
    public void parseResponse(@NonNull ResponseBody body, JSONObject extra, ResponseListener<String> responseListener, final ErrorListener errorListener) throws Throwable {
        super.parseResponse(body, extra, responseListener, errorListener);
        if (responseListener != null) {
            // The body is read to a string on the calling thread before posting, so only the
            // listener call runs on the main thread; nothing is read when no listener is set.
            final String result = body.string();
            AsyncHandler.postToMainThread(() -> responseListener.onResponse(result));
        }
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context, null);
    }

    public static class Builder extends JsonRequest.RequestBuilder {
        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public StringRequest build() {
            validate();
            return new StringRequest(this);
        }

        public BaseRequest create() {
            return build();
        }

        @Override
        public JsonRequest.RequestBuilder setResponseListener(final ResponseListener responseListener) {
            return super.setResponseListener(responseListener);
        }
    }
}
