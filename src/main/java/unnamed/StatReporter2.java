/*
 * Sends statistics to a server and caches them on the device. postJson builds a local URL, wraps
 * the caller's parameters under one key and sends the request asynchronously through the inherited
 * client's builder. Results arrive through the given listeners. cacheStatistic only stores data
 * through the stat cache manager and sends nothing.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用请求 API
 */
public class StatReporter2 extends BaseVolleyClient {
    /**
     * Tag used when a JSON error is logged in postJson.
     */
    private final String logTag = StringDecoder.encrypt("");

    public StatReporter2(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
            long currentTimeMillis = System.currentTimeMillis();
        // Decoded string returned as this client's endpoint; the base class decides how it is
        // used.
        String encrypt = StringDecoder.encrypt("");
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1755145082841L) {
                System.out.println(currentTimeMillis2 + "");
            }
        return encrypt;
    }

    /**
     * 发送 JSON 请求
     *
     * @param params  请求参数
     * @param listener 成功回调
     * @param errorListener 失败回调
     */
    public void postJson(JSONObject params, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
            long currentTimeMillis = System.currentTimeMillis();
        // Built once before the try, so a JSON failure below never reaches the URL step.
        final String finalUrl = buildLocalUrl(StringDecoder.encrypt(""));

        try {
            JSONObject jsonObject = new JSONObject();

            // The caller's object is nested as a single field of a new wrapper object, not sent as
            // the top level.
            jsonObject.put(StringDecoder.encrypt(""),params);



            // Builder chain from the inherited client config: URL, wrapped body, both callbacks
            // and method code 1 are set before build.
            JsonRequestBuilder request = getUserConfig().setUrl(finalUrl)
                .setParams(jsonObject)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();

            // Returns without waiting; success or failure is reported only through the listener or
            // errorListener.
            request.executeAsync();

        } catch (JSONException e) {
            // Only the put above can throw here; the request is then never built, so neither
            // callback is called.
            AppLogger.logThrowable(logTag, e);
            e.printStackTrace();
        }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1755145082842L) {
                System.out.println(currentTimeMillis2 + "");
            }
    }

    /**
     * 缓存统计数据
     */
    public void cacheStatistic(String level, JSONObject json) {
            long currentTimeMillis = System.currentTimeMillis();
        // The manager is obtained per call from the inherited context and stores the JSON under
        // the given level.
        StatCacheManager.getInstance(context).saveStatistic(level, json);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1755145082842L) {
                System.out.println(currentTimeMillis2 + "");
            }
    }
}
