/*
 * Exposes cache statistics as a JMX MXBean, whose interface is itself the management interface.
 * Implementers supply the raw counters, and the default methods derive totals and rates from them.
 * Each rate guards a zero denominator by returning a fixed value instead of dividing. The static
 * accessors fetch the shared instance through CacheStatsRegistry.getInstance().
 */
package unnamed;

import java.util.Map;

import javax.management.MXBean;

@MXBean
public interface CacheStatsMXBean {

    @Deprecated
    static int getLegacyLoadExceptionCount() {

        return (int) CacheStatsRegistry.getInstance().getCacheStats().getEvictionWeight();
    }

    static CacheStatsMXBean getInstance() {

        return CacheStatsRegistry.getInstance().getCacheStats();
    }

    @Deprecated
    static long getLegacyHitCount() {

        return CacheStatsRegistry.getInstance().getCacheStats().getLegacyMissCount();
    }

    default long getRequestCount() {

        return getHitCount() + getMissCount();
    }

    default double getMissRate() {
        long missCount = getMissCount();
        long totalCount = getHitCount() + missCount;

        // Example: 3 misses and 1 hit give 3 / 4 = 0.75, and with no requests the rate is 0.0
        // rather than NaN.
        return totalCount == 0 ? 0.0D : ((double) missCount) / totalCount;
    }

    default double getLoadSuccessRate() {
        long loadCount = getLoadCount();

        // With no loads this reports 1.0, not 0.0 as the other rates do, so an idle cache reads as
        // fully successful.
        return loadCount == 0 ? 1.0D : ((double) getLoadSuccessCount()) / loadCount;
    }

    default double getEvictionRate() {
        long totalCount = getHitCount() + getMissCount();

        // The denominator is requests, not loads, so 5 evictions over 20 hits and misses give
        // 0.25.
        return totalCount == 0 ? 0.0D : ((double) getEvictionCount()) / totalCount;
    }

    default long getLoadCount() {

        return getLoadSuccessCount() + getLoadExceptionCount();
    }

    default double getLoadExceptionRate() {
        long loadCount = getLoadCount();

        return loadCount == 0 ? 0.0D : ((double) getLoadExceptionCount()) / loadCount;
    }

    default double getLoadTimeRatio() {
        long totalLoadTime = getTotalLoadTime();
        long loadCount = getLoadCount();

        // Mean time per load, in the unit getTotalLoadTime uses; for example, a total of 900 over
        // 3 loads gives 300.0.
        return loadCount == 0 ? 0.0D : ((double) totalLoadTime) / loadCount;
    }

    Map<String, Long> getCounters();

    long getLoadSuccessCount();

    long getTotalLoadTime();

    void resetStats();

    long getEvictionWeight();

    long getEvictionCount();

    long getLegacyMissCount();

    long getHitCount();

    long getMissCount();

    long getLoadExceptionCount();
}
