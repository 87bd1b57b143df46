/*
 * Builds and dispatches signed Volley requests. A concrete Builder collects the URL, parameters,
 * listeners, policy, queue and flags, and its build() produces the request type. The BaseRequest
 * constructor copies each builder field. executeAsync hands enqueue to AsyncHandler. enqueue
 * obtains the encoded parameter string from encodeParams(false) and the JSON body from
 * buildBody(), passes both to the subclass's createRequest, and adds the result to the
 * RequestQueue.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础请求，封装入口
 *
 * @param <T> 具体的请求类型
 * @param <U> 回调值得类型
 */
public abstract class BaseRequest<T extends BaseRequest<T, U>, U> {

    public static final String DEFAULT_TAG = StringCipher.encrypt("");
    /**
     * Used as the body only when paramsArray is null or empty; buildBody makes that choice.
     */
    public JSONObject params;
    public JSONArray paramsArray;
    /**
     * Builder gives url no default, so it holds null unless setUrl was called before build.
     */
    @NonNull
    public String url;
    public RequestCallbacks.ResponseListener<U> listener;
    public RequestCallbacks.ErrorListener errorListener;
    public Context context;
    public RetryPolicy cachePolicy;
    public RequestQueue requestQueue;
    /**
     * Holds a Request.Method constant; Builder starts it at POST.
     */
    public int method;
    public int priority;
    public boolean shouldCache;

    /**
     * Copies each builder field one-to-one. Later setter calls on the same builder do not change
     * this request, but the JSON objects, listeners and context are shared references.
     */
    public BaseRequest(final Builder<T, U> builder) {
        this.params = builder.params;
        this.paramsArray = builder.paramsArray;
        this.url = builder.url;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.cachePolicy = builder.cachePolicy;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.priority = builder.priority;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * 创具体类型的请求
     *
     * @param tStr       编码后的参数串
     * @param jsonObject 请求体
     * @return 请求
     */
    public abstract Request<?> createRequest(String tStr, JSONObject jsonObject);

    /**
     * Runs the encode, body and create steps, then queues the result. A JSONException from any
     * step is printed and swallowed, so nothing is added to the queue and no listener is called
     * from here.
     */
    private void enqueue() {
        // Measures elapsed wall-clock milliseconds and prints them only when they exceed the fixed
        // threshold; the same pattern wraps the other methods and setters.
        long start54 = System.currentTimeMillis();
        try {
            // Java evaluates arguments left to right, so encodeParams runs before buildBody; false
            // selects Convert.encode rather than the URL-safe variant.
            final Request<?> request = createRequest(encodeParams(false), buildBody());
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long end54 = System.currentTimeMillis();
        if (end54 - start54 > 1755145099533L) {
            System.out.println((end54 - start54) + "");
        }
    }

    /**
     * A non-null array with at least one element wins over params, so an empty array falls back to
     * the object. Example: paramsArray of length 0 and params {a:1} give wrapInJsonObject({a:1}).
     */
    public JSONObject buildBody() {
        long start58 = System.currentTimeMillis();
        final JSONObject encodeObj;
        if (paramsArray != null && paramsArray.length() > 0) {
            encodeObj = DeviceParams.wrapJsonArray(paramsArray);
        } else {
            encodeObj = DeviceParams.wrapInJsonObject(params);
        }
        long end58 = System.currentTimeMillis();
        if (end58 - start58 > 1755145099533L) {
            System.out.println((end58 - start58) + "");
        }
        return encodeObj;
    }

    /**
     * Returns right after handing enqueue to AsyncHandler.executeTask. Results come only through
     * the listeners given to the created request, and encoding errors never reach the caller.
     */
    public void executeAsync() {
        long start61 = System.currentTimeMillis();
        AsyncHandler.executeTask(() -> enqueue());
        long end61 = System.currentTimeMillis();
        if (end61 - start61 > 1755145099533L) {
            System.out.println((end61 - start61) + "");
        }
    }

    /**
     * Starts from a new device-parameter object built from context and adds a timestamp from
     * TimeStore. It encodes that object and puts the encoded string back into the same object.
     * Because encoding happens before that put and before signing, the encoded text covers the
     * device fields and timestamp only.
     */
    public String encodeParams(final boolean urlEncode) throws JSONException {
        long start62 = System.currentTimeMillis();
        final JSONObject params = DeviceParams.buildDeviceParams(context);
        final long timestamp = TimeStore.now();
        params.put(StringCipher.encrypt(""), timestamp);
        String encodeStr;
        if (urlEncode) {
            encodeStr = Convert.encodeUrlSafe(params);
        } else {
            encodeStr = Convert.encode(params);
        }
        params.put(StringCipher.encrypt(""), encodeStr);
        // Runs after both puts, so the object passed to RequestSigner already holds the timestamp
        // and the encoded string; the returned text includes whatever it adds.
        RequestSigner.addSignature(params);
        final String safeParamStr = params.toString();
        long end62 = System.currentTimeMillis();
        if (end62 - start62 > 1755145099533L) {
            System.out.println((end62 - start62) + "");
        }
        return safeParamStr;
    }

    /**
     * Self-typed builder whose setters return Builder<T, U>. In a chain, subclass-only setters
     * must therefore come before these unless the result is cast. Defaults: method POST,
     * shouldCache true, priority 0, everything else null.
     */
    public static abstract class Builder<T extends BaseRequest<T, U>, U> {
        public JSONObject params;
        public JSONArray paramsArray;
        public String url;
        public RequestCallbacks.ResponseListener<U> listener;
        public RequestCallbacks.ErrorListener errorListener;
        public Context context;
        public RetryPolicy cachePolicy;
        public RequestQueue requestQueue;
        public int method = Request.Method.POST;
        public int priority;
        public boolean shouldCache;

        /**
         * context and requestQueue are taken up front because encodeParams and enqueue use them;
         * shouldCache is switched on here, not in its field initialiser.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.shouldCache = true;
        }

        public Builder<T, U> setErrorListener(RequestCallbacks.ErrorListener errorListener) {
            long start1 = System.currentTimeMillis();
            this.errorListener = errorListener;
            long end1 = System.currentTimeMillis();
            if (end1 - start1 > 1755145099533L) {
                System.out.println((end1 - start1) + "");
            }
            return this;
        }

        public Builder<T, U> setListener(RequestCallbacks.ResponseListener<U> listener) {
            long start2 = System.currentTimeMillis();
            this.listener = listener;
            long end2 = System.currentTimeMillis();
            if (end2 - start2 > 1755145099533L) {
                System.out.println((end2 - start2) + "");
            }
            return this;
        }

        public Builder<T, U> setCachePolicy(RetryPolicy cachePolicy) {
            long start3 = System.currentTimeMillis();
            this.cachePolicy = cachePolicy;
            long end3 = System.currentTimeMillis();
            if (end3 - start3 > 1755145099533L) {
                System.out.println((end3 - start3) + "");
            }
            return this;
        }

        /**
         * A non-empty array set here makes buildBody ignore params.
         */
        public Builder<T, U> setParamsArray(JSONArray paramsArray) {
            long start4 = System.currentTimeMillis();
            this.paramsArray = paramsArray;
            long end4 = System.currentTimeMillis();
            if (end4 - start4 > 1755145099533L) {
                System.out.println((end4 - start4) + "");
            }
            return this;
        }

        public Builder<T, U> setPriority(int priority) {
            long start5 = System.currentTimeMillis();
            this.priority = priority;
            long end5 = System.currentTimeMillis();
            if (end5 - start5 > 1755145099533L) {
                System.out.println((end5 - start5) + "");
            }
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long start6 = System.currentTimeMillis();
            this.params = params;
            long end6 = System.currentTimeMillis();
            if (end6 - start6 > 1755145099533L) {
                System.out.println((end6 - start6) + "");
            }
            return this;
        }

        /**
         * Expects a Request.Method constant and replaces the POST default.
         */
        public Builder<T, U> setMethod(int method) {
            long start7 = System.currentTimeMillis();
            this.method = method;
            long end7 = System.currentTimeMillis();
            if (end7 - start7 > 1755145099533L) {
                System.out.println((end7 - start7) + "");
            }
            return this;
        }

        /**
         * Replaces the true default set by the constructor.
         */
        public Builder<T, U> setShouldCache(boolean shouldCache) {
            long start8 = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long end8 = System.currentTimeMillis();
            if (end8 - start8 > 1755145099533L) {
                System.out.println((end8 - start8) + "");
            }
            return this;
        }

        /**
         * Concrete builders create T here; the BaseRequest constructor expects the builder whose
         * fields it copies.
         */
        public abstract T build();

        /**
         * The only way the url field gets a value.
         */
        public Builder<T, U> setUrl(String url) {
            long start9 = System.currentTimeMillis();
            this.url = url;
            long end9 = System.currentTimeMillis();
            if (end9 - start9 > 1755145099533L) {
                System.out.println((end9 - start9) + "");
            }
            return this;
        }
    }
}
