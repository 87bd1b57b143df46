package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the ad load controllers record in common: values by key and the keys they add. */
public class AdLoadHolder {
    private final Map<String, Object> values = new HashMap<>();
    private final List<String> added = new ArrayList<>();

    public synchronized void add(String value) {
        added.add(value);
    }

    public synchronized void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    public synchronized void record(String key, int value) {
        values.put(key, value);
    }
}
