/*
 * Supplies the endpoint and a signed URL for a Volley-based client by overriding the base class's
 * getEndpoint and buildEndpointUrl. buildEndpointUrl combines three values through
 * DeviceParams.buildSignedToken: a key chosen by getDefaultKey, the endpoint string and the
 * caller's path.
 */
package unnamed;

import android.content.Context;

public class AppConfigProvider extends BaseVolleyClient {

    public AppConfigProvider(Context context) {
        super(context);
    }

    private String getDefaultKey() {
        long startTime = System.currentTimeMillis();
        // The key depends on whether the registered DeviceInfo2 reports an app version code of 0,
        // and each branch returns its own StringCipher result.
        if (ComponentRegistry.getInstance(DeviceInfo2.class).getAppVersionCode() == 0) {
            String kk = StringCipher.encrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145083546L) {
                System.out.println(endTime - startTime + "");
            }
            return kk;
        }
        String kk = StringCipher.encrypt("");
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145083546L) {
            System.out.println(endTime - startTime + "");
        }
        return kk;
    }

    @Override
    public String getEndpoint() {
        long startTime = System.currentTimeMillis();
        String kk = StringCipher.encrypt("");
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145083546L) {
            System.out.println(endTime - startTime + "");
        }
        return kk;
    }

    @Override
    public String buildEndpointUrl(String path) {
        long startTime = System.currentTimeMillis();
        // The key and endpoint are evaluated again on every call, so the key follows the current
        // version code.
        String kk = DeviceParams.buildSignedToken(getDefaultKey(), getEndpoint(), path);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145083546L) {
            System.out.println(endTime - startTime + "");


        }
        return kk;
    }
}
