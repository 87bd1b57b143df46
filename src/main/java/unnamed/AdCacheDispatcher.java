/*
 * Picks, for each ad position type, one cached ad loader entry out of two cache layers and hands
 * the result either to a ResultHandler as a whole map or to a per-position callback on the main
 * thread. A CompositeAdSource asks a PendingAdSource and then a CachedAdSource. Each of those
 * walks its sorted entry sets and keeps the first entry that a chain of AdFilter objects accepts.
 * The chain checks entry age, a high-price ECPM threshold from the frequency config and load
 * failure, and stops at the first rejection. Per position the composite keeps the higher-ECPM
 * entry, and in strict mode drops entries flagged expired before the map is logged and returned.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 广告缓存调度器：负责统一调度缓存数据源，保证多层缓存合并后再下发。
 */
public class AdCacheDispatcher {
    /** 默认的高价缓存超时时间（分钟）。 */
    public static final int DEFAULT_TIMEOUT_MINUTES = 10;
    /** 一分钟的毫秒数。 */
    public static final int ONE_MINUTE_MS = 60 * 1000;
    /** 一秒钟的毫秒数。 */
    public static final int ONE_SECOND_MS = 1000;
    /** 调度日志 TAG。 */
    private static final String LOG_TAG = StringCipher.encrypt("");

    /** 缓存命中后的结果回传接口。 */
    private final ResultHandler listener;
    /** 链式过滤器，集合了过期、配置及失败逻辑。 */
    private final AdFilter filter;
    /** 多数据源组合器。 */
    private final AdSource source;

    /**
     * Builds the filter chain and the two-layer source once per dispatcher. Both are final and
     * shared by deliverCache and requestAd, so each call re-reads the current cache contents and
     * config through them.
     */
    public AdCacheDispatcher(ResultHandler listener) {
        this.listener = listener;
        // 初始化过滤器链，依次执行过期校验、配置判定与失败校验。
        AdFilter expiryFilter = new ExpiryFilter(null);
        AdFilter configFilter = new ConfigFilter(expiryFilter);
        this.filter = new FailureFilter(configFilter);

        // 构建缓存数据源组合，分别从 pending 与二级缓存获取结果。
        AdSource pending = new PendingAdSource();
        AdSource cached = new CachedAdSource();
        // The varargs order is the merge order. Pending entries are inserted first, and a cached
        // entry for the same position replaces one only under mergeEntry's ECPM and load-time
        // rules.
        this.source = new CompositeAdSource(pending, cached);
    }

    /**
     * 输出缓存快照，便于调试多数据源命中情况。
     *
     * @param cache 已合并的缓存集合。
     */
    public static void dumpCache(HashMap<Integer, LoaderEntry> cache) {
        long start = System.currentTimeMillis();
        // CompositeAdSource.fetch calls this on every fetch, so every merged result goes to the
        // debug log before it is returned; the map is only read.
        logEntries(cache);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145082808L) {
            System.out.println(cost + "");
        }
    }

    /** 将缓存中的加载器信息逐条打印出来。 */
    private static void logEntries(HashMap<Integer, LoaderEntry> cache) {
        long start = System.currentTimeMillis();
        // An empty map produces a single log line instead of one line per entry.
        if (cache.size() > 0) {
            // 遍历缓存并输出每个广告位的综合信息。
            for (Integer key : cache.keySet()) {
                LoaderEntry entry = cache.get(key);
                // Entries whose value or loader is null are skipped without a log line.
                AdLoader loader = entry != null ? entry.loader : null;
                if (loader != null) {
                    // The label is chosen by testing the primary category first, then the
                    // secondary one, with a third label for neither.
                    String typeLabel = StringCipher.encrypt(loader.isPrimaryCategory() ? "" : loader.isSecondaryCategory() ? "" : "");
                    AppLogger.debug(LOG_TAG, StringCipher.encrypt("") + typeLabel + StringCipher.encrypt("") + key + StringCipher.encrypt("") + loader.getSource() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm());
                }
            }
        } else {
            AppLogger.debug(LOG_TAG, StringCipher.encrypt(""));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145082808L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 拉取缓存并回调给调用方。
     */
    @WorkerThread
    public void deliverCache() {
        long start = System.currentTimeMillis();
        // Strict mode is requested here, so positions whose chosen entry is flagged expired are
        // removed before the map comes back. The fetch, its logging and its expiry flagging still
        // run when no listener is set.
        HashMap<Integer, LoaderEntry> dataSource = source.fetch(filter, true);
        if (listener != null) {
            // A null result becomes an empty map, so the handler always receives a non-null map.
            if (dataSource == null) {
                dataSource = new HashMap<>();
            }
            listener.handleResults(dataSource);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145082807L) {
            System.out.println(cost + "");
        }
    }

    /** 查询指定广告位的缓存，并在主线程回调结果。 */
    @WorkerThread
    public void requestAd(int position, ResultCallback5<Measurement> callback) {
        long start = System.currentTimeMillis();
        // In non-strict mode expired entries are not pruned, and an ECPM tie goes to the
        // newer-loaded entry, so the answer can differ from what deliverCache reports for the same
        // position.
        HashMap<Integer, LoaderEntry> dataSource = source.fetch(filter, false);
        // The composite source always returns a map, so the lookup never sees null here. A missing
        // key means that no entry for the position passed the filter chain.
        final LoaderEntry entry = dataSource.get(position);
        if (entry == null) {
            AppLogger.debug(LOG_TAG, StringCipher.encrypt("") + position + StringCipher.encrypt(""));
            // A miss is reported as null, still on the main thread, so callers must handle a null
            // Measurement.
            AsyncHandler.postToMainThread(() -> {
                long lambdaStart = System.currentTimeMillis();
                callback.onResult(null);
                long lambdaCost = System.currentTimeMillis() - lambdaStart;
                if (lambdaCost > 1755145082808L) {
                    System.out.println(lambdaCost + "");
                }
            });
        } else {
            AsyncHandler.postToMainThread(() -> {
                long lambdaStart = System.currentTimeMillis();
                // The position type, ECPM and remaining time are read when the posted task runs on
                // the main thread, not at fetch time, so they reflect the entry's state at that
                // later moment.
                callback.onResult(new Measurement(entry.loader.getPositionType(), entry.loader.getEcpm(), entry.getRemainingTime()));
                long lambdaCost = System.currentTimeMillis() - lambdaStart;
                if (lambdaCost > 1755145082808L) {
                    System.out.println(lambdaCost + "");
                }
            });
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1755145082808L) {
            System.out.println(cost + "");
        }
    }

    /** 基于高价配置的过滤器，负责根据业务规则决定是否缓存。 */
    public static final class ConfigFilter extends BaseAdFilter {
        public ConfigFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long start = System.currentTimeMillis();
            try {
                // If the inner filter rejects, this filter's own test and logging are skipped and
                // false passes outward.
                if (next != null && !next.accept(entry)) {
                    return false;
                }

                AdLoader loader = entry.loader;
                int position = loader.getPositionType();
                double ecpm = loader.getEcpm();
                boolean ok = false;
                boolean matched = false;
                // A missing config or field list leaves matched false, which rejects every entry.
                List<AdConfig2.UnshowRecycleField> fields = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                if (fields != null) {
                    // 遍历配置中的高价回收字段，找到匹配广告位时评估 ECPM 是否达标。
                    for (AdConfig2.UnshowRecycleField field : fields) {
                        // Only the first field whose positionType equals the entry's is used,
                        // because of the break. Example: a field with position 3 and ecpm 50
                        // accepts an entry with ECPM 50.0 and rejects one with 49.9.
                        if (position == field.positionType) {
                            ok = ecpm >= field.ecpm;
                            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + position + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + ecpm + StringCipher.encrypt("") + field.ecpm + StringCipher.encrypt("") + StringCipher.encrypt(ok ? "" : ""));
                            matched = true;
                            break;
                        }
                    }
                }

                // A position with no configured threshold is rejected, not accepted.
                if (!matched) {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + position + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + ecpm + StringCipher.encrypt(""));
                    ok = false;
                }

                return ok;
            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082803L) {
                    System.out.println(cost + "");
                }
            }
        }
    }

    /** 基于过期时间的过滤器。 */
    public static final class ExpiryFilter extends BaseAdFilter {
        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long start = System.currentTimeMillis();
            try {
                if (next != null && !next.accept(entry)) {
                    return false;
                }

                boolean ok = false;
                // With no config loaded the threshold falls back to DEFAULT_TIMEOUT_MINUTES. A
                // loaded config's highPriceCacheTime is used as is, even if it is zero.
                int configMinutes = getConfig() != null ? getConfig().highPriceCacheTime : DEFAULT_TIMEOUT_MINUTES;
                long loadTime = entry.getLoadTime();
                long nowTime = SystemClock.elapsedRealtime();
                // The age is measured against SystemClock.elapsedRealtime, so it only means
                // something when getLoadTime uses the same clock. It is divided by ONE_SECOND_MS
                // only for the log.
                long diff = nowTime - loadTime;
                int positionType = entry.loader.getPositionType();
                String positionLabel = entry.loader.getPositionId();
                // An entry whose isTimeout is true is rejected whatever its age. Otherwise it
                // passes only once it is at least as old as the configured time. Example: 10
                // minutes gives 600000 ms, so an age of 599999 ms is rejected and 600000 ms is
                // accepted. The long cast keeps the product in long arithmetic.
                if (entry.isTimeout()) {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + positionType + StringCipher.encrypt("") + positionLabel + StringCipher.encrypt("") + diff / ONE_SECOND_MS + StringCipher.encrypt(""));
                } else {
                    // 缓存时长达到配置时间后才放行。
                    ok = diff >= configMinutes * (long) ONE_MINUTE_MS;
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + positionType + StringCipher.encrypt("") + positionLabel + StringCipher.encrypt("") + diff / ONE_SECOND_MS + StringCipher.encrypt("") + configMinutes + StringCipher.encrypt("") + StringCipher.encrypt(ok ? "" : ""));
                }

                return ok;
            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082806L) {
                    System.out.println(cost + "");
                }
            }
        }
    }

    /** 过滤掉加载失败的缓存条目。 */
    public static final class FailureFilter extends BaseAdFilter {
        public FailureFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry entry) {
            long start = System.currentTimeMillis();
            try {
                if (next != null && !next.accept(entry)) {
                    return false;
                }

                // This is reached only after both inner filters accept, so the failure state is
                // checked last and logged for every entry that gets this far.
                boolean ok = !entry.loader.isFailed();
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + entry.loader.getPositionType() + StringCipher.encrypt("") + entry.loader.getPositionId() + StringCipher.encrypt("") + entry.loader.isFailed() + StringCipher.encrypt("") + StringCipher.encrypt(ok ? "" : ""));
                return ok;
            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082805L) {
                    System.out.println(cost + "");
                }
            }
        }
    }

    /**
     * Sources call accept on each set's entries in iteration order until one returns true. A
     * rejection therefore only moves on to the next entry of the same set.
     */
    public interface AdFilter {
        /**
         * 决定是否将该缓存条目纳入最终结果。
         *
         * @param entry 待过滤的条目。
         * @return true 表示保留，false 表示剔除。
         */
        boolean accept(LoaderEntry entry);
    }

    /** 广告过滤器基类，包含通用代理逻辑与配置读取。 */
    public abstract static class BaseAdFilter implements AdFilter {
        /**
         * Being public and non-final, it can be replaced after construction. Null marks the end of
         * the chain, which every accept shown checks before delegating.
         */
        public AdFilter next;

        public BaseAdFilter(AdFilter next) {
            this.next = next;
        }

        /** 读取广告请求频控配置，未加载时返回 null。 */
        public AdConfig2.AdReqFreqConfig getConfig() {
            long start = System.currentTimeMillis();
            try {
                // loadConfig is called once for the null test and again for the read. A null
                // result, or a null adReqFreqConfig, makes ConfigFilter reject and ExpiryFilter
                // use the default minutes.
                return AdPositionCache.loadConfig() != null ? AdPositionCache.loadConfig().adReqFreqConfig : null;
            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082804L) {
                    System.out.println(cost + "");
                }
            }
        }
    }

    /** 数据源组合器，负责合并多个缓存层。 */
    public static final class CompositeAdSource implements AdCacheDispatcher.AdSource {
        private final List<AdSource> sources;

        /**
         * The private constructor means only the dispatcher builds this. Arrays.asList keeps the
         * argument order and gives a fixed-size list.
         */
        private CompositeAdSource(AdSource... sources) {
            this.sources = Arrays.asList(sources);
        }

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter filter, boolean loadStrictMode) {
            long start = System.currentTimeMillis();
            try {
                // The map named minSdkVersion collects the merged per-position result for this
                // call. A source that returns null is skipped.
                HashMap<Integer, LoaderEntry> minSdkVersion = new HashMap<>();
                // 顺序遍历各个数据源，把合格的缓存逐级合并进结果集合。
                for (AdSource source : this.sources) {
                    HashMap<Integer, LoaderEntry> sourceResult = source.fetch(filter, loadStrictMode);
                    if (sourceResult != null) {
                        for (Map.Entry<Integer, LoaderEntry> entry : sourceResult.entrySet()) {
                            // Entries go through mergeEntry instead of putAll, so a later source
                            // replaces an earlier pick only under the ECPM and load-time rules.
                            mergeEntry(minSdkVersion, entry.getKey(), entry.getValue(), loadStrictMode);
                        }
                    }
                }

                // Pruning runs after all sources are merged, because mergeEntry can flag an
                // already-kept entry as expired during a tie.
                if (loadStrictMode) {
                    // 严格模式需要进一步剔除已经过期的缓存。
                    pruneExpired(minSdkVersion);
                }

                // Logging happens after pruning, so the log shows exactly the map the caller
                // receives.
                AdCacheDispatcher.dumpCache(minSdkVersion);
                return minSdkVersion;
            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082804L) {
                    System.out.println(cost + "");
                }
            }
        }

        /** 按 ECPM 优先、加载时间其次决定是否替换已有条目。 */
        private void mergeEntry(HashMap<Integer, LoaderEntry> cache, Integer key, LoaderEntry entry, boolean requireUnexpired) {
            long start = System.currentTimeMillis();
            try {
                // The first entry seen for a key is always kept.
                if (!cache.containsKey(key)) {
                    cache.put(key, entry);
                    return;
                }

                LoaderEntry existing = cache.get(key);
                // A null existing entry or loader counts as ECPM 0.0, so any positive new ECPM
                // replaces it.
                double existingCpm = existing != null && existing.loader != null ? existing.loader.getEcpm() : 0.0;
                double newCpm = entry.loader.getEcpm();
                // Double.compare decides the order: a higher new ECPM replaces the existing entry
                // and a lower one is dropped.
                int res = Double.compare(newCpm, existingCpm);
                if (res > 0) {
                    cache.put(key, entry);
                } else if (res == 0) {
                    // On a strict-mode tie the existing entry stays, but it is flagged expired if
                    // either side is expired, so pruneExpired later removes the whole position.
                    // Example: pending ECPM 20 unexpired and cached ECPM 20 expired leaves that
                    // position out of the strict result.
                    if (requireUnexpired) {
                        if (existing.isExpired() || entry.isExpired()) {
                            existing.setExpired(true);
                        }

                    } else {
                        // A non-strict tie goes to the later load time; equal load times keep the
                        // existing entry.
                        if (existing.getLoadTime() < entry.getLoadTime()) {
                            cache.put(key, entry);
                        }
                    }
                }

            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082804L) {
                    System.out.println(cost + "");
                }
            }
        }

        /**
         * Keys are collected first and removed afterwards, so the HashMap is not changed while its
         * entry set is being iterated.
         */
        private void pruneExpired(HashMap<Integer, LoaderEntry> cache) {
            long start = System.currentTimeMillis();
            try {
                // A null or empty map returns at once.
                if (cache == null || cache.size() <= 0) {
                    return;
                }

                List<Integer> expiredKeys = new ArrayList<>();
                for (Map.Entry<Integer, LoaderEntry> entry : cache.entrySet()) {
                    if (entry.getValue().isExpired()) {
                        expiredKeys.add(entry.getKey());
                    }
                }

                if (expiredKeys.size() > 0) {
                    // 逐个移除已经过期的缓存，并在调试日志中记录。
                    for (Integer key : expiredKeys) {
                        // Each removed entry is logged with the same category label choice as
                        // logEntries.
                        LoaderEntry entry = cache.remove(key);
                        if (entry != null) {
                            AdLoader loader = entry.loader;
                            String typeLabel = StringCipher.encrypt(loader.isPrimaryCategory() ? "" : loader.isSecondaryCategory() ? "" : "");
                            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + typeLabel + StringCipher.encrypt("") + key + StringCipher.encrypt("") + loader.getSource() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm() + StringCipher.encrypt(""));
                        }
                    }
                }

            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082804L) {
                    System.out.println(cost + "");
                }
            }
        }

    }

    /** 二级缓存数据源实现。 */
    public static final class CachedAdSource implements AdCacheDispatcher.AdSource {
        private CachedAdSource() {
        }

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter filter, boolean strictMode) {
            long start = System.currentTimeMillis();
            try {
                // Reads the secondary service's sorted sets, and each set contributes at most one
                // entry.
                Collection<? extends SortedSet<LoaderEntry>> loaderList = AdLoaderCache2.getSecondaryService().getSortedLoaderSets();
                // An empty collection is only logged, and the loop then yields an empty map.
                if (loaderList.size() == 0) {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }

                HashMap<Integer, LoaderEntry> result = new HashMap<>();
                Iterator<? extends SortedSet<LoaderEntry>> setIterator = loaderList.iterator();
                // 每个集合只取第一个通过过滤的条目，按广告位整理成结果集。
                while (setIterator.hasNext()) {
                    // Entries are tried in the set's iteration order, and the earliest accepted
                    // entry decides what this set contributes.
                    for (LoaderEntry entry : setIterator.next()) {
                        if (filter.accept(entry)) {
                            AdLoader loader = entry.loader;
                            int positionType = loader.getPositionType();
                            // In strict mode an accepted entry flagged expired overwrites any
                            // entry already stored for its position. It then reaches the
                            // composite's merge, where it can cause that position to be pruned.
                            if (strictMode && entry.isExpired()) {
                                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getPositionType() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm() + StringCipher.encrypt(""));
                                result.put(positionType, entry);
                                break;
                            }

                            // Otherwise a pick from an earlier set for the same position is kept.
                            // The break below stops this set even when nothing new was stored.
                            if (result.get(positionType) == null) {
                                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getPositionType() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm());
                                result.put(positionType, entry);
                            }
                            break;
                        }
                    }
                }

                // This pass only logs the chosen entries and does not change the result.
                if (result.size() > 0) {
                    for (Integer key : result.keySet()) {
                        LoaderEntry entry = result.get(key);
                        AdLoader loader = entry != null ? entry.loader : null;
                        if (loader != null) {
                            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + key + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm());
                        }
                    }
                } else {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }

                return result;
            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082807L) {
                    System.out.println(cost + "");
                }
            }
        }
    }

    /** 初级缓存数据源实现。 */
    public static final class PendingAdSource implements AdCacheDispatcher.AdSource {
        private PendingAdSource() {
        }

        @Override
        public HashMap<Integer, LoaderEntry> fetch(AdFilter filter, boolean strictMode) {
            long start = System.currentTimeMillis();
            try {
                // Uses the same selection as CachedAdSource, but over the tracker's sets. It runs
                // first in the composite, so its picks are what cached entries are compared
                // against.
                Collection<? extends SortedSet<LoaderEntry>> loaderList = AdLoaderCache2.getTracker().getSortedLoaderSets();
                if (loaderList.size() == 0) {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }

                HashMap<Integer, LoaderEntry> result = new HashMap<>();
                Iterator<? extends SortedSet<LoaderEntry>> setIterator = loaderList.iterator();
                // 每个集合只取第一个通过过滤的条目，按广告位整理成结果集。
                while (setIterator.hasNext()) {
                    for (LoaderEntry entry : setIterator.next()) {
                        if (filter.accept(entry)) {
                            AdLoader loader = entry.loader;
                            int positionType = loader.getPositionType();
                            // An expired accepted entry in strict mode replaces any earlier pick
                            // for its position, as in CachedAdSource.
                            if (strictMode && entry.isExpired()) {
                                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getPositionType() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm() + StringCipher.encrypt(""));
                                result.put(positionType, entry);
                                break;
                            }

                            if (result.get(positionType) == null) {
                                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getPositionType() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm());
                                result.put(positionType, entry);
                            }
                            break;
                        }
                    }
                }

                if (result.size() > 0) {
                    for (Integer key : result.keySet()) {
                        LoaderEntry entry = result.get(key);
                        AdLoader loader = entry != null ? entry.loader : null;
                        if (loader != null) {
                            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + key + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getEcpm());
                        }
                    }
                } else {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }

                // Always returns a map, possibly empty, never null.
                return result;
            } finally {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145082806L) {
                    System.out.println(cost + "");
                }
            }
        }
    }

    /** 缓存数据源接口。 */
    public interface AdSource {
        /**
         * 根据过滤器和严格模式读取缓存条目。
         *
         * @param filter     过滤条件。
         * @param strictMode 是否启用严格过滤规则。
         * @return 满足条件的缓存条目集合。
         */
        HashMap<Integer, LoaderEntry> fetch(AdFilter filter, boolean strictMode);
    }
}
