package unnamed;

/** The settings the app starts the ad SDK with. */
public class AdConfig4 {
    private boolean debug;

    public boolean isDebug() {
        return debug;
    }
}
