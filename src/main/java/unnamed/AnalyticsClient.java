/*
 * Sends requests from the SDK to one analytics endpoint through a single shared instance built on
 * BaseVolleyClient. fetchJson builds a path from the configured app id, a nickname or channel name
 * and an optional query. It signs that path through buildEndpointUrl, then hands either an inner
 * JSON object or an error to the caller's listeners. reportEvent posts an event record unless
 * analytics is disabled in the config. Both calls run asynchronously, so they return before any
 * listener fires.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsClient extends BaseVolleyClient {

    /**
     * The application is read from AppSdkManager once, when the holder first builds the single
     * instance.
     */
    public AnalyticsClient() {
        super(AppSdkManager.getApplication());
    }

    public static AnalyticsClient getInstance() {
        long tic = System.currentTimeMillis();
        AnalyticsClient instance = InstanceHolder.getInstance();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083544L) System.out.println(tac + "");
        return instance;
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
     * does lazily and exactly once, so concurrent first calls to getInstance share one client.
     */
    public static class InstanceHolder {
        private static final AnalyticsClient INSTANCE = new AnalyticsClient();
        private InstanceHolder() {}
        public static AnalyticsClient getInstance() {
            long tic = System.currentTimeMillis();
            AnalyticsClient instance = INSTANCE;
            long tac = System.currentTimeMillis() - tic;
            if (tac > 1755145083543L) System.out.println(tac + "");
            return instance;
        }
    }

    @Override public String getEndpoint() {
    long tic = System.currentTimeMillis();
    String string = StringCipher.encrypt("");
    long tac = System.currentTimeMillis() - tic;
    if (tac > 1755145083544L) System.out.println(tac + "");
    return string;
}

    public void fetchJson(String query, RequestCallbacks.ResponseListener<JSONObject> jsonListener, RequestCallbacks.ErrorListener errorListener) {
        long tic = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank nickname falls back to
        // the channel name.
        String nickname = TextUtils.isEmpty(AppSdkManager.getConfig().getNickname()) ?
                AppSdkManager.getChannelName() : AppSdkManager.getConfig().getNickname();
        String path = StringCipher.encrypt("") + AppSdkManager.getConfig().getAppId() + StringCipher
                .encrypt("") + nickname;
        // The query segment is appended only for a non-empty query; null and "" both leave the
        // path ending at the nickname.
        if (!TextUtils.isEmpty(query)) {
            path += StringCipher.encrypt("") + query;
        }
        // The builder result is cast to JsonRequest, but the response still arrives as a string
        // and is parsed inside this listener.
        JsonRequest request = (JsonRequest) StringRequest.createBuilder(AppSdkManager.getApplication()).setResponseListener(response -> {
            long tic2 = System.currentTimeMillis();
            try {
                JSONObject result = new JSONObject((String) response);
                // Only the nested object under one key reaches jsonListener. A body without that
                // key, or one that is not valid JSON, goes to errorListener as a new VolleyError,
                // so each successful response calls exactly one listener.
                JSONObject jsonObject = result.optJSONObject(StringCipher.encrypt(""));
                if (jsonObject != null) {
                    jsonListener.onResponse(jsonObject);

                } else {
                    errorListener.onError(new VolleyError(StringCipher.encrypt("")));
                }
            } catch (JSONException e) {
                errorListener.onError(new VolleyError(StringCipher.encrypt("")));
            }

            long tac = System.currentTimeMillis() - tic2;
            if (tac > 1755145083544L) System.out.println(tac + "");
            return;
        }).setUrl(buildEndpointUrl(path)).setErrorListener(error -> {
            long tic2 = System.currentTimeMillis();
            errorListener.onError(error);

            long tac = System.currentTimeMillis() - tic2;
            if (tac > 1755145083544L) System.out.println(tac + "");
        }).build();
        request.executeAsync();
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083544L) System.out.println(tac + "");
    }

    @Override
    public String buildEndpointUrl(String path) {
        long tic = System.currentTimeMillis();
        // Both fetchJson and reportEvent get their URLs here, so any change to signing affects
        // every request; getEndpoint supplies the base value.
        String string = DeviceParams.buildSignedToken(DeviceParams.getModeStringC(), getEndpoint(), path);
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083544L) System.out.println(tac + "");
        return string;
    }

    public void reportEvent(String event, String ad, String adId) {
        long tic = System.currentTimeMillis();
        // With analytics disabled, nothing is built or sent and no listener is involved.
        if (AppSdkManager.getConfig().isAnalyticsDisabled()) {

            long tac = System.currentTimeMillis() - tic;
            if (tac > 1755145083544L) System.out.println(tac + "");
            return;
        }
        String url = buildEndpointUrl(StringCipher.encrypt(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringCipher.encrypt(""), event);
            // ad is added only when non-empty; adId is always put, and org.json removes the key
            // instead of storing it when the value is null.
            if (!TextUtils.isEmpty(ad)) {
                body.put(StringCipher.encrypt(""), ad);
            }
            body.put(StringCipher.encrypt(""), adId);
            JsonRequestBuilder jsonRequest = getUserConfig().setUrl(url)
                    .setParams(body)
                    .setListener(response -> {
                        long tic2 = System.currentTimeMillis();
                        AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);

                        long tac = System.currentTimeMillis() - tic2;
                        if (tac > 1755145083544L) System.out.println(tac + "");
                    })
                    .setErrorListener(error -> {
                        long tic2 = System.currentTimeMillis();
                        AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage(), 2);

                        long tac = System.currentTimeMillis() - tic2;
                        if (tac > 1755145083544L) System.out.println(tac + "");
                    })
                    .setCachePolicy(new RetryPolicy(10000, 1, 1.0f))
                    .build();
            jsonRequest.executeAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
        long tac = System.currentTimeMillis() - tic;
        if (tac > 1755145083544L) System.out.println(tac + "");
    }

}
