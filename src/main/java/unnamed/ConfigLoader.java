package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's remote settings the device report and its timer read: the packages the report may look for
 * and the timer's intervals. No settings server is known to this build, so nothing is fetched: the
 * package list stays as it is held (empty) and no intervals are set (0, the timer's defaults).
 */
public class ConfigLoader {
    private static final ConfigLoader instance = new ConfigLoader();
    private final List<String> allowedPackages = new CopyOnWriteArrayList<>();

    public interface Callback {
        void onResult(ConfigLoader config);
    }

    public interface ConfigListener {
        void onIntervalsChanged(long minIntervalMs, long maxIntervalMs);
    }

    public static ConfigLoader getInstance() {
        return instance;
    }

    public void fetchConfig(Context context, Callback callback) {
        callback.onResult(this);
    }

    public List<String> getAllowedPackages() {
        return allowedPackages;
    }

    /** Tells the listener the intervals held now. */
    public void addListener(ConfigListener listener) {
        listener.onIntervalsChanged(0, 0);
    }
}
