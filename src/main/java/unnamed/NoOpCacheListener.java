/*
 * Implements CacheEventListener with no effect: every cache span and entry callback has an empty
 * body, flush does nothing, and isReady always returns false.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

public final class NoOpCacheListener implements CacheEventListener {
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void flush() {

    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {

    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {

    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {

    }

    @Override
    public void onEntryUpdated(Cache cache, String key, long position, long length) {

    }
}
