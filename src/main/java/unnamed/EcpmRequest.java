/*
 * Submits ECPM data by POST to a base URL taken from DeviceParams rather than the inherited one.
 * Each post method builds the URL with buildEndpointUrl and wraps the caller's strings in a
 * JSONObject under ciphered keys. It then sends the request asynchronously with a 15-second
 * timeout and one retry. A JSONException while filling the params is reported through
 * errorListener instead of being thrown, and in that case no request is sent.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/** 以 POST 方式提交数据的请求类 */
public class EcpmRequest extends BaseVolleyClient {
    public EcpmRequest(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        long timestamp = System.currentTimeMillis();
        String endpoint = StringCipher.encrypt("");
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1755145083557L) {
            System.out.println(executionTime + "");
        }
        return endpoint;
    }

    @Override
    public String getBaseUrl() {
        long timestamp = System.currentTimeMillis();
        // Read on every call, so a changed DeviceParams value applies to the next URL built.
        String baseUrl = DeviceParams.getModeStringC();
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1755145083557L) {
            System.out.println(executionTime + "");
        }
        return baseUrl;
    }

    /**
     * 提交请求数据
     * @param ecpmRequest 请求数据
     * @param listener {@link RequestCallbacks.ResponseListener}
     * @param errorListener {@link RequestCallbacks.ErrorListener}
     */
    public void postAdRequest(String ecpmRequest, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // The request uses the application context from AppSdkManager rather than the Context
        // given to the constructor. If ecpmRequest is null, org.json's put drops the key, so the
        // POST is sent without that field rather than failing.
        long timestamp = System.currentTimeMillis();
        // 构建完整URL
        String fullUrl = buildEndpointUrl(StringCipher.encrypt(""));

        // 构建请求参数
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), ecpmRequest);

            // 创建重试策略（15秒超时，重试1次）
            RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1f);
            // 请求方式 1（POST）
            (JsonRequestBuilder.createBuilder(AppSdkManager.getApplication())
                .setUrl(fullUrl)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(METHOD_POST)
                .setCachePolicy(retryPolicy)
                .build()).executeAsync();
        } catch (JSONException e) {
            // Wrapping the JSONException in a VolleyError lets callers handle it on the same path
            // as network failures; with a null errorListener the failure is dropped and the caller
            // gets no callback at all.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1755145083557L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 提交请求数据
     * @param ecpmRequest 请求数据
     * @param requestId 请求id
     * @param listener {@link RequestCallbacks.ResponseListener}
     * @param errorListener {@link RequestCallbacks.ErrorListener}
     */
    public void postAdRequestWithParams(String ecpmRequest, String requestId, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // Like postAdRequest but adds requestId as a second field; if either put throws, the
        // builder is never reached, so nothing is sent and only errorListener hears about it.
        long timestamp = System.currentTimeMillis();
        // 构建完整URL
        String fullUrl = buildEndpointUrl(StringCipher.encrypt(""));

        // 构建请求参数
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), ecpmRequest);
            params.put(StringCipher.encrypt(""), requestId);

            // 创建重试策略（15秒超时，重试1次）
            RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1f);
            // 请求方式 1（POST）
            (JsonRequestBuilder.createBuilder(AppSdkManager.getApplication())
                .setUrl(fullUrl)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(METHOD_POST)
                .setCachePolicy(retryPolicy)
                .build()).executeAsync();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1755145083557L) {
            System.out.println(executionTime + "");
        }
    }
}
