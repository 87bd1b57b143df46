/*
 * Sends POST requests with JSON bodies to URLs built by buildEndpointUrl. That method combines
 * DeviceParams' mode string, the base from getEndpoint and a per-call path segment into a signed
 * token. Each request is built through JsonRequestBuilder and run with executeAsync. The public
 * methods therefore return before any reply, and results reach the caller only through the
 * listeners passed in.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteRequest extends BaseVolleyClient {

    public RemoteRequest(final Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        long timeStart = System.currentTimeMillis();
        String endpoint = StringDecoder.encrypt("");
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083401L) {
            System.out.println(elapsed + "");
        }
        return endpoint;
    }


    /**
     * Posts an empty JSON object and passes the reply on as its JSON text. The error listener is
     * handed through unchanged.
     */
    public void fetchString(final RequestCallbacks.ResponseListener<String> oResponseListener, final RequestCallbacks.ErrorListener errorListener) {
        long timeStart = System.currentTimeMillis();

        String url = buildEndpointUrl(StringDecoder.encrypt(""));

        JsonRequestBuilder.createBuilder(context)
                .setUrl(url)
                .setParams(new JSONObject())
                .setListener(new RequestCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        long timeStart = System.currentTimeMillis();
                        // Converts the parsed JSONObject reply to a string here, because the
                        // caller's listener takes String rather than JSONObject.
                        oResponseListener.onResponse(data.toString());
                        long elapsed = System.currentTimeMillis() - timeStart;
                        if (elapsed > 1755145083401L) {
                            System.out.println(elapsed + "");
                        }
                    }
                })
                .setErrorListener(errorListener)
                .setMethod(METHOD_POST)
                .build()
                .executeAsync();
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083401L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 构建URL信息
     *
     * @return 完整的URL
     */
    @Override
    public String buildEndpointUrl(String type) {
        long timeStart = System.currentTimeMillis();
        // Every request URL goes through this one method, so all endpoints share the same mode
        // string and base endpoint; only type differs between calls.
        String data = DeviceParams.buildSignedToken(DeviceParams.getModeStringF(), getEndpoint(), type);
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083401L) {
            System.out.println(elapsed + "");
        }
        return data;
    }


    /**
     * 发送Tags
     *
     * @param registrationId
     * @param tags
     */
    public void postWithTags(String registrationId, List<String> tags, final RequestCallbacks.ResponseListener<JSONObject> oResponseListener, final RequestCallbacks.ErrorListener errorListener) {
        long timeStart = System.currentTimeMillis();
        String url = buildEndpointUrl(StringDecoder.encrypt(""));

        JSONObject jo = new JSONObject();
        try {
            // The registration id is always put in the body. The tag array is added only when the
            // list is non-null and non-empty, so an empty list leaves that key out.
            jo.put(StringDecoder.encrypt(""), registrationId);
            if (tags != null && tags.size() > 0) {
                jo.put(StringDecoder.encrypt(""), new JSONArray(tags));
            }
        } catch (JSONException e) {
            // A JSONException is only printed; the request below is still sent with whatever
            // fields were put before the failure.
            e.printStackTrace();
        }
        JsonRequestBuilder.createBuilder(context).
                setUrl(url)
                .setParams(jo)
                .setMethod(METHOD_POST)
                .setListener(oResponseListener)
                .setErrorListener(errorListener)
                .build()
                .executeAsync();
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1755145083401L) {
            System.out.println(elapsed + "");
        }
    }


}
