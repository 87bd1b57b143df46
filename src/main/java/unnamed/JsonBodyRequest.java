/*
 * Sends a Volley request that carries its body string as a header value, and turns a JSON response
 * into either a success payload or an error. The constructor may strip one decoded key from the
 * body, and getHeaders then sends that body in place of the superclass headers.
 * parseNetworkResponse decodes and parses the raw bytes. deliverResponse passes the result to
 * handleJsonResponse, which checks the code field against expectedCode and routes it to the
 * listener or to deliverError.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.yao.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBodyRequest extends VolleyJsonRequest {

    private String requestBody;
    private int expectedCode = 0;

    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_OK = 0;
    public static final int CODE_INVALID = -2;
    public static final int CODE_DENIED = -3;
    public static final int CODE_FAILED = -4;
    /**
     * Uses CODE_OK, so a response whose code field is 0 or missing counts as success, because
     * optInt returns 0 for an absent key.
     */
    public JsonBodyRequest(int method, String url, JSONObject params,
                           String requestBody, RequestCallbacks.ResponseListener<JSONObject> listener,
                           RequestCallbacks.ErrorListener errorListener) {
        this(method, url, params, requestBody, listener, errorListener, CODE_OK);
    }


    public JsonBodyRequest(int method, String url, JSONObject params,
                           String requestBody, RequestCallbacks.ResponseListener<JSONObject> listener,
                           RequestCallbacks.ErrorListener errorListener, int expectedCode) {
        super(method, url, params, listener, errorListener);

        // The raw body is stored first, so a body that is not valid JSON is kept unchanged.
        this.requestBody = requestBody;
        try{
            JSONObject bodyObj = new JSONObject(requestBody);
            // When the body is a JSON object that holds the decoded key, that member is dropped
            // and the body is serialized again; for example, an object holding that key and one
            // other member becomes an object with only the other member.
            if (bodyObj.has(StringDecoder.decode(""))) {
                bodyObj.remove(StringDecoder.decode(""));
                this.requestBody = bodyObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.expectedCode = expectedCode;
    }

    @Override
    public String getBodyContentType() {
        long start = System.currentTimeMillis();
        String contentType = StringDecoder.decode("");
        // Timing guard; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145099550L) {
            System.out.println(elapsed + "");
        }
        return contentType;
    }

    @Override
    public byte[] getBody() {
        long start = System.currentTimeMillis();
        byte[] body = super.getBody();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145099550L) {
            System.out.println(elapsed + "");
        }
        return body;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        handleJsonResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145099550L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long start = System.currentTimeMillis();
        // A non-empty body yields a fresh map with one entry whose value is the body, so no
        // superclass headers are sent; a null or empty body falls back to super.getHeaders().
        if (!TextUtils.isEmpty(requestBody)){
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put(StringDecoder.decode(""), requestBody);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145099550L) {
                System.out.println(elapsed + "");
            }
            return headers;
        }
        Map<String, String> headers = super.getHeaders();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145099550L) {
            System.out.println(elapsed + "");
        }
        return headers;
    }

    public void handleJsonResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        if (AppLogger.isEnabled()){
            AppLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + response);
        }

        try {
            // optInt gives 0 for an absent or non-numeric code, so with the default expectedCode
            // such a response takes the success path.
            int code = response.optInt(StringDecoder.decode(""));
            if (code == expectedCode) {
                String message = response.optString(StringDecoder.decode(""));
                // An empty or absent message (optString returns "" then), or one equal to the
                // decoded marker, delivers an empty JSONObject; otherwise the nested object under
                // the decoded key is delivered, which is null when that key is missing or not an
                // object.
                if (StringDecoder.decode("").equals(message) || "".equals(message) )
                    super.deliverResponse(new JSONObject());
                else
                    super.deliverResponse(response.optJSONObject(StringDecoder.decode("")));
            } else {
                String message = response.optString(StringDecoder.decode(""));
                // A mismatched code goes to the error listener with the server's code and message,
                // and the success listener is not called.
                YGServerError error  = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(message);
                deliverError(error);
            }
        } catch (Exception e) {
            if (AppLogger.isEnabled()){
                e.printStackTrace();
            }
            // Any exception in the try block ends here and is reported as a ParseError, including
            // a NullPointerException for a null response and anything thrown from
            // super.deliverResponse.
            ParseError error = new ParseError(e);
            // Copying the original trace makes logs point at the failing call rather than at this
            // catch block.
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145099550L) {
            System.out.println(elapsed + "");
        }
    }


    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        Response<JSONObject> result;
        try {
            // A failure in decoding the bytes or in parsing the JSON becomes an error result
            // instead of a thrown exception; on success the cache entry is built from the response
            // headers.
            String bodyStr = FileUtils2.gunzipToString(response.data);
            JSONObject jsonObject = new JSONObject(bodyStr);
            result = Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            result = Response.error(new ParseError(je));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145099550L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

}
