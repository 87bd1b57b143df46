/*
 * Builds JSON requests and sends them through a Volley RequestQueue. A Builder gathers the URL,
 * parameters, listeners, retry policy and queue, and build() checks them before the sender copies
 * them through the Builder's static getters. sendRequest and sendSignedRequest differ only in the
 * flag they pass to buildBody. The string buildBody returns goes into createRequest as the tag,
 * and buildParams supplies the request body. Responses and errors come back through lambdas to
 * handleResponse or handleError, which log the request and then forward the result to the listener
 * that was set, if any.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 基本请求发送类
 */
public class JsonRequestSender {
    /**
     * Used as the log tag for every AppLogger.debug call in this class.
     */
    public static final String TAG = StringCipher.encrypt("");
    /**
     * Both values go unchanged into JsonBodyRequest; unless the Builder's setters change them,
     * they are 1 and 0.
     */
    public int method, cacheMode;
    /**
     * Never null in a sender made by build(), which swaps a null value for an empty JSONObject;
     * because the field is public, it can still be set to null later, and the logging code checks
     * for that.
     */
    public JSONObject params;
    /**
     * When this holds at least one element, buildParams sends it instead of params.
     */
    public JSONArray paramArray;
    /**
     * build() throws if this is null, so a sender made by the Builder always has a URL; an empty
     * string is still accepted.
     */
    @NonNull
    public String url;
    public RequestCallbacks.ResponseListener<JSONObject> successListener;
    public RequestCallbacks.ErrorListener errorListener;
    public Context context;
    public RetryPolicy retryPolicy;
    /**
     * Must be non-null before either send method runs, since both call add on it directly;
     * newBuilder fills it from VolleyQueues.getSslRequestQueue.
     */
    public RequestQueue requestQueue;

    /**
     * Copies references, not contents, so changing a JSONObject or JSONArray given to the Builder
     * still changes what this sender later sends.
     */
    public JsonRequestSender(Builder builder) {
        params = Builder.getParams(builder);
        paramArray = Builder.getParamArray(builder);
        url = Builder.getUrl(builder);
        successListener = Builder.getSuccessListener(builder);
        errorListener = Builder.getErrorListener(builder);
        context = Builder.getContext(builder);
        retryPolicy = Builder.getRetryPolicy(builder);
        requestQueue = Builder.getRequestQueue(builder);
        method = Builder.getMethod(builder);
        cacheMode = Builder.getCacheMode(builder);
    }

    /**
     * @param context
     * @description 生成Builder对象
     */

    public static Builder newBuilder(Context context) {
        long start = System.currentTimeMillis();
        // Only this factory picks the queue itself; Builder.create lets the caller pass any queue.
        Builder builder = Builder.create(context, VolleyQueues.getSslRequestQueue(context));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145099538L) System.out.println(cost + "");
        return builder;
    }

    /**
     * Setters return this so calls can be chained; the URL is checked only in build(), and nothing
     * is checked before that.
     */
    public static class Builder {
        private JSONObject params;
        private JSONArray paramArray;
        private String url;
        /**
         * These defaults are used whenever setMethod or setCacheMode is never called.
         */
        private int method = 1;
        private int cacheMode = 0;
        private RequestCallbacks.ResponseListener<JSONObject> successListener;
        private RequestCallbacks.ErrorListener errorListener;
        private Context context;
        private RetryPolicy retryPolicy;
        private RequestQueue requestQueue;

        /**
         * Private, so instances come from create, which also sets the queue.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Leaves retryPolicy null, which makes createRequest use its built-in fallback unless
         * setRetryPolicy is called.
         */
        public static Builder create(Context context, RequestQueue requestQueue) {
            long start = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = requestQueue;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return builder;
        }

        public Builder setParams(JSONObject params) {
            long start = System.currentTimeMillis();
            this.params = params;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        public Builder setParamArray(JSONArray paramArray) {
            long start = System.currentTimeMillis();
            this.paramArray = paramArray;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        public Builder setSuccessListener(RequestCallbacks.ResponseListener<JSONObject> listener) {
            long start = System.currentTimeMillis();
            successListener = listener;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        public Builder setErrorListener(RequestCallbacks.ErrorListener errorListener) {
            long start = System.currentTimeMillis();
            this.errorListener = errorListener;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        public Builder setUrl(String url) {
            long start = System.currentTimeMillis();
            this.url = url;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        public Builder setMethod(int method) {
            long start = System.currentTimeMillis();
            this.method = method;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        public Builder setCacheMode(int cacheMode) {
            long start = System.currentTimeMillis();
            this.cacheMode = cacheMode;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long start = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return this;
        }

        /**
         * Defaults params first, then checks the URL, so a Builder without a URL throws even
         * though params has already been replaced.
         */
        public JsonRequestSender build() {
            long start = System.currentTimeMillis();
            // Replacing null here keeps this.params non-null for the logging and for buildParams
            // in a fresh sender.
            if (params == null) {
                params = new JSONObject();
            }
            // Only null is rejected; the exception comes before the sender exists, so nothing is
            // built.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringCipher.encrypt(""));
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145099537L) System.out.println(cost + "");
                throw exception;
            }
            JsonRequestSender sender = new JsonRequestSender(this);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return sender;
        }

        /**
         * Static getters let the outer constructor read the Builder's private fields; each returns
         * its field as it is.
         */
        public static RetryPolicy getRetryPolicy(Builder builder) {
            long start = System.currentTimeMillis();
            RetryPolicy result = builder.retryPolicy;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static String getUrl(Builder builder) {
            long start = System.currentTimeMillis();
            String result = builder.url;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static int getCacheMode(Builder builder) {
            long start = System.currentTimeMillis();
            int result = builder.cacheMode;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static int getMethod(Builder builder) {
            long start = System.currentTimeMillis();
            int result = builder.method;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static JSONObject getParams(Builder builder) {
            long start = System.currentTimeMillis();
            JSONObject result = builder.params;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static JSONArray getParamArray(Builder builder) {
            long start = System.currentTimeMillis();
            JSONArray result = builder.paramArray;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static RequestCallbacks.ResponseListener<JSONObject> getSuccessListener(Builder builder) {
            long start = System.currentTimeMillis();
            RequestCallbacks.ResponseListener<JSONObject> result = builder.successListener;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static RequestCallbacks.ErrorListener getErrorListener(Builder builder) {
            long start = System.currentTimeMillis();
            RequestCallbacks.ErrorListener result = builder.errorListener;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static Context getContext(Builder builder) {
            long start = System.currentTimeMillis();
            Context result = builder.context;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long start = System.currentTimeMillis();
            RequestQueue result = builder.requestQueue;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1755145099537L) System.out.println(cost + "");
            return result;
        }
    }

    /**
     * Logs the request's method, URL, params and tag with the response, then calls
     * successListener; without a listener the response is logged and goes no further.
     */
    private void handleResponse(String tag, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        AppLogger.debug(TAG, StringCipher.encrypt("") + method);
        AppLogger.debug(TAG, StringCipher.encrypt("") + url);
        // Guards against params being set to null on the public field after build().
        AppLogger.debug(TAG, StringCipher.encrypt("") + (params != null ? params.toString() : ""));
        AppLogger.debug(TAG, StringCipher.encrypt("") + tag);
        AppLogger.debug(TAG, StringCipher.encrypt("") + (jsonObject != null ? jsonObject.toString() : ""));
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        if (successListener != null) successListener.onResponse(jsonObject);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145099538L) System.out.println(cost + "");
    }

    /**
     * Mirrors handleResponse for failures; a null error logs an empty string, and a null message
     * from getMessage is concatenated as the text "null".
     */
    private void handleError(String tag, VolleyError error) {
        long start = System.currentTimeMillis();
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        AppLogger.debug(TAG, StringCipher.encrypt("") + method);
        AppLogger.debug(TAG, StringCipher.encrypt("") + url);
        AppLogger.debug(TAG, StringCipher.encrypt("") + (params != null ? params.toString() : ""));
        AppLogger.debug(TAG, StringCipher.encrypt("") + tag);
        AppLogger.debug(TAG, StringCipher.encrypt("") + (error != null ? error.getMessage() : ""));
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        if (errorListener != null) errorListener.onError(error);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145099538L) System.out.println(cost + "");
    }

    /**
     * The params argument becomes the request body, while this.params is used only in the logs;
     * tag is stored on the request and captured by both lambdas, so each callback logs the same
     * tag.
     */
    public Request<?> createRequest(String tag, JSONObject params) {
        long start = System.currentTimeMillis();
        // 创建请求对象
        Request<JSONObject> request = new JsonBodyRequest(
                method,
                url,
                params,
                tag,
                response -> handleResponse(tag, response),
                error -> handleError(tag, error),
                cacheMode);
        // 设置重试策略
        if (retryPolicy != null) {
            // A policy set on the Builder takes priority over the fallback below.
            request.setRetryPolicy(retryPolicy);
        } else {
            // Fallback built from 10 * 1000 = 10000, 1 and 1f when no policy was set on the
            // Builder.
            request.setRetryPolicy(new RetryPolicy(10 * 1000, 1, 1f));
        }
        // 打印请求日志
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        AppLogger.debug(TAG, StringCipher.encrypt("") + method);
        AppLogger.debug(TAG, StringCipher.encrypt("") + url);
        // Logs paramArray whenever it is non-null, even when it is empty; buildParams sends an
        // empty array's object fallback instead, so the log can differ from the body.
        if (paramArray != null) {
            AppLogger.debug(TAG, StringCipher.encrypt("") + paramArray.toString());
        } else AppLogger.debug(TAG, StringCipher.encrypt("") + (this.params != null ? this.params.toString() : ""));
        AppLogger.debug(TAG, StringCipher.encrypt("") + tag);
        AppLogger.debug(TAG, StringCipher.encrypt(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145099538L) System.out.println(cost + "");
        return request;
    }

    /**
     * A JSONException from buildBody skips both createRequest and the queue add, so no request is
     * sent and the caller gets no sign of it beyond the printed stack trace.
     */
    public final void sendRequest() {
        long start = System.currentTimeMillis();
        try {
            // Java evaluates arguments left to right, so buildBody(false) runs, reads the clock
            // and adds its timestamp before buildParams runs.
            Request<?> request = createRequest(buildBody(false), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145099537L) System.out.println(cost + "");
    }

    /**
     * Picks the body source: for example, an array with one element goes through wrapJsonArray,
     * while a null or zero-length array falls back to wrapInJsonObject with this.params.
     */
    public JSONObject buildParams() {
        long start = System.currentTimeMillis();
        JSONObject params;
        if (paramArray != null && paramArray.length() > 0) {
            params = DeviceParams.wrapJsonArray(paramArray);
        } else params = DeviceParams.wrapInJsonObject(this.params);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145099538L) System.out.println(cost + "");
        return params;
    }

    /**
     * @description 发送请求
     */
    public final void sendSignedRequest() {
        // Same steps as sendRequest except that buildBody gets true, which makes it encode with
        // Convert.encodeWithSign instead of Convert.encode.
        long start = System.currentTimeMillis();
        try {
            Request<?> request = createRequest(buildBody(true), buildParams());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1755145099537L) System.out.println(cost + "");
    }

    /**
     * Starts from DeviceParams for the context, adds a timestamp, encodes the whole object, then
     * puts that encoded string back into the same object before RequestSigner.addSignature changes
     * it. The returned string therefore holds both the plain fields and their encoded form.
     */
    public String buildBody(boolean sign) throws JSONException {
        long start = System.currentTimeMillis();
        JSONObject nestingContent = DeviceParams.buildDeviceParams(context);
        // Put in before encoding so the timestamp is part of rawContent.
        nestingContent.put(StringCipher.encrypt(""), System.currentTimeMillis());

        String rawContent = sign ? Convert.encodeWithSign(nestingContent) : Convert.encode(nestingContent);
        // Added after encoding, so rawContent does not contain itself.
        nestingContent.put(StringCipher.encrypt(""), rawContent);
        // 添加签名
        RequestSigner.addSignature(nestingContent);
        // Serialized only after addSignature, so whatever that call adds to the object is in the
        // returned string.
        String bodyContent = nestingContent.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145099538L) System.out.println(cost + "");
        return bodyContent;
    }
}
