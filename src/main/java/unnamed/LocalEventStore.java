package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

/** The stat reporter's local store: events are kept in the SDK's stat cache, tracking links are requested. */
public final class LocalEventStore {
    private final Context context;

    public LocalEventStore(Context context) {
        this.context = context;
    }

    public void enqueue(String eventName, JSONObject data) {
        StatCacheManager.getInstance(context).saveStatistic(eventName, data);
    }

    public void sendTrackUrl(String url) {
        VolleyQueues.getRequestQueue(context).add(new com.android.volley.toolbox.StringRequest(
                Request.Method.GET, url, response -> { }, error -> AppLogger.warn(null, String.valueOf(error))));
    }
}
