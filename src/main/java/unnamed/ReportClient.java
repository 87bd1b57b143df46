/*
 * Sends report payloads as JSON to paths built by the base class's buildEndpointUrl. Each method
 * wraps the caller's report in a new body object and sends it through the base class's
 * getUserConfig() builder with RetryPolicy(15000, 1, 1.0f) and method code 1, calling back through
 * the given listeners. postPayload logs only under a debug config, while the other two methods
 * always log. postPayload also encodes the report with Codec and falls back to the raw object if
 * that fails.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ReportClient 上报客户端
 * 
 * 实现原理：
 * - 继承BaseApi基类
 * 
 */
public class ReportClient extends BaseVolleyClient {
    
    private static final String TAG = StringCipher.encrypt("");
    
    public ReportClient(Context context) {
        super(context);
    }
    
    /**
     * Overrides the base class's endpoint with this client's own value.
     */
    @Override
    public String getEndpoint() {
        long _start = System.currentTimeMillis();
        String _ret = StringCipher.encrypt("");
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145083548L) System.out.println(_cost + "");
        return _ret;
    }



    /**
     * 发送JSON格式的上报请求
     *
     */
    public void postJson(JSONObject report, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        String url = buildEndpointUrl(StringCipher.encrypt(""));
        
        JSONObject body = new JSONObject();
        // A JSONException while wrapping is only printed; the request is still sent, then without
        // the report.
        try {
            body.put(StringCipher.encrypt(""), report);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The logged text is the formatted body exactly as it will be sent.
        AppLogger.debug(TAG, JsonFormatter.format(body.toString()));
        
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
        (getUserConfig().setUrl(url)
                .setParams(body)
                .setCachePolicy(retryPolicy)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145083548L) System.out.println(_cost + "");
    }

    /**
     * 发送带标记的上报数据
     *
     * @param report 上报数据
     * @param listener 响应监听器
     * @param errorListener 错误监听器
     */
    public void postJsonWithFlag(JSONObject report, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
        String url = buildEndpointUrl(StringCipher.encrypt(""));
        
        JSONObject body = new JSONObject();
        try {
            // The body carries a fixed true flag alongside the wrapped report; otherwise this
            // matches postJson.
            body.put(StringCipher.encrypt(""), true);
            body.put(StringCipher.encrypt(""), report);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.debug(TAG, JsonFormatter.format(body.toString()));
        
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
        (getUserConfig().setUrl(url)
                .setParams(body)
                .setCachePolicy(retryPolicy)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145083548L) System.out.println(_cost + "");
    }
    
    /**
     * 发送编码后的上报数据，编码失败时改为直接放入原始数据
     * 
     * @param traceId 追踪ID
     * @param report 上报数据
     * @param listener 响应监听器
     * @param errorListener 错误监听器
     */
    public void postPayload(String traceId, JSONObject report, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long _start = System.currentTimeMillis();
      
            String url = buildEndpointUrl(StringCipher.encrypt("")  );
        
        JSONObject body = new JSONObject();
        // The trace id goes in first, so it is present even if encoding fails.
        try {
            body.put(StringCipher.encrypt(""), traceId);
            // With a null report only the trace id is sent. Otherwise the encoded string plus a
            // true flag mark the payload as encoded.
            if (report != null) {
                String reportStr = Codec.encode(report.toString());
                body.put(StringCipher.encrypt(""), reportStr);
                body.put(StringCipher.encrypt(""), true);
            }
        } catch (Exception e) {
            // Any failure, including one from Codec.encode, falls back to placing the raw report
            // object under its own key; the encoded flag is absent if it was not yet written.
            e.printStackTrace();
            try {
                body.put(StringCipher.encrypt(""), report);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // The unencoded report is logged only under a debug config, and errors while building that
        // log entry are ignored so they cannot stop the request.
        if (AdConfigHolder.isDebugConfig() && report != null) {
            try {
                JSONObject rawBody = new JSONObject();
                rawBody.put(StringCipher.encrypt(""), traceId);
                rawBody.put(StringCipher.encrypt(""), report);
                AppLogger.debug(TAG, JsonFormatter.format(rawBody.toString()));
            } catch (Exception e) {
            }
        }
        
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
        (getUserConfig().setUrl(url)
                .setParams(body)
                .setCachePolicy(retryPolicy)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long _cost = (System.currentTimeMillis() - _start);
        if (_cost > 1755145083548L) System.out.println(_cost + "");
    }
}
