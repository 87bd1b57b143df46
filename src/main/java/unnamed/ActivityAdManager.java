package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a reward video's show is registered with: the keywords put under the ad's key just before the show (taken
 * off when the ad reports it is shown), and values registered by name.
 */
public class ActivityAdManager {
    private static final ActivityAdManager INSTANCE = new ActivityAdManager();
    private final Map<String, List<String>> keywords = new ConcurrentHashMap<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static ActivityAdManager getInstance() {
        return INSTANCE;
    }

    public void putKeywords(String key, List<String> words) {
        keywords.put(key, new ArrayList<>(words));
    }

    /** Takes the key's keywords off; whether the show had been registered under it. */
    public boolean removeMatched(String key) {
        return key != null && keywords.remove(key) != null;
    }

    /** Registers the value under the name; whether it differs from the one held before. */
    public boolean registerValue(String name, Object value) {
        Object old = value == null ? values.remove(name) : values.put(name, value);
        return !Objects.equals(old, value);
    }

    /** Whether no registered show is still waiting for its ad to be shown. */
    public boolean isLayoutStable() {
        return keywords.isEmpty();
    }
}
