/*
 * Builds JSON payloads and hands each to AdStatReporter.logEvent under a name from
 * StringCipher.encrypt. reportEvent puts a code, status and message, reportPing sends an empty
 * object, and reportParams adds each entry of two maps under prefixed keys. Each method prints its
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 {

    public static void reportEvent(String code, String message, long statusCode) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A JSONException is printed and swallowed, so the event is still logged with whatever
        // fields were put before it.
        try {
            json.put(StringCipher.encrypt(""), code);
            json.put(StringCipher.encrypt(""), statusCode);
            json.put(StringCipher.encrypt(""), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatReporter.logEvent(StringCipher.encrypt(""), json);
        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145083546L) System.out.println(debug + "");
    }

    public static void reportPing() {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        AdStatReporter.logEvent(StringCipher.encrypt(""), json);
        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145083546L) System.out.println(debug + "");
    }

    public static void reportParams(Map<String, Boolean> boolParams, Map<String, String> stringParams) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // One try covers the whole loop, so a failure stops the remaining boolean entries, but
            // the string map is still processed.
            for (Map.Entry<String, Boolean> entry : boolParams.entrySet()) {
                String boolKey = entry.getKey();
                // Unboxing a null map value throws NullPointerException, which the JSONException
                // handler does not catch.
                boolean showName = entry.getValue();
                json.put(StringCipher.encrypt("") + boolKey, showName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            for (Map.Entry<String, String> entry : stringParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                json.put(StringCipher.encrypt("") + key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatReporter.logEvent(StringCipher.encrypt(""), json);
        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145083546L) System.out.println(debug + "");
    }
}
