/*
 * Builds one flat analytics event from several places and queues it for reporting. The inputs are
 * a source config record from TaskManager, the SDK version, saved config and session id from
 * AdConfigHolder, the caller's count, timestamps and path hint, and fields read from the optional
 * source and task JSON objects. Every key comes from StringDecoder.encrypt. If anything in the try
 * block throws, no more fields are added, but the partly filled object is still logged (in debug
 * mode) and queued. The whole call is timed, and the elapsed time is printed only when it passes a
 * fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class AnalyticsReporter2 {


    /**
     * Each argument is copied into the event as given, with no range or ordering check on the
     * three timestamps. A null sourceObject or taskObject skips that object's whole group of
     * fields.
     */
    public static void buildReport(JSONObject sourceObject, JSONObject taskObject, int totalCount, String sourceName, long startTime, long currentTime, long endTime, String pathHint) {
        // Start of the timing that is checked at the end of the method.
        long lCeiling = System.currentTimeMillis();
        // Computed once, so the debug log and the queued event carry the same event name.
        String eventName = StringDecoder.encrypt("");
        JSONObject jsonObject = new JSONObject();
        try {
            // If the lookup returns null, the name field is left out and the rest of the event is
            // still built.
            TypeRecord selected = TaskManager.getSourceConfig(StringDecoder.encrypt(""));
            if (selected != null) {
                jsonObject.put(StringDecoder.encrypt(""), selected.name);
            }
            jsonObject.put(StringDecoder.encrypt(""),AdConfigHolder.getSdkVersionCode());
            jsonObject.put(StringDecoder.encrypt(""), AdConfigHolder.getConfig().getSavedString());
            jsonObject.put(StringDecoder.encrypt(""), AdConfigHolder.getSessionId());
            // The caller's values go in unchanged, for example totalCount 3 is stored as 3.
            jsonObject.put(StringDecoder.encrypt(""), totalCount);
            jsonObject.put(StringDecoder.encrypt(""), endTime);
            jsonObject.put(StringDecoder.encrypt(""), currentTime);
            jsonObject.put(StringDecoder.encrypt(""), startTime);
            jsonObject.put(StringDecoder.encrypt(""), pathHint);
            if (sourceObject != null) {
                // optString with a "" default means a missing or null key still writes an empty
                // string, so these keys are present whenever sourceObject is non-null.
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                // A missing or non-numeric value becomes -1 here, not 0.
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optInt(StringDecoder.encrypt(""),-1));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optString(StringDecoder.encrypt(""),""));
                // Missing doubles default to -1.0 in this group.
                jsonObject.put(StringDecoder.encrypt(""), sourceObject.optDouble(StringDecoder.encrypt(""),-1.0));
            }

            if (taskObject != null) {
                // This first task integer defaults to -1, while most later task integers default
                // to 0.
                jsonObject.put(StringDecoder.encrypt(""),  taskObject.optInt(StringDecoder.encrypt(""),-1));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                // Concatenating with "" stores this number as a string. For example 7 is stored as
                // "7", and a missing key gives "0".
                jsonObject.put(StringDecoder.encrypt(""), "" + taskObject.optInt(StringDecoder.encrypt(""), 0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0));
                // This double defaults to 0.0, while the next two default to -1.0.
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optDouble(StringDecoder.encrypt(""),0.0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optDouble(StringDecoder.encrypt(""),-1.0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optDouble(StringDecoder.encrypt(""),-1.0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optLong(StringDecoder.encrypt(""),0L));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optLong(StringDecoder.encrypt(""),0L));
                // The stored value is a boolean that is true only for a positive int. For example
                // 2 gives true, while 0, -1 or a missing key gives false.
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0) > 0);
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0) > 0);
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optInt(StringDecoder.encrypt(""),0));
                jsonObject.put(StringDecoder.encrypt(""), taskObject.optString(StringDecoder.encrypt(""),""));
                // optJSONObject returns null when the key is absent or its value is not an object,
                // and then this group of fields is skipped.
                JSONObject childObject = taskObject.optJSONObject(StringDecoder.encrypt(""));

                if (childObject != null) {
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optString(StringDecoder.encrypt(""),""));
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optString(StringDecoder.encrypt(""),""));
                    // The stored value is one of two encoded constants, picked by whether the
                    // child's string equals an encoded reference value.
                    jsonObject.put(StringDecoder.encrypt(""), StringDecoder.encrypt(StringDecoder.encrypt("").equals(childObject.optString(StringDecoder.encrypt(""),"")) ? "" : ""));
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optString(StringDecoder.encrypt(""),""));
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optInt(StringDecoder.encrypt(""), 0));
                }

                // The variable is reused for a second, independent nested object. Its null check
                // does not depend on the first lookup.
                childObject = taskObject.optJSONObject(StringDecoder.encrypt(""));
                if (childObject != null) {
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optString(StringDecoder.encrypt(""),""));
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optString(StringDecoder.encrypt(""),""));
                }

                // Third nested object lookup, handled the same way.
                childObject = taskObject.optJSONObject(StringDecoder.encrypt(""));
                if (childObject != null) {
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optString(StringDecoder.encrypt(""),""));
                    jsonObject.put(StringDecoder.encrypt(""), childObject.optString(StringDecoder.encrypt(""),""));
                }
            }
        } catch (Exception ignored) {
        }

        // Exceptions above are swallowed, so the object logged and queued here may hold only the
        // fields added before the failure.
        if (AdConfigHolder.isDebugConfig()) {
            StringBuilder message = new StringBuilder();
            // The logged line is the prefix, then the event name, a space and the compact JSON
            // text.
            message.append(StringDecoder.encrypt(""));
            message.append(eventName);
            message.append(" ");
            message.append(jsonObject.toString());
            AppLogger.info(StringDecoder.encrypt(""), message.toString());
        }

        // Queues the event whether or not debug mode is on and whether or not the try block
        // finished. The same object instance is passed along.
        AdStatReporter.getInstance().enqueueEvent(eventName, jsonObject);
        long elapsed = System.currentTimeMillis() - lCeiling;
        // The elapsed time is printed only when it exceeds this fixed threshold.
        if (elapsed > 1755145083066L) {
            System.out.println(elapsed + "");
        }
    }
}
