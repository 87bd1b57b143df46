/*
 * Exposes JGit's window-cache statistics through one shared registry as a CacheStatsMXBean.
 * getCacheStats fetches the stats object once and returns an anonymous bean whose methods each
 * forward to that object. The bean holds no counts of its own, and resetStats resets the object's
 * counters.
 */
package unnamed;

import java.util.Map;

import org.eclipse.jgit.storage.file.WindowCacheStats;

/** Hands out the statistics of JGit's window cache in the shape of CacheStatsMXBean. */
public final class CacheStatsRegistry {
    /**
     * Built when the class is initialised, so getInstance needs no lock and hands back the same
     * registry on each call.
     */
    private static final CacheStatsRegistry INSTANCE = new CacheStatsRegistry();

    private CacheStatsRegistry() {
    }

    public static CacheStatsRegistry getInstance() {
        return INSTANCE;
    }

    public CacheStatsMXBean getCacheStats() {
        final WindowCacheStats stats = WindowCacheStats.getStats();
        return new CacheStatsMXBean() {
            @Override
            public Map<String, Long> getCounters() {
                // The map is whatever JGit returns: open byte counts per repository.
                return stats.getOpenByteCountPerRepository();
            }

            @Override
            public long getLoadSuccessCount() {
                return stats.getLoadSuccessCount();
            }

            @Override
            public long getTotalLoadTime() {
                return stats.getTotalLoadTime();
            }

            @Override
            public void resetStats() {
                stats.resetCounters();
            }

            @Override
            public long getEvictionWeight() {
                return stats.getOpenFileCount();
            }

            @Override
            public long getEvictionCount() {
                return stats.getEvictionCount();
            }

            @Override
            public long getLegacyMissCount() {
                return stats.getOpenByteCount();
            }

            @Override
            public long getHitCount() {
                return stats.getHitCount();
            }

            @Override
            public long getMissCount() {
                return stats.getMissCount();
            }

            @Override
            public long getLoadExceptionCount() {
                return stats.getLoadFailureCount();
            }
        };
    }
}
