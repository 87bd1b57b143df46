/*
 * Handlers take an event name with its JSON payload and return a boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface Session2 {
    boolean handle(String event, JSONObject json);
}
