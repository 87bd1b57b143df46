/*
 * Contract for event callbacks: an action plus JSON data yields a boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface EventHandler {
    boolean handle(String action, JSONObject additionalData);

}
