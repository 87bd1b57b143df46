/*
 * Builds one shared OkHttp client lazily under the class lock and installs an interceptor that
 * reads two optional request tags. TimeoutTag overrides the connect, read and write timeouts for
 * that call, and RetryTag sets how often a failed call is repeated. The remaining helpers map
 * Volley method codes to HTTP names and post errors to a listener on the main thread.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** The one OkHttp client of the SDK's requests; a request's tags set its timeout and retries. */
public final class HttpClientHolder {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(HttpClientHolder::proceed).build();
        }
        return client;
    }

    private static okhttp3.Response proceed(Interceptor.Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        TimeoutTag timeout = request.tag(TimeoutTag.class);
        if (timeout != null) {
            chain = chain.withConnectTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS);
        }
        RetryTag retry = request.tag(RetryTag.class);
        // maxRetries caps the count: RetryTag(5, 2) gives 2 retries, so at most 3 attempts. With
        // no tag, or with a negative count, the first IOException is rethrown at once.
        int retries = retry == null ? 0 : Math.min(retry.retries, retry.maxRetries);
        // Only an IOException leads to another attempt; a response with an error status returns
        // normally from the first try.
        for (int i = 0; ; i++) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (i >= retries) {
                    throw e;
                }
            }
        }
    }

    public static String toMethodName(int method) {
        switch (method) {
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            // Any code not listed maps to GET, including GET itself.
            default:
                return "GET";
        }
    }

    public static void deliverError(RequestCallbacks.ErrorListener listener, Throwable error) {
        if (listener != null) {
            // Non-Volley throwables are wrapped so the listener always receives a VolleyError, and
            // the call is posted to the main thread rather than made on the calling thread.
            VolleyError volleyError = error instanceof VolleyError ? (VolleyError) error : new VolleyError(error);
            AsyncHandler.postToMainThread(() -> listener.onError(volleyError));
        }
    }

    public static void deliverFailure(RequestCallbacks.ErrorListener listener, int code, String message) {
        YGServerError error = new YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);
        deliverError(listener, error);
    }

    public static final class TimeoutTag {
        final int timeoutMs;

        public TimeoutTag(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    public static final class RetryTag {
        final int retries;
        final int maxRetries;

        public RetryTag(int retries, int maxRetries) {
            this.retries = retries;
            this.maxRetries = maxRetries;
        }
    }
}
