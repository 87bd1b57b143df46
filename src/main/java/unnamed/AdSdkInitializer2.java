package unnamed;

import android.content.Context;

/** The Sigmob network SDK of the ad sources: its app id and key, from the settings the ad SDK starts with. */
public class AdSdkInitializer2 extends AbstractLoader {
    private String appId;
    private String appKey;

    @Override
    public void loadInternal(Context context, AdConfig4 config) {
        appId = config.getAppId();
        appKey = config.getAppKey();
        start();
    }

    @Override
    public String getPlatformName() {
        return StringCipher.encrypt("");
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
