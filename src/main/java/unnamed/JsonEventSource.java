/*
 * Contract for a connected event channel that sends or requests named events and returns JSON
 * results through a callback.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonEventSource extends ApplicationHolder {
    String getSessionId();

    void sendEvent(String event, String param, JsonCallback callback);

    void requestEvent(String event, JsonCallback callback);

    long getTimeout();

    boolean isConnected();

    interface JsonCallback {
        /**
         * success reports the outcome; event and session identify which request and session the
         * JSON object answers.
         */
        void onResult(boolean success, String event, String session, JSONObject object);
    }
}
