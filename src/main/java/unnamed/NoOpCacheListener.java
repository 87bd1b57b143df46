package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public final class NoOpCacheListener implements CacheEventListener {
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void flush() {

    }

    @Override
    public void onSpanRemoved(Cache cache, CachedSpan span) {

    }

    @Override
    public void onSpanAdded(Cache cache, CachedSpan span) {

    }

    @Override
    public void onSpanTouched(Cache cache, CachedSpan oldSpan, CachedSpan newSpan) {

    }

    @Override
    public void onEntryUpdated(Cache cache, String key, long position, long length) {

    }
}
