/*
 * Builds Volley requests that send a JSON object as an encoded string body and hand JSON back to
 * callers. A Builder bound to the SSL request queue checks the url and fills in params.
 * createRequest then wraps the call in a JsonBodyRequest whose listeners log through AppLogger and
 * forward to the listener and errorListener fields. Response bytes are optionally decoded, then
 * parsed as an envelope on TaskExecutor3: a code equal to expectedCode releases an inner string,
 * any other code becomes a YGServerError, and failures become a ParseError. Results are posted to
 * the main thread, and a successful inner string is parsed once more into the JSONObject given to
 * the caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request builder whose createRequest makes one JsonBodyRequest per call from the inherited
 * method, url, params and listener fields.
 */
public final class JsonRequestBuilder extends BaseRequest<JsonRequestBuilder, JSONObject> {

    public JsonRequestBuilder(BaseRequest.Builder<JsonRequestBuilder, JSONObject> builder) {
        super(builder);
        // Priority starts at 0. createRequest passes it to JsonBodyRequest, where it becomes
        // expectedCode, so by default only an envelope code of 0 counts as success.
        this.priority = 0;
    }

    public static BaseRequest.Builder<JsonRequestBuilder, JSONObject> createBuilder(Context context) {

        // Every builder made here is tied to the SSL queue that VolleyQueues returns for this
        // context.
        return new Builder(context, VolleyQueues.getSslRequestQueue(context));
    }

    @Override
    public Request<?> createRequest(String tag, JSONObject jsonParams) {

        // Both listeners capture tag, so the log lines written on completion name the request they
        // belong to.
        Response.Listener<JSONObject> responseListener =  response -> deliverSuccess(tag, response);
        Response.ErrorListener errorListener = error -> deliverError(tag, error);

        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(method, url, jsonParams, tag,
                shouldCache, responseListener, errorListener, priority);
        // A retry policy set on the builder wins. Otherwise the request gets a 10000 ms timeout, 1
        // retry and a backoff multiplier of 1.0; Volley adds 1.0 times the current timeout, so the
        // retry waits up to 20000 ms.
        if (cachePolicy != null) {
            jsonBodyRequest.setRetryPolicy(cachePolicy);
        } else {

            jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            // The logged body is paramsArray when present, otherwise params, with an empty string
            // when params is null.
            if(paramsArray!=null){
                AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + paramsArray.toString());
            }else {
                AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params!=null?params.toString():""));
            }

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + tag);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        return jsonBodyRequest;
    }

    /**
     * Runs on the main thread after JsonBodyRequest has parsed the inner body. It logs the request
     * and response, then hands the JSONObject to listener; with a null listener the result is
     * dropped.
     */
    private void deliverSuccess(String tag, JSONObject response) {

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params!=null?params.toString():""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + tag);

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (response!=null?response.toString():""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }

        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Gets the ParseError, YGServerError or wrapped JSONException produced by JsonBodyRequest. It
     * logs only the error message, then calls onError on errorListener if one is set.
     */
    private void deliverError(String tag, VolleyError error) {

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params!=null?params.toString():""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + tag);

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (error!=null?error.getMessage():""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }

        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /**
     * Volley string request that carries the encoded JSON body and unwraps a server envelope
     * before delivery.
     */
    public static class JsonBodyRequest extends BaseStringRequest {
        public static final int DEFAULT_CODE = 0;
        /**
         * Set from the constructor's cache argument. When true, parseNetworkResponse runs the
         * response bytes through Convert.decode.
         */
        private boolean gzipEnabled;
        /**
         * Header value sent by getHeaders; it starts as the tag argument.
         */
        private String authToken;
        /**
         * Envelope code that parseResponse treats as success; it is set from the constructor's
         * priority argument.
         */
        private int expectedCode = 0;

        public JsonBodyRequest(int method, String url, JSONObject requestBody, String tag, boolean cache,
                               Response.Listener<JSONObject> responseListener,
                               Response.ErrorListener errorListener, int priority) {

            // The body is the JSON text run through Convert.encode, so requestBody must be
            // non-null or toString throws NullPointerException.
            super(method, url, Convert.encode(requestBody.toString()),
                    (response) -> {

                        // Parsing the delivered string moves off the calling thread to
                        // TaskExecutor3, and only the callback is posted back to the main thread.
                        TaskExecutor3.submit(() -> {

                            JSONObject responseObj = null;
                            JSONException jsonException = null;
                            try {

                                responseObj = new JSONObject(response);
                            } catch (JSONException e) {

                                jsonException = e;
                            }
                            JSONException finalJsonException = jsonException;
                            JSONObject finalResponseObj = responseObj;
                            AsyncHandler.postToMainThread(() -> {

                                // A parse failure reaches errorListener only when one exists. With
                                // no errorListener, or no responseListener after a successful
                                // parse, nothing is delivered.
                                if (finalJsonException != null && errorListener != null) {
                                    errorListener.onErrorResponse(new VolleyError(finalJsonException));
                                } else if (responseListener != null && finalResponseObj != null) {
                                    responseListener.onResponse(finalResponseObj);
                                }
                            });

                        });

                    }, errorListener);
            gzipEnabled = cache;
            if (AppLogger.isEnabled()) {
                AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + Convert.encode(requestBody.toString()));
            }

            this.expectedCode = priority;
            this.authToken = tag;
            // If tag is a JSON object that holds the filtered key, the key is removed and the
            // re-serialized object becomes authToken. A tag that is not JSON, or that lacks the
            // key, is kept as is.
            if (tag != null) {
                try {
                    JSONObject headerJson = new JSONObject(tag);
                    if (headerJson.has(StringCipher.encrypt(""))) {
                        headerJson.remove(StringCipher.encrypt(""));
                        this.authToken = headerJson.toString();
                    }
                } catch (JSONException e) {
                    // not a JSON object; the value is kept unchanged
                }
            }

        }

        /**
         * A null, empty or sentinel body is swapped for a fixed string. super.deliverResponse
         * skips this class's override, which would send the text back through handleResponseText
         * and parseResponse again.
         */
        private void deliverBody(String response) {
            if (null != response && !StringCipher.encrypt("").equals(response)
                    && !"".equals(response)) {
                super.deliverResponse(response);
            } else {
                super.deliverResponse(StringCipher.encrypt(""));
            }
        }

        /**
         * Both error helpers call Volley's deliverError after parseResponse has posted them to the
         * main thread.
         */
        private void deliverServerError(YGServerError serverError) {
            deliverError(serverError);
        }

        private void deliverParseError(Exception exception) {
            VolleyError error = new ParseError(exception);
            // Copies the cause's stack trace so the ParseError points at where parsing failed, not
            // where it was wrapped.
            error.setStackTrace(exception.getStackTrace());
            deliverError(error);
        }

        /**
         * Runs on TaskExecutor3. optInt yields 0 for a missing or non-numeric code, so with
         * expectedCode 0 an envelope without the code field still counts as success. Example: code
         * 0 with expectedCode 0 delivers the body field, while code 5 builds a YGServerError with
         * code 5 and the message field.
         */
        private void parseResponse(String jsonStr) {

            try {
                JSONObject jsonObject = new JSONObject(jsonStr);

                int errorCode = jsonObject.optInt(StringCipher.encrypt(""));

                if(errorCode == expectedCode){
                    String body = jsonObject.optString(StringCipher.encrypt(""));
                    AsyncHandler.postToMainThread(() -> {
                        deliverBody(body);
                    });
                }else {
                    String message = jsonObject.optString(StringCipher.encrypt(""));
                    YGServerError ygServerError = new YGServerError();
                    ygServerError.setErrorCode(errorCode);
                    ygServerError.setMessage(message);
                    AsyncHandler.postToMainThread(()->{
                        deliverServerError(ygServerError);
                    });
                }
            } catch (Exception e) {
                // Any failure, including a body that is not a JSON object, becomes a ParseError on
                // the main thread. The stack trace is printed only when logging is on.
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                            AsyncHandler.postToMainThread(()->{
                                deliverParseError(e);
                            });
            }
        }

        @Override
        public String getBodyContentType() {
            return StringCipher.encrypt("");
        }

        /**
         * Volley calls this with the string from parseNetworkResponse. The override sends it into
         * envelope handling instead of straight to the listener.
         */
        @Override
        public void deliverResponse(String o) {
            String jsonStr = (String) o;
            handleResponseText(jsonStr);
        }

        /**
         * Runs on a Volley network thread, and new String uses the platform default charset. When
         * decoding is on and Convert.decode returns null for non-empty data, the raw text is used,
         * so an unencoded reply still gets through. Empty data with a null decode yields a null
         * string, which handleResponseText handles.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {

            try {
                String jsonStr;
                if (gzipEnabled) {
                    jsonStr = Convert.decode(new String(response.data));
                    if (response.data.length > 0 && jsonStr == null) {
                        jsonStr = new String(response.data);
                    }
                } else {
                    jsonStr = new String(response.data);
                }
                // Cache headers are parsed so Volley can cache the response according to its
                // headers.
                return Response.success(jsonStr,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // 输入流解析，字符串转换异常
                return Response.error(new ParseError(e));
            }

        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {

            // A non-empty authToken yields a map with only that header and none of the superclass
            // headers. Otherwise the superclass headers are returned.
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringCipher.encrypt(""), authToken);
                return headers;
            }
            Map<String, String> headers = super.getHeaders();
            return headers;
        }

        /**
         * The info log is not wrapped in the isEnabled check, and it includes the full response
         * text and this request's toString.
         */
        public void handleResponseText(String responseStr) {

            //这里打印请求结果
            AppLogger.info(StringCipher.encrypt(""),
                    StringCipher.encrypt("") +
                            responseStr +
                            StringCipher.encrypt("") + toString());
                // A null string skips parsing and is delivered as a fixed string through the
                // superclass; any other text is parsed on TaskExecutor3.
                if (responseStr == null) {
                    super.deliverResponse(StringCipher.encrypt(""));
                } else {
                    TaskExecutor3.submit(() -> {
                        //这里解析请求数据
                        parseResponse(responseStr);
                    });
                }

        }

    }

    public static class Builder extends BaseRequest.Builder {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * Fills in a missing params with an empty JSONObject. A null url throws
         * IllegalArgumentException before any request is built.
         */
        public JsonRequestBuilder buildRequestBuilder() {
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                throw new IllegalArgumentException(StringCipher.encrypt(""));
            }
            return new JsonRequestBuilder(this);
        }

        @Override
        public BaseRequest build() {
            return buildRequestBuilder();
        }
    }
}
