package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatsReporter extends BaseVolleyClient {
    public StatsReporter(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.encrypt("");
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145083404L) {
            System.out.println(String.valueOf(end - start));
        }
        return result;
    }

    public void uploadStatus(int packageId) {
        long start = System.currentTimeMillis();
        String endpoint = buildEndpointUrl(StringDecoder.encrypt(""));
        try {
            JSONObject jsonPostData = new JSONObject();
            jsonPostData.put(StringDecoder.encrypt(""), packageId);
            (getUserConfig()
                    .setUrl(endpoint)
                    .setParams(jsonPostData)
                    .setListener(response -> {
                        long inner_start = System.currentTimeMillis();
                        Logger2.debug(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
                        long inner_end = System.currentTimeMillis();
                        if ((inner_end - inner_start) > 1755145083404L) {
                            System.out.println(String.valueOf(inner_end - inner_start));
                        }
                    })
                    .setErrorListener(error -> {
                        long inner_start = System.currentTimeMillis();
                        Logger2.debug(StringDecoder.encrypt(""), StringDecoder.encrypt("") + error.getMessage());
                        long inner_end = System.currentTimeMillis();
                        if ((inner_end - inner_start) > 1755145083404L) {
                            System.out.println(String.valueOf(inner_end - inner_start));
                        }
                    })
                    .setMethod(1)
                    .build())
                    .executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145083404L) {
            System.out.println(String.valueOf(end - start));
        }
    }

    @Override
    public String buildEndpointUrl(String relativePath) {
        long start = System.currentTimeMillis();
        String result = DeviceParams.buildSignedToken(DeviceParams.getModeStringF(), getEndpoint(), relativePath);
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145083404L) {
            System.out.println(String.valueOf(end - start));
        }
        return result;
    }

    public void uploadResult(int packageId, String resultCode) {
        long start = System.currentTimeMillis();
        String endpoint = buildEndpointUrl(StringDecoder.encrypt(""));
        try {
            JSONObject jsonPostData = new JSONObject();
            jsonPostData.put(StringDecoder.encrypt(""), packageId);
            jsonPostData.put(StringDecoder.encrypt(""), resultCode);
            (getUserConfig()
                    .setUrl(endpoint)
                    .setParams(jsonPostData)
                    .setListener(response -> {
                        long inner_start = System.currentTimeMillis();
                        Logger2.debug(StringDecoder.encrypt(""),
                                StringDecoder.encrypt("") + packageId +
                                        StringDecoder.encrypt("") + resultCode +
                                        StringDecoder.encrypt(""));
                        AdLogger.logAdEvent(packageId, resultCode, false, true);
                        long inner_end = System.currentTimeMillis();
                        if ((inner_end - inner_start) > 1755145083404L) {
                            System.out.println(String.valueOf(inner_end - inner_start));
                        }
                    })
                    .setErrorListener(error -> {
                        long inner_start = System.currentTimeMillis();
                        Logger2.debug(StringDecoder.encrypt(""),
                                StringDecoder.encrypt("") + error.getMessage());
                        AdLogger.logAdEvent(packageId, resultCode, false, false);
                        long inner_end = System.currentTimeMillis();
                        if ((inner_end - inner_start) > 1755145083404L) {
                            System.out.println(String.valueOf(inner_end - inner_start));
                        }
                    })
                    .setMethod(1)
                    .build())
                    .executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145083404L) {
            System.out.println(String.valueOf(end - start));
        }
    }

    public void postDeviceInfo(RequestCallbacks.ResponseListener<JSONObject> successListener,
                               RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String endpoint = buildEndpointUrl(StringDecoder.encrypt(""));
        try {
            JSONObject json = new JSONObject();

            String webUserAgent = DeviceInfo.getWebUserAgent();
            String systemUserAgent = DeviceInfo.getSystemUserAgent();

            if (!TextUtils.isEmpty(webUserAgent)) {
                json.put(StringDecoder.encrypt(""), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(systemUserAgent)) {
                json.put(StringDecoder.encrypt(""), URLEncoder.encode(systemUserAgent));
            }

            long installTime = DeviceInfo.getFirstInstallTime(context);
            json.put(StringDecoder.encrypt(""), installTime);

            boolean isAdbEnabled = DeviceInfo.isAdbEnabled(context);
            json.put(StringDecoder.encrypt(""), isAdbEnabled);

            boolean isDevMode = DeviceInfo.isDevelopmentEnabled(context);
            json.put(StringDecoder.encrypt(""), isDevMode);

            boolean isVpnActive = NetworkInfo2.isVpnActive();
            json.put(StringDecoder.encrypt(""), isVpnActive);

            if (!RuntimeGuard.ExtraGuard.checkWithRuntimeGuard()) {
                boolean isSimReady = DeviceInfo.isSimCardReady();
                json.put(StringDecoder.encrypt(""), isSimReady);
            }

            if (!RuntimeGuard.ExtraGuard.matchesConfigValues()) {
                String distributionChannel = ConfigManager.getInstance().getCachedUrl();
                if (!TextUtils.isEmpty(distributionChannel)) {
                    JSONArray paramsArray = new JSONArray();
                    paramsArray.put(distributionChannel);
                    json.put(StringDecoder.encrypt(""), paramsArray);
                }
            }

            if (AppLogger.isEnabled()) {
                AppLogger.debugWithDepth(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + json.toString(), 2);
            }

            (JsonRequestBuilder.createBuilder(context)
                    .setUrl(endpoint)
                    .setParams(json)
                    .setListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build())
                    .executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145083404L) {
            System.out.println(String.valueOf(end - start));
        }
    }
}
