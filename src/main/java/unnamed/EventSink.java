/*
 * Contract for an event log: record events with JSON data, clear, flush.
 */
package unnamed;

import org.json.JSONObject;

public interface EventSink {
    void log(String eventId, JSONObject additionalData);
    void clear();
    void flush();
}
