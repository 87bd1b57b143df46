/*
 * Single-method callback that is handed a JSONObject through onJsonReceived.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onJsonReceived(JSONObject json);
}
