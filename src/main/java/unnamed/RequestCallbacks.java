/*
 * Groups two listener interfaces: typed success responses and Volley errors, delivered separately.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class RequestCallbacks {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(VolleyError error);
    }
}
