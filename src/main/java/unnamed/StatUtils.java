/*
 * Creates Stat records and turns lists of them into a JSON upload payload, and also parses id
 * lists and creates Looper-backed handlers. createStat stamps each record with the current session
 * id and TimeStore.now(), with both upload flags false. buildStatReport later wraps each record's
 * stored content with the session ids, the report time and the record's age, and collects them in
 * an events array.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报
 *
 */
public final class StatUtils {

    @Nullable
    public static JSONObject buildStatReport(List<Stat> statList, long reportTime) {
        final JSONObject res = new JSONObject();
        final JSONArray events = new JSONArray();
        try {
            // Read once, so every event's age in this payload is measured from the same instant.
            final long now = TimeStore.now();
            final String sid = AppSdkManager.getSessionId();
            // A null statList throws NullPointerException here; only JSONException is caught.
            for (final Stat stat : statList) {
                final JSONObject report = new JSONObject();
                report.put(StringCipher.decode(""), stat.eventName);
                report.put(StringCipher.decode(""), stat.sessionId);
                final JSONObject contentJson;
                // Empty content gives a new object. Malformed content throws JSONException, which
                // ends the whole loop before the events array is stored.
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    contentJson = new JSONObject(stat.content);
                }
                // put overwrites any stored content key with the same name, so these three values
                // always win over what was cached.
                contentJson.put(StringCipher.decode(""), sid);
                contentJson.put(StringCipher.decode(""), reportTime);
                contentJson.put(StringCipher.decode(""), stat.sessionId);
                report.put(StringCipher.decode(""), contentJson);
                // The age of the record in TimeStore units, for example cached at 1000 and built
                // at 4500 gives 3500.
                report.put(StringCipher.decode(""), now - stat.statCacheTime);
                events.put(report);
            }
            res.put(StringCipher.decode(""), events);
        } catch (JSONException e) {
            logError(StringCipher.decode("") + e);
        }
        // res stays empty until the events array is put, so an exception in the loop makes this
        // return null rather than a partial payload.
        if (res.has(StringCipher.decode("")))
            return res;
        return null;
    }

    @Nullable
    public static List<String> parseStringList(JSONObject object) {
        // Missing input or a missing or empty array gives null, never an empty list.
        if (object == null)
            return null;
        JSONArray ids = object.optJSONArray(StringCipher.decode(""));
        if (ids == null || ids.length() == 0)
            return null;
        final List<String> idList = new ArrayList<>(ids.length());
        for (int i = 0; i < ids.length(); i++) {
            // Each element must be a JSON object, because optJSONObject returns null otherwise and
            // the next call then throws. A missing key adds an empty string, so the result has one
            // entry per element.
            final JSONObject event = ids.optJSONObject(i);
            final String id = event.optString(StringCipher.decode(""));
            idList.add(id);
        }
        return idList;
    }

    @NonNull
    public static Stat createStat(String name, JSONObject object) {
        final Stat stat = new Stat();
        stat.sessionId = AppSdkManager.getSessionId();
        stat.eventName = name;
        // A null object is stored as empty content, which buildStatReport turns into an empty JSON
        // object.
        stat.content = object == null ? "" : object.toString();
        stat.statCacheTime = TimeStore.now();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        return stat;
    }

    public static void logError(String string) {
    }

    @NonNull
    public static Handler createHandlerThread(@NonNull String name,
                                              @Nullable Handler.Callback callback) {
        // Each call starts a new HandlerThread. start must come before getLooper, which waits
        // until the thread's looper is ready, and quitting the thread is left to whoever holds the
        // handler.
        final HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        final Handler handler = new Handler(handlerThread.getLooper(), callback);
        return handler;
    }

    /*
     *
     * 后台线程
     */
    @NonNull
    public static Handler createBackgroundHandler(@NonNull String name) {
        // With no callback, the handler is meant for posted Runnables run on its own new thread.
        final Handler handler = createHandlerThread(name, null);
        return handler;
    }
}
