/*
 * Process-wide singleton that forwards statistics through one StatReporter2. send hands an event
 * ID and its JSON payload to the reporter's cache. report wraps a string in a one-field JSON
 * object and posts it. Around that post, ReportEvent codes go out on the default EventBus: 1
 * before sending, 2 on a response, 3 on an error.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager {

    public static final String TAG = StringCipher.encrypt(
            ""
    );

    private Context appContext;
    private StatReporter2 requester;

    private ReportManager(Context context) {
        // The singleton keeps the application context rather than the caller's, but the reporter
        // is built from the context exactly as passed.
        appContext = context.getApplicationContext();
        requester = new StatReporter2(context);
    }

    public static ReportManager getInstance(Context context) {
        
        // Double-checked locking on the class: only the first caller's context builds the
        // instance, and later callers' contexts are ignored.
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager(context);
                }
            }
        }
        return instance;
        
    }

    /**
     * 发送统计事件
     *
     * @param event 事件ID
     * @param data  统计数据
     */
    public void send(String event, JSONObject data) {
        
        requester.cacheStatistic(event, data);
        
    }

    public void report(String data) {
        
        // Code 1 is posted before the payload is even built, so listeners see it even when JSON
        // building fails.
        EventBus.getDefault().post(new ReportEvent(1));
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.encrypt(
                    "")
                    , data);
            requester.postJson(json,
                    new RequestCallbacks.ResponseListener() {
                        public void handleResponse(JSONObject response) {
                            
                            EventBus.getDefault().post(new ReportEvent(2));
                            
                        }

                        @Override
                        public void onResponse(Object response) {
                            
                            // The response is cast to JSONObject, so any other response type
                            // throws ClassCastException here.
                            handleResponse((JSONObject) response);
                            
                        }
                    }, new RequestCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    
                    EventBus.getDefault().post(new ReportEvent(3));
                    
                }
            });
        } catch (JSONException e) {
            // On a JSON failure nothing is posted, and no code 2 or 3 event follows the code 1
            // already sent.
            AppLogger.logThrowable(TAG, e);
            e.printStackTrace();
        }
        
    }

    /**
     * Volatile, so a thread that skips the lock in getInstance sees either null or a fully
     * constructed instance.
     */
    private static volatile ReportManager instance;
}
