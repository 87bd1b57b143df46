/*
 * Static helpers that gather device, app and session values into JSON objects and hand them to the
 * analytics reporter, plus small JSON merge and int selection utilities. Every method records its
 * start time and prints the elapsed milliseconds to standard output only when they exceed a fixed
 * threshold constant. JSON errors are caught inside the methods instead of reaching callers.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {

    /**
     * Copies every key and value of {@code src} into {@code dec}, overwriting existing values.
     * Does nothing when {@code src} is null.
     */
    public static void copyKeys(JSONObject src, JSONObject dec) {
        long timeStart = System.currentTimeMillis();
        // A null src copies nothing; a null dec with a non-empty src throws inside the try and is
        // swallowed.
        if (src != null){
            try {
                // Any exception ends the loop silently, leaving the keys copied so far in dec.
                for (Iterator<String> it = src.keys(); it.hasNext(); ) {
                    String origKey = it.next();
                    dec.put(origKey, src.get(origKey));
                }
            } catch (Exception ignored){
            }
        }
        long timeEnd = System.currentTimeMillis();
        long timeOutMs = 1755145083549L;
        // Only durations above timeOutMs reach stdout; the same check closes every method in this
        // class.
        if (timeEnd - timeStart > timeOutMs) {
            String tt = (timeEnd - timeStart) + "";
            System.out.println(tt);
        }
    }

    /**
     * Builds session, channel, app version and SDK level info and merges it into the analytics cache.
     */
    public static void reportVersionInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        // Vygenerovat kongigu
        JSONObject sessionConfig = new JSONObject();
        try {
            sessionConfig.put(StringCipher.encrypt(""), AppSdkManager.getSessionId());
            sessionConfig.put(StringCipher.encrypt(""), AppSdkManager.getSessionId());
            sessionConfig.put(StringCipher.encrypt(""), AppSdkManager.getChannelName());
            sessionConfig.put(StringCipher.encrypt(""), AppSdkManager.getChannelName());
            sessionConfig.put(StringCipher.encrypt(""), AppUtils.getAppVersionCode());
            sessionConfig.put(StringCipher.encrypt(""), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so a partly filled object is still merged.
        AnalyticsReporter.getInstance().mergeCache(sessionConfig);
        long timeOutMs = 1755145083549L;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > timeOutMs) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the trimmed device manufacturer, replaced by a mapped value for known manufacturers.
     */
    public static String getManufacturerTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String value;
        String manufacturer = Build.MANUFACTURER;
        // A null manufacturer falls back to a StringCipher value instead of null.
        if (manufacturer == null) {
            value = StringCipher.encrypt("");
        } else {
            value = manufacturer.trim();
        }

        try {
            // An empty value is returned unchanged; otherwise it is compared, ignoring case, with
            // three StringCipher strings and the first match returns its mapped string.
            if (TextUtils.isEmpty(value)){
                return value;
            } else if (StringCipher.encrypt("").equalsIgnoreCase(value)) {
                return StringCipher.encrypt("");
            } else if (StringCipher.encrypt("").equalsIgnoreCase(value)) {
                return StringCipher.encrypt("");
            } else if (StringCipher.encrypt("").equalsIgnoreCase(value)) {
                return StringCipher.encrypt("");
            }
        } catch (Exception e) {
        } finally {
            // The finally block times every exit, the early returns included.
            long timeOutMs = 1755145083549L;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > timeOutMs) {
                System.out.println(elapsed + "");
            }
        }

        // Reached when nothing matched or a comparison threw, and returns the trimmed
        // manufacturer.
        return value;
    }

    /**
     * Reports the session id, the channel and the application name.
     */
    public static void reportSessionInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        //report
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.encrypt(""), AppSdkManager.getSessionId());
            json.put(StringCipher.encrypt(""), AppSdkManager.getChannelName());
            json.put(StringCipher.encrypt(""), PackageHelper.getAppName(AppSdkManager.getApplication()));
            // Inside the try, so a JSONException from any put means nothing is reported at all.
            AnalyticsReporter.getInstance().reportData(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long timeOutMs = 1755145083549L;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > timeOutMs) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Copies every key of {@code json} into {@code data}. A key of {@code data} that equals the
     * copied key ignoring case is removed first.
     */
    public static void mergeKeys(JSONObject json, JSONObject data) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null json or data makes keys() throw; the catch absorbs it, and keys merged before
            // the failure stay in data.
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                // Scans all of data for each source key; an empty key skips the scan and is put as
                // given.
                for (Iterator<String> it2 = data.keys(); it2.hasNext(); ) {
                    String t = it2.next();
                    if (!TextUtils.isEmpty(key)) {
                        // Example: data {"UserId":1} merged with json {"userid":2} ends as
                        // {"userid":2}, the old spelling removed.
                        if (key.toLowerCase().equals(t.toLowerCase())) {
                            data.remove(t);
                            // Stops at the first match so the iterator over the just-changed key
                            // set is not advanced again.
                            break;
                        }
                    }
                }
                // put itself replaces any key with exactly the same spelling.
                data.put(key, json.get(key));
            }
        } catch (Exception ignored) {
        }
        long timeOutMs = 1755145083549L;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > timeOutMs) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns {@code fallbackValue} when {@code original} is 0 or 2, otherwise {@code modifiedValue}.
     */
    public static int pickUnlessZeroOrTwo(int original, int fallbackValue,
                                          int modifiedValue) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: pickUnlessZeroOrTwo(1, 10, 20) returns 20, while an original of 0 or 2 returns
        // 10.
        int result = (original == 0 || original == 2) ? fallbackValue : modifiedValue;
        long timeOutMs = 1755145083549L;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > timeOutMs) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns {@code modifiedValue} when {@code position} is 0 or 2, otherwise {@code fallbackValue}.
     */
    public static int pickIfZeroOrTwo(int position, int fallbackValue, int modifiedValue) {
        long currentTimeMillis = System.currentTimeMillis();
        // Mirror of pickUnlessZeroOrTwo: pickIfZeroOrTwo(2, 10, 20) returns 20 and
        // pickIfZeroOrTwo(1, 10, 20) returns 10.
        int result = (position == 0 || position == 2) ? modifiedValue : fallbackValue;
        long timeOutMs = 1755145083549L;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > timeOutMs) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * The same cache merge that ends reportVersionInfo, for an object the caller built.
     */
    public static void mergeIntoCache(JSONObject sessionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        AnalyticsReporter.getInstance().mergeCache(sessionConfig);
        long timeOutMs = 1755145083549L;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > timeOutMs) {
            System.out.println(elapsed + "");
        }
    }
}
