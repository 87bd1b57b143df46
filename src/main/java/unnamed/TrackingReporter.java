/*
 * Builds small JSON payloads from int arguments and sends each one, with an event name, to
 * AdStatReporter.logEvent. Every key and event name comes from StringDecoder.encrypt. One method
 * also adds the session id from AdConfigHolder's config when it has one. The nested interfaces
 * only hold constants: none of the reporting methods reads them or checks its arguments against
 * them.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingReporter {
    /**
     * These keys are set by a method call when the interface is initialised, so they are not
     * compile-time constants and cannot be used as switch case labels.
     */
    public interface PageKeys {
        String KEY_FIRST = StringDecoder.encrypt("");
        String KEY_SECOND = StringDecoder.encrypt("");
        String KEY_THIRD = StringDecoder.encrypt("");
        String KEY_FOURTH = StringDecoder.encrypt("");
    }

    /**
     * Plain compile-time int codes; the reporting methods accept any int, so nothing ties a call
     * to these values.
     */
    public interface Modes {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;
    }

    public interface StatusCodes {
        public static final int VALUE_ONE = 1;
        public static final int VALUE_TWO = 2;
    }

    public interface UserKeys {
        String KEY_FIRST = StringDecoder.encrypt("");
        String KEY_SECOND = StringDecoder.encrypt("");
    }

    public interface Levels {
        public static final int LEVEL_ONE = 1;
        public static final int LEVEL_TWO = 2;
        public static final int LEVEL_THREE = 3;
        public static final int LEVEL_FOUR = 4;
        public static final int LEVEL_FIVE = 5;
        public static final int LEVEL_SIX = 6;
    }

    /**
     * Puts the event code into the payload, then adds the session id only when TextUtils.isEmpty
     * says it is neither null nor empty. The config is fetched again for the put, so the id is
     * read twice.
     */
    public static void reportWithSession(final int event) {
        final long _start = System.currentTimeMillis();
        final JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.encrypt(""), event);
            if (!TextUtils.isEmpty(AdConfigHolder.getConfig().getSessionId())) {
                payload.put(StringDecoder.encrypt(""), AdConfigHolder.getConfig().getSessionId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String eventName = StringDecoder.encrypt("");
        AdStatReporter.logEvent(eventName, payload);
        final long _end = System.currentTimeMillis();
        final long _delta = _end - _start;
        final boolean _shouldLog = _delta > 1755145083542L;
        if (_shouldLog) {
            System.out.println(_delta + "");
        }
    }

    /**
     * Puts the second argument first and the status code second, each under its own key, then logs
     * the object even if a put failed.
     */
    public static void reportPairAlt(final int statusCode, final int eventName) {
        final long _start = System.currentTimeMillis();
        final JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.encrypt(""), eventName);
            obj.put(StringDecoder.encrypt(""), statusCode);
        } catch (JSONException err) {
            err.printStackTrace();
        }
        final String action = StringDecoder.encrypt("");
        AdStatReporter.logEvent(action, obj);
        final long _end = System.currentTimeMillis();
        final long _delta = _end - _start;
        final boolean _shouldLog = _delta > 1755145083542L;
        if (_shouldLog) {
            System.out.println(_delta + "");
        }
    }

    /**
     * The parameter order is level then delta, but delta is put into the payload first; callers
     * must pass level first.
     */
    public static void reportPair(final int level, final int delta) {
        final long _start = System.currentTimeMillis();
        final JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.encrypt(""), delta);
            payload.put(StringDecoder.encrypt(""), level);
        } catch (JSONException err) {
            err.printStackTrace();
        }
        final String eventName = StringDecoder.encrypt("");
        AdStatReporter.logEvent(eventName, payload);
        final long _end = System.currentTimeMillis();
        final long _delta = _end - _start;
        final boolean _shouldLog = _delta > 1755145083542L;
        if (_shouldLog) {
            System.out.println(_delta + "");
        }
    }
}
