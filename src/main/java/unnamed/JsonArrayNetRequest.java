/*
 * Sends a Volley request whose JSON object parameters are encoded with Convert, and delivers a
 * JSON array taken from the reply's data field. createRequest builds an ApiStringRequest wired to
 * notifySuccess and notifyError. Those two log and then forward to the listener and errorListener
 * inherited from BaseRequest. Inside ApiStringRequest the raw body is decoded with Convert, read
 * as a JSON envelope and checked against an expected code, and its data string is parsed into a
 * JSONArray; a failure at any of these steps reaches the error listener instead. RequestBuilder
 * constructs instances and rejects a missing url.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayNetRequest extends BaseRequest<JsonArrayNetRequest, JSONArray> {

    public JsonArrayNetRequest(final BaseRequest.Builder<JsonArrayNetRequest, JSONArray> requestBuilder) {
        super(requestBuilder);
        // The priority field is later passed as ApiStringRequest's expectedCode, so with 0 here a
        // reply succeeds only when its code is 0.
        priority = 0;
    }

    @Override
    public Request<?> createRequest(String hearerStr, JSONObject params) {
        // hearerStr is both logged and used as the Authorization header text; a null or empty
        // value means the inherited headers are used instead.
        final ApiStringRequest request = new ApiStringRequest(method, url, params, hearerStr,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        notifySuccess(hearerStr, array);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        notifyError(hearerStr, error);
                    }
                }, priority);
        // An explicitly set cachePolicy wins; otherwise a fresh RetryPolicy with fixed arguments
        // is used.
        request.setRetryPolicy(cachePolicy == null ? new RetryPolicy(30000, 1, 1.0F) : cachePolicy);
        if (AppLogger.isEnabled()) {
            AppLogger.verbose("ygsdk_NET_REQUEST", "============================");
            AppLogger.verbose("ygsdk_NET_REQUEST", "发起请求");
            AppLogger.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            AppLogger.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            // Only the log line differs here: when paramsArray is set it is logged, but the body
            // sent is still built from the params argument.
            if(paramsArray!=null){
                AppLogger.verbose("ygsdk_NET_REQUEST", "RequestArray:" + paramsArray.toString());
            }else{
                AppLogger.verbose("ygsdk_NET_REQUEST", "RequestData:" + (this.params != null ? this.params.toString() : ""));
            }
            AppLogger.verbose("ygsdk_NET_REQUEST", "hearerStr:" + hearerStr);
            AppLogger.verbose("ygsdk_NET_REQUEST", "============================");
        }
        return request;
    }

    private void notifySuccess(String hearerStr, JSONArray data) {
        if (AppLogger.isEnabled()) {
            AppLogger.verbose("ygsdk_NET_REQUEST", "============================");
            AppLogger.verbose("ygsdk_NET_REQUEST", "拿到结果");
            AppLogger.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            AppLogger.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            AppLogger.verbose("ygsdk_NET_REQUEST", "RequestData:" + (params != null ? params.toString() : ""));
            AppLogger.verbose("ygsdk_NET_REQUEST", "hearerStr:" + hearerStr);
            AppLogger.verbose("ygsdk_NET_REQUEST", "Response:" + (data != null ? data.toString() : ""));
            AppLogger.verbose("ygsdk_NET_REQUEST", "============================");
        }
        // Logging happens before delivery, so the trace is written even if the listener throws; a
        // null listener silently drops the result.
        if (listener != null) {
            listener.onResponse(data);
        }
    }

    private void notifyError(String hearerStr, VolleyError error) {
        if (AppLogger.isEnabled()) {
            AppLogger.verbose("ygsdk_NET_REQUEST", "============================");
            AppLogger.verbose("ygsdk_NET_REQUEST", "拿到结果");
            AppLogger.verbose("ygsdk_NET_REQUEST", "Method:" + method);
            AppLogger.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + url);
            AppLogger.verbose("ygsdk_NET_REQUEST", "RequestData:" + (params != null ? params.toString() : ""));
            AppLogger.verbose("ygsdk_NET_REQUEST", "hearerStr:" + hearerStr);
            AppLogger.verbose("ygsdk_NET_REQUEST", "Response:" + (error != null ? error.getMessage() : ""));
            AppLogger.verbose("ygsdk_NET_REQUEST", "============================");
        }
        // Receives transport errors as well as the parse errors and server-code errors raised
        // inside ApiStringRequest.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    public static class RequestBuilder extends BaseRequest.Builder<JsonArrayNetRequest, JSONArray> {

        public RequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public JsonArrayNetRequest build() {
            // A null params is replaced with an empty object because ApiStringRequest calls
            // toString on the params it receives.
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                throw new IllegalArgumentException("Net request argument is null");
            }
            return new JsonArrayNetRequest(this);
        }
    }

    public static class ApiStringRequest extends BaseStringRequest {
        public String authorization;
        /**
         * Server code that marks success; deliverResponse compares the reply's code field to it.
         */
        public int expectedCode = 0;

        public ApiStringRequest(int submitMethod,
                                String submitUrl,
                                JSONObject submitParams,
                                String authoriz, /*为空则不加改Header字段*/
                                final Response.Listener<JSONArray> listener,
                                final Response.ErrorListener errorListener,
                                int expectedCode) {
            // The body is the params' JSON text passed through Convert.encode. The string handed
            // to this listener is parsed into a JSONArray, and a malformed array is reported
            // through errorListener, which is called without a null check whenever listener is
            // set.
            super(submitMethod, submitUrl, Convert.encode(submitParams.toString()),
                    (Response.Listener<String>) response -> {
                        if (listener != null) {
                            try {
                                listener.onResponse(new JSONArray(response));
                            } catch (JSONException e) {
                                errorListener.onErrorResponse(new VolleyError(e));
                            }
                        }
                    }, errorListener);
            if (AppLogger.isEnabled()) {
                AppLogger.verbose("ygsdk_NET_REQUEST", "requestBody:" + Convert.encode(submitParams.toString()));
            }
            this.expectedCode = expectedCode;
            authorization = authoriz;
            // If the header string is JSON containing signatureD, deviceId is removed and the
            // object is re-serialized; for non-JSON strings the JSONException is swallowed and the
            // original text is kept.
            if (authoriz != null) {
                try {
                    JSONObject headerJson = new JSONObject(authoriz);
                    if (headerJson.has("signatureD")) {
                        headerJson.remove("deviceId");
                        authorization = headerJson.toString();
                    }
                } catch (JSONException ignored) {
                }
            }
        }

        @Override
        public String getBodyContentType() {
            return "application/json;charset=UTF-8";
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                // The response bytes become a String in the platform default charset before
                // Convert.decode; any exception, including one from decoding, becomes a
                // ParseError.
                return Response.success(
                        Convert.decode(new String(response.data)),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        public void deliverResponse(String content) {
            String contentStr = content;
            AppLogger.info("NetResponse", "full response : " + contentStr);
            JSONObject jsonResponse;
            try {
                jsonResponse = new JSONObject(contentStr);
                // optInt yields 0 when code is missing, which matches the default expectedCode.
                // Example: {"code":0,"data":[1,2]} passes "[1,2]" on, which the listener then
                // parses as a two-element array. {"code":5,"msg":"bad"} becomes a YGServerError
                // with code 5. A missing data field yields "", which fails as a JSONArray and goes
                // to the error listener.
                int code = jsonResponse.optInt("code");
                if (code == expectedCode) {
                    super.deliverResponse(jsonResponse.optString("data"));
                } else {
                    String msg = jsonResponse.optString("msg");
                    YGServerError error = new YGServerError();
                    error.setErrorCode(code);
                    error.setMessage(msg);
                    deliverError(error);
                }
            } catch (Exception e) {
                // Malformed envelope JSON lands here, and the ParseError carries the original
                // stack trace.
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty authorization replaces the inherited headers entirely with a single
            // Authorization entry holding the header string.
            if (!TextUtils.isEmpty(authorization)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Authorization", authorization);
                return map;
            } else {
                return super.getHeaders();
            }
        }
    }
}
