/*
 * Cache listener that adds an entry-update callback, a readiness query and a flush request.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public interface CacheEventListener extends Cache.Listener {

    void onEntryUpdated(Cache cache, String key, long newLength, long cacheSize);

    boolean isReady();

    void flush();
}
