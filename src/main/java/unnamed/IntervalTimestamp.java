/*
 * Keeps a timestamp in a preferences store and holds the last value in memory, so most reads avoid
 * the store. saveTimestamp writes through to the store and the cache at once. getTimestamp reads
 * the store again only when the cached value is more than INTERVAL_MS older than the current
 * clock. Every method also times its own body and prints the elapsed time above a fixed threshold.
 */
package unnamed;

public class IntervalTimestamp {
    /**
     * 30 seconds; used both as the reload window and as the value getIntervalMs reports.
     */
    private final static int INTERVAL_MS = 30000;
    private final PrefsStore store;

    /**
     * Holds the cached timestamp value itself, not the time it was read; starting at 0 makes the
     * first getTimestamp call always read the store.
     */
    private long lastUpdateTime = 0L;

    public IntervalTimestamp() {
        this.store = new PrefsStore(AdConfigHolder.getApplication(), StringDecoder.encrypt(""));
    }



    public void saveTimestamp(long timestampMs) {
            long currentTimeMillis = System.currentTimeMillis();
        store.putLong(StringDecoder.encrypt(""), timestampMs);
        // Updating the cache here lets a following getTimestamp return the saved value without
        // touching the store.
        lastUpdateTime = timestampMs;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1755145083553L) {
                System.out.println(currentTimeMillis2 + "");
            }
    }

    /**
     * Returns the fixed constant; nothing here varies it.
     */
    public long getIntervalMs() {
            long currentTimeMillis = System.currentTimeMillis();
        long intervalMs = INTERVAL_MS;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1755145083553L) {
                System.out.println(currentTimeMillis2 + "");
            }
        return intervalMs;
    }

    public long getTimestamp() {
            long currentTimeMillis = System.currentTimeMillis();
        // 超过间隔后才重新从存储中读取
        if (System.currentTimeMillis() - lastUpdateTime > INTERVAL_MS) {
            // The comparison is against the stored timestamp, so a value saved 10 s ago is served
            // from memory, while one 40 s old causes a store read on every call.
            lastUpdateTime = store.getLong(StringDecoder.encrypt(""));
        }
        // Copied before the timing check so the value returned is the one just decided.
        long timestamp = lastUpdateTime;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1755145083553L) {
                System.out.println(currentTimeMillis2 + "");
            }
        return timestamp;
    }
}
