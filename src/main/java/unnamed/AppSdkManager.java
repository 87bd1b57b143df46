package unnamed;

import android.app.Application;
import android.content.Context;

/** Entry of the ad SDK: the application and the config it was started with. */
public class AppSdkManager {
    private static Application application;
    private static AdConfig4 config = new AdConfig4();

    public static void startSdk(Application app, AdConfig4 adConfig) {
        application = app;
        config = adConfig;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static AdConfig4 getConfig() {
        return config;
    }

    public static boolean isDebugConfig() {
        return config.isDebug();
    }
}
