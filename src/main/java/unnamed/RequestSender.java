/*
 * Forwards JSON payloads to one shared ReportClient, created once from AdConfigHolder's
 * application on the first getInstance call. The constructor is private, so callers must go
 * through getInstance, which builds the instance lazily with double-checked locking on the class
 * monitor. postJson and postJsonWithDefaults replace null listeners before calling two different
 * ReportClient methods, so the dispatcher is never handed a null listener. postJsonToUrl adds a
 * target URL and always supplies its own listeners.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import unnamed.RequestCallbacks.ErrorListener;
import unnamed.RequestCallbacks.ResponseListener;

/*
 * Singleton that sends JSON payloads through ReportClient.
 * Every method measures its own running time and prints it when it exceeds a fixed threshold.
 */
public class RequestSender {
    /**
     * Volatile makes the double-checked locking in getInstance sound: another thread cannot see a
     * non-null reference to a half-built object.
     */
    private static volatile RequestSender instance;
    /**
     * Set once in the constructor and shared by every post made through the singleton.
     */
    private ReportClient dispatcher;

    private RequestSender() {
        // Requires AdConfigHolder.getApplication() to be usable by the time getInstance is first
        // called.
        dispatcher = new ReportClient(AdConfigHolder.getApplication());
    }

    public static RequestSender getInstance() {
        long startTime = System.currentTimeMillis();
        // This unsynchronized check skips the lock on every call after the instance exists.
        if (instance == null) {
            try {
                synchronized (RequestSender.class) {
                    // Rechecked under the lock so that two threads that both passed the outer
                    // check do not each build an instance.
                    if (instance == null) {
                        instance = new RequestSender();
                    }
                }
            } catch (Throwable e) {
                // If the constructor throws, instance stays null, so the next getInstance call
                // tries to build it again after this throwable is rethrown unchanged.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145083548L) {
                    System.out.println(elapsed + "ms)");
                }
                throw e;
            }
        }
        // Reads the volatile field once into a local, so the value returned is the one just
        // observed.
        RequestSender cr = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083548L) {
            System.out.println(elapsed + "ms)");
        }
        return cr;
    }

    public void postJson(JSONObject payload,ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Substituting a listener here means the dispatcher always receives a non-null callback,
        // even when callers pass null.
        if(listener == null){
            // Default listener that only times itself
            listener = response -> {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145083548L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        ;
        }
        if(errorListener == null){
            // Default error listener that only times itself
            errorListener = error -> {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145083548L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        ;
        }
        // Hand the JSON payload to the dispatcher
        dispatcher.postJson(payload, listener, errorListener);
        // This elapsed time runs from method entry until the dispatcher call returns.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083548L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Matches postJson step for step, except that it calls the dispatcher's postJsonWithFlag
     * instead of postJson.
     */
    public void postJsonWithDefaults(JSONObject payload, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if(listener == null){
            // Default listener that only times itself
            listener = response -> {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145083548L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        ;
        }
        if(errorListener == null){
            // Default error listener that only times itself
            errorListener = error -> {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145083548L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        ;
        }
        // Hand the JSON payload to the dispatcher's flagged variant
        dispatcher.postJsonWithFlag(payload, listener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083548L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The method takes no listener parameters, so callers have no way to observe the response or
     * the error.
     */
    public void postJsonToUrl(String url, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        // Send the JSON payload to the given URL with listeners that only time themselves
        dispatcher.postPayload(url, payload,new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145083547L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        } ,new ErrorListener(){
            @Override
            public void onError(VolleyError error) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145083547L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083548L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
