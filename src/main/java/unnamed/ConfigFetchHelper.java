package unnamed;

import android.content.Context;

/** Looks up the config link ConfigManager records with each config; the link is the one the SDK's AdConfig4 holds. */
public class ConfigFetchHelper {
    private static final ConfigFetchHelper instance = new ConfigFetchHelper();

    public interface Callback {
        void onResult(String url);
    }

    public static ConfigFetchHelper getInstance() {
        return instance;
    }

    public void fetchConfig(Context context, Callback callback) {
        AdConfig4 config = AppSdkManager.getConfig();
        callback.onResult(config == null ? null : config.getConfigUrl());
    }
}
