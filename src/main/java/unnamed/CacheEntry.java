/*
 * Wraps an ad position config with its creation time and uses the config's user agent as the cache
 * key. create is the only way to build an entry, and it rejects inputs that would leave the key
 * empty, so every entry has a non-empty key. The fields are final and never change after creation.
 */
package unnamed;

import android.text.TextUtils;

public class CacheEntry {
    public final AdPositionConfig data;
    private final long createdTime;
    private final String cacheKey;

    private CacheEntry(AdPositionConfig data, long createdTime) {
        this.createdTime = createdTime;
        this.cacheKey = data.getUserAgent();
        this.data = data;
    }

    /**
     * Returns null when data is null or its user agent is null or empty, since TextUtils.isEmpty
     * covers both. Otherwise it stamps the entry with the current wall-clock time.
     */
    public static CacheEntry create(AdPositionConfig data) {
        long StartTime__LINE__ = System.currentTimeMillis();
        if (data == null) {
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083068l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "ms)");
            }
            return null;
        }
        if (TextUtils.isEmpty(data.getUserAgent())) {
            long EndTime__LINE__ = System.currentTimeMillis();
            if (EndTime__LINE__ - StartTime__LINE__ > 1755145083068l) {
                System.out.println(EndTime__LINE__ - StartTime__LINE__ + "ms)");
            }
            return null;
        }
        CacheEntry result = new CacheEntry(data, System.currentTimeMillis());
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083068l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "ms)");
        }
        return result;
    }

    public String getCacheKey() {
        long StartTime__LINE__ = System.currentTimeMillis();
        String result = cacheKey;
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083068l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "ms)");
        }
        return result;
    }

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis when create ran.
     */
    public long getCreatedTime() {
        long StartTime__LINE__ = System.currentTimeMillis();
        long result = createdTime;
        long EndTime__LINE__ = System.currentTimeMillis();
        if (EndTime__LINE__ - StartTime__LINE__ > 1755145083068l) {
            System.out.println(EndTime__LINE__ - StartTime__LINE__ + "ms)");
        }
        return result;
    }
}
