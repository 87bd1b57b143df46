package unnamed;

/** The push client's settings, one for the process (AnalyticsApi.getConfig). */
public class SdkConfig3 {
    private static final SdkConfig3 INSTANCE = new SdkConfig3();

    public static SdkConfig3 getInstance() {
        return INSTANCE;
    }
}
