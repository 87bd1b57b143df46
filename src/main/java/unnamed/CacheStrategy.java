/*
 * Defines five fixed cache policies as constants, each answering whether fetched data and decoded
 * resources may be cached, whether a data source counts as remote, and whether a resource may be
 * encoded into the cache. The instances hold no state, so callers pick one and query it freely.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

abstract public class CacheStrategy {

    /**
     * AUTOMATIC and ALL count only REMOTE, DATA counts anything outside the two caches, NONE and
     * RESOURCE count nothing.
     */
    public abstract boolean isFromRemote(DataSource dataSource);

    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    /**
     * Decides whether a decoded resource is written to the cache, given whether it is the first
     * resource, its data source and the encode strategy.
     */
    public abstract boolean allowsEncode(boolean isFirstResource, DataSource dataSource,
                                      EncodeStrategy encodeStrategy);

    public static final CacheStrategy AUTOMATIC = new CacheStrategy(){

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean allowsEncode(boolean isFirstResource, DataSource dataSource,
                                                EncodeStrategy encodeStrategy) {
            // && binds tighter than ||, so this reads ((first and DATA_DISK_CACHE) or LOCAL) and
            // TRANSFORMED; for example a non-first LOCAL resource with TRANSFORMED is encoded,
            // while any REMOTE one is not.
            return (isFirstResource && dataSource == DataSource.DATA_DISK_CACHE
                    || dataSource == DataSource.LOCAL)
                    && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }
    };

    /**
     * Every query returns false, so nothing is cached or encoded.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean allowsEncode(boolean isFirstResource, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    public static final CacheStrategy DATA = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            // Anything not read from the data disk cache or memory cache counts as remote here,
            // LOCAL included.
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean allowsEncode(boolean isFirstResource, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    public static final CacheStrategy RESOURCE = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean allowsEncode(boolean isFirstResource, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            // Any source except the resource disk cache and memory cache is allowed, ignoring
            // isFirstResource and the strategy, so a resource read back from those is not stored
            // again.
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    /**
     * Matches AUTOMATIC on caching and remote checks but uses the encode rule of RESOURCE.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {

        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isFromRemote(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean allowsEncode(boolean isFirstResource, DataSource dataSource,
                                      EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
    };
}
