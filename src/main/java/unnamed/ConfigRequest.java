/*
 * Requests configuration data through the inherited Volley client, as GET or as POST. Both load
 * methods build a URL by passing a ciphered path to buildSecureUrl and take a builder from
 * getUserConfig. They set the caller's listeners and the method, then start the request
 * asynchronously. Results reach the caller only through those listeners. getEndpoint supplies the
 * endpoint string that the base client asks for.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** 配置数据请求类 */
public class ConfigRequest extends BaseVolleyClient {
    private final String cacheKey = StringCipher.encrypt("");

    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        long timestamp = System.currentTimeMillis();
        String endpoint = StringCipher.encrypt("");
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1755145082814L) {
            System.out.println(executionTime + "");
        }
        return endpoint;
    }

    /** 以 GET 方式请求配置数据 */
    public void loadAdConfig(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // The call returns as soon as executeAsync starts the request, so the listener and
        // errorListener may not have run yet when this method returns.
        long timestamp = System.currentTimeMillis();
        // 构建完整URL
        String fullUrl = buildSecureUrl(StringCipher.encrypt(""));

        // 请求方式 0（GET）
        (getUserConfig()
            .setUrl(fullUrl)
            .setListener(listener)
            .setErrorListener(errorListener)
            .setMethod(METHOD_GET)
            .build()).executeAsync();
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1755145082815L) {
            System.out.println(executionTime + "");
        }
    }

    /** 以 POST 方式请求配置数据 */
    public void loadAdConfigForced(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // Identical to loadAdConfig except that METHOD_POST is set; this method adds no params, so
        // any body comes only from what getUserConfig's builder already holds.
        long timestamp = System.currentTimeMillis();
        // 构建完整URL
        String fullUrl = buildSecureUrl(StringCipher.encrypt(""));

        // 请求方式 1（POST）
        (getUserConfig()
                .setUrl(fullUrl)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(METHOD_POST)
                .build()).executeAsync();
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1755145082815L) {
            System.out.println(executionTime + "");
        }
    }
}
