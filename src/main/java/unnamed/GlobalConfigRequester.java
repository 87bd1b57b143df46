/*
 * Requests the global ad configuration from the server in two forms. One is a protobuf request,
 * run through TaskExecutor3, whose response is converted to AdConfig2. The other is a JSON request
 * with a JSONObject response. Both send the supported group packages and the operation count, both
 * add custom stats only when StatsFacade reports ready, and both use the same retry settings. Both
 * URLs come from buildServiceUrl, which signs the path with a mode string and the endpoint.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequester extends BaseVolleyClient {

    private static final String configKey;

    static {
        configKey = StringCipher.encrypt("");
    }

    public GlobalConfigRequester(Context context) {
        super(context);
    }

    private void doGlobalConfigRequest(RequestCallbacks.ResponseListener<AdConfig2> listener, RequestCallbacks.ErrorListener errorListener) {
        String url = buildServiceUrl(StringCipher.encrypt(""));

        GlobalConfigBeanPb.Req.Builder build = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) AlgStrategyManager.getInstance().getOperationCount())
                .setSupportGroupPackages(AppSdkManager.getConfig().getSupportGroupPackages());
        // Stats are merged into the custom tag map only when the facade is ready; otherwise the
        // map is left unset.
        if (AdLoadController4.StatsFacade.isReady()) {
            build.putAllCustomTagMap(AdLoadController4.StatsFacade.getStats());
        }

        GlobalConfigBeanPb.Req bean = build.build();
        ProtobufRequest<GlobalConfigBeanPb.Resp> request2 = ProtobufRequest.newBuilder(
                AppSdkManager.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(bean)
                .setUrl(url)
                .setMethod(1)
                .setListener(resultPb -> {
                    // With a null listener the response is dropped and no conversion is done.
                    if (listener != null) {
                        listener.onResponse(AdConfigConverter.convertGlobalConfig(resultPb));
                    }
                })
                .setErrorListener(errorListener)
                .setCachePolicy(new RetryPolicy(10000, 1, 1.0f))
                .build();
        request2.executeAsync();
    }

    @Override
    public String getEndpoint() {
        return StringCipher.encrypt("");
    }

    public void postConfigJson(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        String url = buildServiceUrl(StringCipher.encrypt(""));

        // If a put throws, the object built so far is still sent, missing the later fields.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringCipher.encrypt(""), AppSdkManager.getConfig().getSupportGroupPackages());
            jsonObject.put(StringCipher.encrypt(""), AlgStrategyManager.getInstance().getOperationCount());
            if (AdLoadController4.StatsFacade.isReady()) {
                AdLoadController4.StatsFacade.loadConfig(jsonObject);
            }
        } catch (JSONException e) {

        }
        (JsonRequestBuilder.createBuilder(AppSdkManager.getApplication())
                .setUrl(url)
                .setParams(jsonObject)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setCachePolicy(new RetryPolicy(10000, 1, 1.0f))
                .build())
                .executeAsync();
    }

    public void requestGlobalConfig(RequestCallbacks.ResponseListener<AdConfig2> listener, RequestCallbacks.ErrorListener errorListener) {
        // The work is handed to TaskExecutor3 instead of running inline; results come back only
        // through the listeners.
        TaskExecutor3.submit(() -> doGlobalConfigRequest(listener, errorListener));
    }

    @Override
    public String buildServiceUrl(String formUrl) {
        // The base URL building is overridden so every service path passes through
        // DeviceParams.buildSignedToken together with the endpoint and mode string.
        return DeviceParams.buildSignedToken(
                DeviceParams.getModeStringA(),
                getEndpoint(),
                formUrl);
    }
}
