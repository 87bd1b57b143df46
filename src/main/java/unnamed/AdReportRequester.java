/*
 * Sends ad report data to the server as an asynchronous POST built from the base client's user
 * configuration. The given JSON object is the request body. The outcome reaches the caller only
 * through the supplied listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class AdReportRequester extends BaseVolleyClient {

    private final String configKey = StringCipher.encrypt("");

    public AdReportRequester(Context application) {
        super(application);
    }

    @Override
    public String getEndpoint() {
        return StringCipher.encrypt("");
    }

    public void postReport(int adNum, String bidId, String impId, String adImgWH, String adUrl, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
    }

    /**
     * Nothing is returned; a response goes to listener and a failure to errorListener once
     * executeAsync completes.
     */
    public void sendReport(@NonNull JSONObject jsonObject, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // The URL is built by the base class's buildUrl from two fixed parts.
        String url = buildUrl(StringCipher.encrypt(""), StringCipher.encrypt(""));
        (getUserConfig().setUrl(url)
                .setParams(jsonObject)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(METHOD_POST)
                .build()).executeAsync();
    }
}
