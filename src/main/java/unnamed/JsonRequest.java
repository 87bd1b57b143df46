/*
 * Builds a JSON HTTP request and sends it through the OkHttp client from HttpClientHolder, using
 * flags set on a self-typed nested builder that are copied into final fields at construction.
 * executeAsync moves work off the main looper, and sendRequest then encodes the query parameters
 * and wraps the listeners. It builds the body, adds headers and timeout/retry tags, and enqueues
 * the call. The wrapped listeners log timing and request details when AppLogger is enabled, then
 * forward to the request's listener or errorListener. Exceptions thrown before enqueueing and
 * transport failures go to HttpClientHolder.deliverError, while a response with a body is passed
 * to parseResponse.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.convert.Convert;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import unnamed.RequestCallbacks.ErrorListener;
import unnamed.RequestCallbacks.ResponseListener;

/**
 * JSON 请求
 */
public class JsonRequest<T> extends BaseRequest<JsonRequest<T>, T> {
    /**
     * When true, the header carrying the encoded query parameters is left out entirely instead of
     * being added with non-ASCII validation bypassed.
     */
    public final boolean asciiOnly;
    /**
     * When true, the encoded body is gzip-compressed and an extra header is added; raw bodies are
     * never compressed.
     */
    public final boolean gzip;
    /**
     * When true, params is sent as plain JSON text, with no buildBody, Convert.encode or gzip
     * applied.
     */
    public final boolean rawBody;
    /**
     * When true, the JSON text is sent without passing through Convert.encode; it has no effect on
     * raw bodies.
     */
    public final boolean skipConvert;
    /**
     * Copied from the builder; inside sendRequest a local wrapped listener with the same name
     * shadows this field.
     */
    public final ResponseListener<T> responseListener;

    /**
     * All flags are read once here through the builder's static accessors, so later changes to the
     * builder do not affect this request.
     */
    public JsonRequest(RequestBuilder<T, ?> builder) {
        super(builder);
        asciiOnly = RequestBuilder.isAsciiOnly(builder);
        gzip = RequestBuilder.isGzip(builder);
        rawBody = RequestBuilder.isRawBody(builder);
        skipConvert = RequestBuilder.isSkipConvert(builder);
        responseListener = RequestBuilder.getResponseListener(builder);
    }

    /**
     * Logs the outcome with the elapsed time since createListeners captured submitTimestamp, then
     * forwards the error; this runs through the wrapper made in createListeners.
     */
    private void deliverError(long submitTimestamp, String displayUrl, String httpBuildQueryParams, VolleyError error) {

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));

            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + (SystemClock.elapsedRealtime() - submitTimestamp), 2);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + this.method + StringCipher.encrypt("") + displayUrl);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + this.url);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + (this.params != null ? this.params.toString() : ""));

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + httpBuildQueryParams);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + (error != null ? error.getMessage() : ""));

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
        }

        // With no errorListener set, the error is logged (if enabled) but otherwise dropped.
        if (this.errorListener != null)
            this.errorListener.onError(error);
    }

    /**
     * Mirrors deliverError for successes; the response is cast to T unchecked, so a parser passing
     * the wrong type fails at the listener, not here.
     */
    @SuppressWarnings("unchecked")
    private void deliverResponse(long submitTimestamp, String displayUrl, String httpBuildQueryParams, Object response) {

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));

            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + (SystemClock.elapsedRealtime() - submitTimestamp), 2);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + this.method + StringCipher.encrypt("") + displayUrl);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + this.url);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + (this.params != null ? this.params.toString() : ""));

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + httpBuildQueryParams);

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + (response != null ? response.toString() : ""));

            AppLogger.verbose(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
        }

        // With no listener set, the parsed response is silently discarded.
        if (this.listener != null)
            this.listener.onResponse((T) response);
    }

    /**
     * Returns the request's own, unwrapped error listener; onResponse uses it so parse failures
     * bypass the timing/logging wrapper.
     */
    public static ErrorListener getErrorListener(JsonRequest request) {
        return request.errorListener;
    }

    /**
     * Builds a Volley request from this request's method, url and buildBody() result, with no
     * response listener and the unwrapped errorListener.
     */
    @Override
    public Request<?> createRequest(String httpBuildQueryParams, JSONObject body) {

        Request<?> request =
                new VolleyJsonRequest(this.method, this.url, buildBody(), null, this.errorListener);
        return request;
    }

    /**
     * On the main thread the work is handed to TaskExecutor3; on any other thread, including one
     * without a Looper, sendRequest runs inline on the caller.
     */
    @Override
    public void executeAsync() {
        // myLooper() is null on a thread that never prepared a Looper, so that case falls to the
        // inline branch.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor3.submit(this::sendRequest);
        } else {
            sendRequest();
        }
    }

    /**
     * Every exception thrown while building or enqueueing is caught and delivered to
     * errorListener, so callers never see an exception from this method.
     */
    @WorkerThread
    public void sendRequest() {
        try {
            // The encoded query string is reused for the header, for the wrapped listeners' logs
            // and for nothing else; it is not appended to the URL here.
            final String httpBuilderQueryParams = encodeParams(false);

            // The mapped method string is what OkHttp receives as the HTTP method below and also
            // what the logs print beside the method code.
            final String displayUrl = HttpClientHolder.toMethodName(this.method);
            // Creating the listeners here fixes the start of the elapsed time logged on
            // completion.
            Pair<ResponseListener<T>, ErrorListener> listeners = createListeners(httpBuilderQueryParams, displayUrl);
            final ResponseListener<T> responseListener = listeners.first;
            final ErrorListener errorListener = listeners.second;

            // This same object is later passed to parseResponse, so a parser sees exactly what was
            // sent, before encoding or compression.
            final JSONObject requestParams = rawBody ? this.params : buildBody();

            okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                    .url(this.url);

            // OkHttp rejects a null body for POST, PUT and PATCH and rejects any body for GET, so
            // only these three methods get one.
            switch (this.method) {
                case Request.Method.POST:
                case Request.Method.PUT:
                case Request.Method.PATCH:
                    MediaType mediaType = MediaType.parse(StringCipher.encrypt(""));
                    // A raw body ignores skipConvert and gzip and breaks out before the encoding
                    // steps.
                    if (rawBody) {
                        RequestBody body = RequestBody.create(mediaType, requestParams.toString());
                        builder.method(displayUrl, body);
                        break;
                    }
                    // Example: with skipConvert false and gzip true, the JSON text is first passed
                    // through Convert.encode, then its UTF-8 bytes are compressed.
                    String requestText = skipConvert ? requestParams.toString() : Convert.encode(requestParams.toString());
                    if (this.gzip) {
                        byte[] bytes = FileUtils2.gzipCompress(requestText.getBytes(StandardCharsets.UTF_8));
                        RequestBody body = RequestBody.create(mediaType, bytes);
                        builder.method(displayUrl, body);
                    } else {
                        RequestBody body = RequestBody.create(mediaType, requestText);
                        builder.method(displayUrl, body);
                    }
                    break;
                default:
                    // Every other method, GET and DELETE included, is sent without a body.
                    builder.method(displayUrl, null);
                    break;
            }

            Headers.Builder headersBuilder = new Headers.Builder()
                    .add(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    .add(StringCipher.encrypt(""), StringCipher.encrypt(""));
            // addUnsafeNonAscii lets a value with non-ASCII characters through, where add would
            // throw IllegalArgumentException.
            if (!this.asciiOnly) {
                headersBuilder.addUnsafeNonAscii(StringCipher.encrypt(""), httpBuilderQueryParams);
            }
            if (this.gzip) headersBuilder.add(StringCipher.encrypt(""), StringCipher.encrypt(""));
            // Without a cache policy, the request carries no timeout or retry tags and uses the
            // client's defaults.
            if (this.cachePolicy != null) {
                // A timeout of zero or less adds no TimeoutTag.
                if (this.cachePolicy.getCurrentTimeout() > 0) {
                    builder.tag(HttpClientHolder.TimeoutTag.class, new HttpClientHolder.TimeoutTag(this.cachePolicy.getCurrentTimeout()));
                }
                // The retry value is read by reflection from a cachePolicy field; if reflection
                // throws, it stays 1 and a RetryTag is still added.
                Integer currentRetry = 1;
                try {
                    currentRetry = (Integer) ReflectUtils.reflect(this.cachePolicy).field(StringCipher.encrypt("")).get();
                } catch (Throwable ignored) {
                }
                // Example: the field reads 0 or null, so no RetryTag; it reads 3, so the tag gets
                // 3 and getCurrentRetryCount().
                if (currentRetry != null && currentRetry > 0) {
                    builder.tag(HttpClientHolder.RetryTag.class, new HttpClientHolder.RetryTag(currentRetry, this.cachePolicy.getCurrentRetryCount()));
                }
            }

            // headers() replaces any headers already on the builder with the set built above.
            Call call = HttpClientHolder.getClient().newCall(builder.headers(headersBuilder.build()).build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    HttpClientHolder.deliverError(errorListener, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // A response with no body is reported as a failure with code -1 and
                    // parseResponse is not called.
                    if (response.body() == null) {
                        HttpClientHolder.deliverFailure(errorListener, -1, StringCipher.encrypt(""));
                        return;
                    }
                    try {
                        parseResponse(response.body(), requestParams, responseListener, errorListener);
                    } catch (Throwable e) {
                        // Exceptions from parseResponse go to the unwrapped listener, so no timing
                        // log is written for them.
                        HttpClientHolder.deliverError(getErrorListener(JsonRequest.this), e);
                    }
                }
            });
        } catch (Throwable e) {
            // Covers synchronous failures such as an invalid URL rejected by OkHttp's url(), an
            // encoding error or a failed compression; they also go to the unwrapped listener.
            HttpClientHolder.deliverError(this.errorListener, e);
        }
    }

    /**
     * The returned pair is the first element for successes and the second for errors; both capture
     * the same timestamp and parameters.
     */
    public Pair<ResponseListener<T>, ErrorListener> createListeners(String httpBuilderQueryParams, String displayUrl) {
        // elapsedRealtime is monotonic, so the logged durations are unaffected by wall-clock
        // changes.
        final long submitTimestamp = SystemClock.elapsedRealtime();
        ResponseListener<T> responseListener = new ResponseListener<T>() {

            @Override
            public void onResponse(T response) {
                deliverResponse(submitTimestamp, displayUrl, httpBuilderQueryParams, response);
            }
        };

        ErrorListener errorListener = new ErrorListener() {

            @Override
            public void onError(VolleyError error) {
                deliverError(submitTimestamp, displayUrl, httpBuilderQueryParams, error);
            }
        };

        if (AppLogger.isEnabled()) {
            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt(""), 2);

            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt(""), 2);

            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + this.method + StringCipher.encrypt("") + displayUrl, 2);

            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + this.url, 2);

            // When paramsArray is set it is logged in place of params.
            if (this.paramsArray != null) {
                AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + this.paramsArray.toString(), 2);
            } else {
                AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + (this.params != null ? this.params.toString() : ""), 2);
            }

            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + httpBuilderQueryParams, 2);

            AppLogger.verboseWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt(""), 2);
        }

        return new Pair<>(responseListener, errorListener);
    }

    public void parseResponse(@NonNull ResponseBody response, JSONObject requestParams, ResponseListener<T> responseListener, ErrorListener errorListener) throws Throwable {

    }

    /**
     * The self type InstBuilder lets each chained setter return the concrete subclass without
     * casts at the call site.
     */
    public static abstract class RequestBuilder<T, InstBuilder extends RequestBuilder<T, InstBuilder>>
            extends BaseRequest.Builder<JsonRequest<T>, T> {
        private boolean asciiOnly = false;
        private boolean gzip = false;
        private boolean rawBody = false;
        private boolean skipConvert = false;
        private ResponseListener<T> responseListener;

        public RequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * These static accessors are how the JsonRequest constructor reads the private flags and
         * listener.
         */
        public static boolean isAsciiOnly(RequestBuilder<?, ?> builder) {
            return builder.asciiOnly;
        }

        public static boolean isGzip(RequestBuilder<?, ?> builder) {
            return builder.gzip;
        }

        public static boolean isRawBody(RequestBuilder<?, ?> builder) {
            return builder.rawBody;
        }

        public static boolean isSkipConvert(RequestBuilder<?, ?> builder) {
            return builder.skipConvert;
        }

        public static ResponseListener getResponseListener(RequestBuilder builder) {
            return builder.responseListener;
        }

        /**
         * params is defaulted to an empty JSONObject before the URL check, so it is already filled
         * in even when the check then throws IllegalArgumentException.
         */
        public void validate() {
            if (this.params == null) this.params = new JSONObject();
            if (this.url == null) {
                throw new IllegalArgumentException(StringCipher.encrypt(""));
            }
        }

        /**
         * Each flag setter only switches its flag on; none of them can be switched off again on
         * the same builder.
         */
        @SuppressWarnings("unchecked")
        public InstBuilder rawBody() {
            this.rawBody = true;
            return (InstBuilder) this;
        }

        /**
         * 默认的编码是 UTF8
         */
        @SuppressWarnings("unchecked")
        public InstBuilder asciiOnly() {
            this.asciiOnly = true;
            return (InstBuilder) this;
        }

        /**
         * 是否 Gzip 请求对象
         */
        @SuppressWarnings("unchecked")
        public InstBuilder gzip() {
            this.gzip = true;
            return (InstBuilder) this;
        }

        /**
         * 是否跳过转换
         */
        @SuppressWarnings("unchecked")
        public InstBuilder skipConvert() {
            this.skipConvert = true;
            return (InstBuilder) this;
        }

        /**
         * A later call replaces the earlier listener; null is accepted.
         */
        @SuppressWarnings("unchecked")
        public InstBuilder setResponseListener(ResponseListener<T> listener) {
            this.responseListener = listener;
            return (InstBuilder) this;
        }
    }
}
