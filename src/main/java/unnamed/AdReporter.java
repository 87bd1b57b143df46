/*
 * Builds JSON bodies for ad reporting and purchase calls and sends each one asynchronously through
 * JsonRequestBuilder, with results going to the caller's listener or error listener. The seven
 * reporting methods share one shape: resolve a path with buildEndpointUrl, fill a JSONObject,
 * build the request with method code 1 and call executeAsync. The purchase methods instead hand a
 * key/value body built by params to the inherited post. getEndpoint and getBaseUrl are overrides
 * for the base client. Apart from the inherited context and the constant paths, the class holds no
 * state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReporter extends BaseVolleyClient {

    /**
     * Path constants, each computed once when the class loads and used by exactly one reporting
     * method; names and methods do not line up one to one: multiPath serves reportDetailed,
     * eventPath serves reportRecord, reportPath serves reportEvent.
     */
    private static final String singlePath = StringCipher.encrypt("");
    private static final String multiPath = StringCipher.encrypt("");
    private static final String optionalPath = StringCipher.encrypt("");
    private static final String dataPath = StringCipher.encrypt("");
    private static final String eventPath = StringCipher.encrypt("");
    private static final String initPath = StringCipher.encrypt("");
    private static final String reportPath = StringCipher.encrypt("");

    public AdReporter(Context context) {
        super(context);
    }

    /**
     * Sends data under one key; when data is null or empty the body passed to setParams is null
     * rather than an empty object, which is where this differs from sendUpdate.
     */
    public void sendSingle(
            String data, RequestCallbacks.ResponseListener<JSONObject> listener,
            RequestCallbacks.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = buildEndpointUrl(singlePath);
        JSONObject jo = null;

        if (!TextUtils.isEmpty(data)) {
            jo = new JSONObject();
            try {
                // A JSONException from put is dropped, so the request still goes out with whatever
                // the object holds.
                jo.put(StringCipher.encrypt(""), data);
            } catch (JSONException ignore) {
            }
        }
        (JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(jo)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        // The elapsed time covers only building and handing off the request, not the server's
        // answer, and it is printed only when it exceeds the constant; the same check closes every
        // method here.
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Like sendSingle, but the body is never null: empty or null data gives an empty JSON object.
     */
    public void sendUpdate(
            String data, RequestCallbacks.ResponseListener<JSONObject> listener,
            RequestCallbacks.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = buildEndpointUrl(dataPath);
        JSONObject jo = new JSONObject();
        try {
            if (!TextUtils.isEmpty(data))
                jo.put(StringCipher.encrypt(""), data);
        } catch (JSONException ignore) {
        }
        (JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(jo)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Same body rule as sendSingle, null body for empty data; only the path differs.
     */
    public void sendOptional(
            String data, RequestCallbacks.ResponseListener<JSONObject> listener,
            RequestCallbacks.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = buildEndpointUrl(optionalPath);
        JSONObject jo = null;
        if (!TextUtils.isEmpty(data))
        {
            jo = new JSONObject();
            try {
                jo.put(StringCipher.encrypt(""), data);
            } catch (JSONException ignore) {
            }
        }
        (JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(jo)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Takes no caller values and always sends an empty JSON object to initPath.
     */
    public void requestInit(
            RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = buildEndpointUrl(initPath);
        JSONObject jo = new JSONObject();
        (JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(jo)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
    }

    public void reportEvent(
            String event, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = buildEndpointUrl(reportPath);
        JSONObject jo = new JSONObject();
        try {
            // There is no emptiness check here: org.json's put removes the key for a null value,
            // so a null event gives an empty body, while an empty string is sent as it is.
            jo.put(StringCipher.encrypt(""), event);
        } catch (JSONException ignore) {
        }
        (JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(jo)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
    }

    public void reportRecord(
            String event, String pos, int count, RequestCallbacks.ResponseListener<JSONObject> listener,
            RequestCallbacks.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = buildEndpointUrl(eventPath);
        JSONObject jo = new JSONObject();
        try {
            // event is optional; pos is put unconditionally, so a null pos just leaves its key
            // out; count is always present, and the last key always carries the fixed value 1.
            if (!TextUtils.isEmpty(event)) {
                jo.put(StringCipher.encrypt(""), event);
            }
            jo.put(StringCipher.encrypt(""), pos);
            jo.put(StringCipher.encrypt(""), count);
            jo.put(StringCipher.encrypt(""), 1);
        } catch (JSONException ignore) {
        }
        (JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(jo)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
    }

    public void reportDetailed(
            String event, String pos, int mode, int value, String extra,
            RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        String url = buildEndpointUrl(multiPath);
        JSONObject jo = new JSONObject();
        try {
            // event and extra are added only when non-empty; pos, mode and value always go in,
            // with a null pos dropped by put. Example: event "", pos "a", mode 2, value 5, extra
            // null gives an object with three keys.
            if (!TextUtils.isEmpty(event)) {
                jo.put(StringCipher.encrypt(""), event);
            }
            jo.put(StringCipher.encrypt(""), pos);
            jo.put(StringCipher.encrypt(""), mode);
            jo.put(StringCipher.encrypt(""), value);
            if (!TextUtils.isEmpty(extra)) {
                jo.put(StringCipher.encrypt(""), extra);
            }
        } catch (JSONException ignore) {
        }
        (JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(jo)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build())
                .executeAsync();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public String getEndpoint() {
        long startMs = System.currentTimeMillis();
        // The endpoint is computed anew on each call rather than read from a cached field.
        String endpoint = StringCipher.encrypt("");
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
        return endpoint;
    }

    @Override
    public String getBaseUrl() {
        long startMs = System.currentTimeMillis();
        // The base URL is read from DeviceParams each time this is called; nothing is cached here.
        String modeC = DeviceParams.getModeStringC();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1755145084767L) {
            System.out.println(cost + "");
        }
        return modeC;
    }

    // The purchase service's requests (InnerBuyManager): each posts its values and answers with the server's JSON.
    public void requestSubscribe(String userId, String productId, int payType,
                                 RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // payType is boxed to an Integer and always kept; a null userId or productId is simply
        // absent from the body.
        post(StringCipher.encrypt(""), params(StringCipher.encrypt(""), userId, StringCipher.encrypt(""), productId,
                StringCipher.encrypt(""), payType), listener, errorListener);
    }

    public void requestCreateOrder(String userId, String productId, String source, int payType, String extra,
                                   RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // Five pairs; a null source or extra drops only that pair, and the remaining pairs are
        // still sent.
        post(StringCipher.encrypt(""), params(StringCipher.encrypt(""), userId, StringCipher.encrypt(""), productId,
                StringCipher.encrypt(""), source, StringCipher.encrypt(""), payType, StringCipher.encrypt(""), extra),
                listener, errorListener);
    }

    public void requestOrderStatus(String orderId, RequestCallbacks.ResponseListener<JSONObject> listener,
                                   RequestCallbacks.ErrorListener errorListener) {
        post(StringCipher.encrypt(""), params(StringCipher.encrypt(""), orderId), listener, errorListener);
    }

    public void requestVipInfo(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // No parameters, so an empty object is posted rather than null.
        post(StringCipher.encrypt(""), new JSONObject(), listener, errorListener);
    }

    public void requestProductList(String account, RequestCallbacks.ResponseListener<JSONObject> listener,
                                   RequestCallbacks.ErrorListener errorListener) {
        post(StringCipher.encrypt(""), params(StringCipher.encrypt(""), account), listener, errorListener);
    }

    public void requestPurchaseList(String userId, RequestCallbacks.ResponseListener<JSONObject> listener,
                                    RequestCallbacks.ErrorListener errorListener) {
        post(StringCipher.encrypt(""), params(StringCipher.encrypt(""), userId), listener, errorListener);
    }

    public void requestBindAccount(String account, RequestCallbacks.ResponseListener<JSONObject> listener,
                                   RequestCallbacks.ErrorListener errorListener) {
        // The same one-pair body shape as requestProductList and requestPurchaseList; only the
        // path and the argument differ.
        post(StringCipher.encrypt(""), params(StringCipher.encrypt(""), account), listener, errorListener);
    }

    /** Keys and values in turn; a null value is left out. */
    private static JSONObject params(Object... keysAndValues) {
        JSONObject params = new JSONObject();
        // Walks the arguments two at a time; the i + 1 bound drops a trailing key that has no
        // value. Example: five arguments give pairs at indexes 0 and 2, and the fifth is ignored.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            try {
                // putOpt skips the pair when key or value is null; a key that is not a String
                // throws ClassCastException, which the JSONException catch does not stop.
                params.putOpt((String) keysAndValues[i], keysAndValues[i + 1]);
            } catch (JSONException ignore) {
            }
        }
        return params;
    }
}
