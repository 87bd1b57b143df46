/*
 * Holds the process-wide ad configuration and answers runtime questions from it: whether a
 * position should be shown, which position ID an ad source maps to, and flags, ratios and limits
 * taken from the config. Config arrives by three paths. loadConfigAsync and initOrRefresh fetch or
 * restore the main config and pass it through applyConfig, which updates fields, persists it and
 * posts a ConfigEvent. fetchRemoteConfig and loadCachedPositions fill two product-to-position maps
 * guarded by cacheLock, and fetchConfig pulls strategy data with at most one request in flight,
 * gated by the loading flag. Freshness is tracked with elapsedRealtime stamps in lastRequestTime
 * and lastFetchTime, and shouldShow starts the matching refreshes when they go stale.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Single shared instance reached through getInstance. Several getters read
 * AdPositionCache.loadConfig on every call rather than fields, so they reflect the last persisted
 * config even before applyConfig runs in this process.
 */
public class AdConfigManager {

    /**
     * Set only by disable(); nothing in this class sets it back to false, so once set isBypassed
     * returns true for the rest of the process.
     */
    private boolean bypassAll;
    /**
     * Parsed in applyConfig; stays null until then, and getRatio replaces null with 1 on first
     * read.
     */
    private BigDecimal ratio;
    /**
     * Same lifecycle as ratio, but read through getSecondRatio.
     */
    private BigDecimal secondRatio;

    /**
     * Copied from clientBid in applyConfig, and only when the config carries adReqFreqConfig.
     * isInWhiteList falls back to it when no platform list is present.
     */
    @Deprecated
    private boolean defaultFlag;

    // 最后一次请求服务器的时间
    private long lastRequestTime = -1;
    /**
     * Stays at -1 until a strategy fetch finishes or a skip is recorded. 0 marks a failed fetch,
     * which makes checkFetchTimeout retry on its next call. A positive value is an elapsedRealtime
     * stamp.
     */
    private long lastFetchTime = -1;

    /**
     * Holds projectId from the last non-null config applied; null before any config is applied.
     */
    private String configKey;

    /**
     * Rollout threshold used by shouldShow, compared against a random value from 0 to 98.
     * applyConfig sets it from uploadRate, and resets it to 100 when the config or uploadRate is
     * null.
     */
    public int rolloutPercent = 100;
    /**
     * Overwritten from bidCacheLimit by applyConfig. getMaxRetries guards against values below 1.
     */
    public int maxRetries = 3;

    // 策略保存
    private final Map<Integer, AdConfig2.PositionTypeConfig> strategies = new HashMap<>();

    /**
     * Positions listed here always pass shouldShow, whatever the rollout value. applyConfig
     * replaces it with an empty list when the config is null.
     */
    public List<String> preferredList;
    /**
     * Checked by isAllowedSource. Only replaced when a config with adReqFreqConfig is applied, so
     * an older list survives configs without that block.
     */
    private List<String> whiteList;

    /**
     * Loaded lazily by getBidType and refreshed by applyConfig when new source config arrives;
     * null means not loaded yet or no source config found.
     */
    private Integer bidType;

    /**
     * Set by init when the remote position fetch cannot start yet; refreshIfPending consumes it
     * exactly once.
     */
    private boolean pendingRefresh = false;
    /**
     * Guards fetchConfig so only one strategy request runs at a time. Both request callbacks reset
     * it, and markReported also declines to fetch while it is set.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Product ID to position ID, filled from the remote list. When non-empty it takes precedence
     * over fallbackPositions in hasPosition and getPositionId.
     */
    private final Map<String, String> productPositions = new HashMap<>();
    /**
     * Product ID to position ID from the persisted map or a bundled asset. Used only while
     * productPositions is empty, and cleared once a non-empty remote list has been stored.
     */
    private final Map<String, String> fallbackPositions = new HashMap<>();
    /**
     * Read lock covers the lookups; write lock covers bulk updates from the asset loader and the
     * remote callback, so readers never see a half-filled map.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    /**
     * Static and only ever added to in this class, so each key triggers at most one config fetch
     * per process through markReported.
     */
    private static final Set<String> reportedSources = new HashSet<>();
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Staleness limit for both lastRequestTime and lastFetchTime: 12 × 60 × 60 × 1000 = 43,200,000
     * ms.
     */
    private static final long HALF_DAY_MILLIS = 12 * 60 * 60 * 1000L;
    private static final long FIVE_MINUTES_MILLIS = 5 * 60 * 1000L;

    /**
     * Private so the holder's single instance is the only one created.
     */
    private AdConfigManager() {}

    /**
     * Delegates to the holder. The timing wrapper around it, repeated in most methods below,
     * prints the elapsed wall-clock time only past a fixed threshold and does not affect the
     * result.
     */
    public static AdConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdConfigManager instance = InstanceHolder.getInstance();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return instance;
    }

    /**
     * Lazy-holder singleton. INSTANCE is built when this class is first initialised, which the JVM
     * does once and thread-safely, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();

        private InstanceHolder() {}

        public static AdConfigManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdConfigManager instance = INSTANCE;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083212L) {
                System.out.println(costTime + "");
            }
            return instance;
        }
    }

    /**
     * Static accessors like this one expose private members to code outside the instance methods,
     * such as the posted Runnable in refreshIfPending.
     */
    public static void runFetchConfig(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchRemoteConfig();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns the live map, not a copy, so callers that touch it should hold cacheLock as the
     * instance methods do.
     */
    public static Map getFallbackPositions(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        Map<String, String> map = manager.fallbackPositions;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return map;
    }

    public static Map getProductPositions(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        Map<String, String> map = manager.productPositions;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return map;
    }

    public static ReadWriteLock getCacheLock(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        ReadWriteLock lock = manager.cacheLock;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return lock;
    }

    /**
     * Returns the value it stored so it can be used as an expression. The success callback passes
     * the current elapsedRealtime; the failure callback passes 0, which makes shouldShow's stale
     * check measure from device boot.
     */
    public static long setLastRequestTime(AdConfigManager manager, long time) {
        long startTime = System.currentTimeMillis();
        manager.lastRequestTime = time;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return time;
    }

    public static void applyConfigFor(AdConfigManager manager, AdConfig2 config) {
        long startTime = System.currentTimeMillis();
        manager.applyConfig(config);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Prefers the persisted map, copied in synchronously. Only when it is null or empty does it
     * schedule the slower asset parse on TaskExecutor3, so this call never blocks on file I/O.
     */
    private void loadCachedPositions() {
        long startTime = System.currentTimeMillis();
        Map<String, String> cache = AdPositionCache.getAdSourceMap();
        if (cache != null && !cache.isEmpty()) {
            // This copy runs without cacheLock. It only happens from init, before the remote
            // position callback has a chance to write.
            fallbackPositions.putAll(cache);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return;
        }
        TaskExecutor3.submit(() -> loadLocalPositions());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Runs on a worker thread. It reads a bundled asset, parses it as a JSON array of
     * AdProdID2PosAdIDBean, and loads each productID→positionId pair into fallbackPositions.
     */
    private void loadLocalPositions() {
        long startTime = System.currentTimeMillis();
        final String fb = ResourceUtils.readAssets2String(StringCipher.encrypt(""));
        if (fb != null) {
            List<AdProdID2PosAdIDBean> filling = null;
            try {
                // A malformed asset is logged and leaves filling null, so the map is left as it
                // was instead of partly filled.
                filling = JSON.parseArray(fb, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (filling != null) {
                try {
                    // The lock is taken inside try, so if lock() itself threw, the finally unlock
                    // would also throw. With duplicate productIDs, the later entry wins.
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < filling.size(); i++) {
                        AdProdID2PosAdIDBean bean = filling.get(i);
                        fallbackPositions.put(bean.productID, bean.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Starts an asynchronous fetch of the product-to-position list and records its timing for
     * AdStatReporter. It uses uptimeMillis for both ends so the measured duration excludes deep
     * sleep.
     */
    private void fetchRemoteConfig() {
        long startTime = System.currentTimeMillis();
        final AdPositionConfig report = new AdPositionConfig();
        report.setStartTime(SystemClock.uptimeMillis());
        AdPositionConfigLoader.getInstance(AdConfigHolder.getApplication()).loadAdProdIdList(new ResultCallback6() {
                @Override
                public void onSuccess(Object data) {
                    long startTime = System.currentTimeMillis();
                    fillProductPositions((List) data);
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1755145083211L) {
                        System.out.println(costTime + "");
                    }
                }

                // An empty list returns before anything else, so neither a success report nor a
                // map change happens in that case.
                public void fillProductPositions(List<AdProdID2PosAdIDBean> data) {
                    long startTime = System.currentTimeMillis();
                    if (data.isEmpty()) {
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1755145083211L) {
                            System.out.println(costTime + "");
                        }
                        return;
                    }
                    report.setEndTime(SystemClock.uptimeMillis());
                    report.setResultCode(0);
                    AdStatReporter.reportPositionFetch(report);
                    try {
                        cacheLock.writeLock().lock();
                        for (int i = 0; i < data.size(); i++) {
                            AdProdID2PosAdIDBean bean = data.get(i);
                            // New entries are merged into productPositions. Keys from earlier
                            // fetches that are missing from this list are kept.
                            productPositions.put(bean.productID, bean.positionId);
                        }
                        // Once remote data exists, the fallback is dropped and the remote map is
                        // persisted. The next init then restores it through loadCachedPositions
                        // instead of parsing the asset.
                        if (!productPositions.isEmpty()) {
                            fallbackPositions.clear();
                            AdPositionCache.saveSourceIdMap(productPositions);
                        }
                    } finally {
                        cacheLock.writeLock().unlock();
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1755145083211L) {
                            System.out.println(costTime + "");
                        }
                    }
                }

                @Override
                public void onFail(String err) {
                    long startTime = System.currentTimeMillis();
                    report.setResultCode(-1);
                    report.setEndTime(SystemClock.uptimeMillis());
                    AdStatReporter.reportPositionFetch(report);
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1755145083211L) {
                        System.out.println(costTime + "");
                    }
                }
            });
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Reads bidType from the ad source config. A missing config leaves the field unchanged rather
     * than resetting it to null.
     */
    private void loadBidType() {
        long startTime = System.currentTimeMillis();
        AdSourceIDConfig config = AdSourceConfigManager.getInstance().getConfig(StringCipher.encrypt(""));
        if (config != null) {
            bidType = config.bidType;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Decides whether to act on a position. Listed positions always pass; the rest pass by a
     * random draw against rolloutPercent. As side effects it refreshes stale config, so it doubles
     * as the periodic refresh trigger.
     */
    public boolean shouldShow(String adPositionId) {
        long startTime = System.currentTimeMillis();
        // A value of -1 means no config request has completed, so no refresh is started here.
        // After a failure the stamp is 0, so elapsed equals time since boot and a refresh starts
        // only once the device has been up longer than 12 hours.
        if (lastRequestTime >= 0) {
            long elapsed = SystemClock.elapsedRealtime() - lastRequestTime;
            if (elapsed > HALF_DAY_MILLIS) {
                loadConfigAsync();
            }
        }
        checkFetchTimeout();
        if (preferredList != null && (preferredList.contains(adPositionId))) {
            AppLogger.debug(AdStatReporter.TAG, adPositionId + StringCipher.encrypt(""));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return true;
        }

        // nextInt(0x63) yields 0..98, so every draw is below 100. For example, rolloutPercent 100
        // always passes, 0 never does, and 50 passes for draws 0..49, which is 50 of the 99
        // possible values.
        Random random = new Random();
        int ra = random.nextInt(0x63);
        System.out.println(ra);

        // Extra logging happens only when rollout is not the full 100.
        if (rolloutPercent != 0x64) {
            AppLogger.debug(AdStatReporter.TAG,
                    adPositionId + StringCipher.encrypt("") + rolloutPercent);
        }
        if (ra < rolloutPercent) {
            if (rolloutPercent != 0x64) {
                AppLogger.debug(AdStatReporter.TAG,
                        adPositionId + StringCipher.encrypt(""));
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return true;
        } else {
            if (rolloutPercent != 0x64) {
                AppLogger.debug(AdStatReporter.TAG,
                        adPositionId + StringCipher.encrypt(""));
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return false;
        }
    }

    /**
     * Retries immediately after a failed fetch (stamp 0) or refreshes when the last success or
     * recorded skip is older than 12 hours. The initial -1 triggers nothing, so the first strategy
     * fetch has to come from elsewhere, such as checkNightRefresh.
     */
    private void checkFetchTimeout() {
        long startTime = System.currentTimeMillis();
        if (lastFetchTime == 0 || (lastFetchTime > 0 && (SystemClock.elapsedRealtime() - lastFetchTime) > HALF_DAY_MILLIS)) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            fetchConfig();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Lazy read with one load attempt per call while still unknown. When no source config provides
     * a value, it returns 1 without caching it, so later calls try again.
     */
    public int getBidType() {
        long startTime = System.currentTimeMillis();
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return 1;
        } else {
            int val = bidType;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return val;
        }
    }

    /**
     * Reads shareEcpm from the persisted config on every call; returns null when there is no
     * config or no adReqFreqConfig.
     */
    public static Double getFloorPrice() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        if (config != null && config.adReqFreqConfig != null) {
            Double price = config.adReqFreqConfig.shareEcpm;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return price;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return null;
    }

    /**
     * Requests a strategy refresh the first time a given key is reported. One fixed key is
     * ignored. A key that arrives while a fetch is already running or while offline is not
     * recorded, so a later call with the same key can still trigger a fetch.
     */
    public synchronized void markReported(String key) {
        long startTime = System.currentTimeMillis();
        if (StringCipher.encrypt("").equals(key)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (reportedSources.contains(key)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (loading.get()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return;
        }
        if (!DeviceInfo.isNetworkConnected(AdConfigHolder.getApplication())) {
            AppLogger.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + key +
                            StringCipher.encrypt(""));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return;
        }
        AppLogger.warn(StringCipher.encrypt(""),
                StringCipher.encrypt("") + key +
                        StringCipher.encrypt(""));
        // The key is recorded before fetching, so even if the fetch fails this key will not
        // trigger another one.
        reportedSources.add(key);
        fetchConfig();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Requests the main config from ConfigRepository. On success it applies and persists the
     * result and stamps lastRequestTime. On failure it re-applies the persisted config, which may
     * be null and then resets preferredList and rolloutPercent.
     */
    public void loadConfigAsync() {
        long startTime = System.currentTimeMillis();
        ConfigRepository.getInstance(AdConfigHolder.getApplication()).refreshConfig(new ResultCallback6() {
            public void handleConfigSuccess(AdConfig2 config) {
                long startTime = System.currentTimeMillis();
                applyConfigFor(AdConfigManager.this, config);
                // applyConfig has already persisted the config; this saves the same object again.
                AdPositionCache.saveConfig(config);
                setLastRequestTime(AdConfigManager.this, SystemClock.elapsedRealtime());
                if (config.adReqFreqConfig != null) {
                    AdConfig2.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
                    // Frequency counters are forwarded only when the response carries
                    // adReqFreqConfig.
                    EventReportFacade.reportCounts(freqConfig.freqTime,
                            freqConfig.freqAdIdCeil,
                            freqConfig.fillSkipRate,
                            freqConfig.fillAudience);
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1755145083210L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onSuccess(Object data) {
                long startTime = System.currentTimeMillis();
                handleConfigSuccess((AdConfig2) data);
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1755145083210L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onFail(String err) {
                long startTime = System.currentTimeMillis();
                AdConfig2 cached = AdPositionCache.loadConfig();
                applyConfigFor(AdConfigManager.this, cached);
                // The stamp 0, not -1, keeps shouldShow's stale check active so a later call can
                // retry.
                setLastRequestTime(AdConfigManager.this, 0);
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1755145083210L) {
                    System.out.println(costTime + "");
                }
            }
        });
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Startup entry point: reloads source configs, restores cached positions, then either
     * schedules the remote position fetch three seconds later on the main thread or, when the SDK
     * is not ready or getPageCount2 is true, leaves it for refreshIfPending.
     */
    public void init() {
        long startTime = System.currentTimeMillis();
        AdSourceConfigManager.reload();
        loadCachedPositions();
        if (AdConfigHolder.getConfig().resolveValue()) {
            if (!AdConfigHolder.isSdkReady() || AdConfigHolder.getConfig().getPageCount2()) {
                pendingRefresh = true;
            } else {
                AsyncHandler.postDelayedMain(() -> fetchRemoteConfig(), 3000);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns the strategy stored for the ad type, or a fresh default from createDefault on each
     * miss; the default is not stored in the map.
     */
    public AdConfig2.PositionTypeConfig getStrategyById(int typeId) {
        long startTime = System.currentTimeMillis();
        if (strategies.containsKey(typeId)) {
            AdConfig2.PositionTypeConfig config = strategies.get(typeId);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return config;
        }
        AdConfig2.PositionTypeConfig config = AdConfig2.PositionTypeConfig.createDefault();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return config;
    }

    /**
     * disable() short-circuits to true. Otherwise bidCacheStatus from the persisted config
     * decides, and a missing config or frequency block means false.
     */
    public boolean isBypassed() {
        long startTime = System.currentTimeMillis();
        if (bypassAll) {
            AppLogger.info(AdStatReporter.TAG, StringCipher.encrypt(""));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return true;
        }

        AdConfig2 config = AdPositionCache.loadConfig();
        if (config == null || config.adReqFreqConfig == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        boolean result = config.adReqFreqConfig.bidCacheStatus;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Writes the default back to the field, so the first read after a failed or missing parse
     * fixes the value at 1 until the next applyConfig sets a new one.
     */
    public BigDecimal getSecondRatio() {
        long startTime = System.currentTimeMillis();
        secondRatio = secondRatio == null ? BigDecimal.valueOf(1) : secondRatio;
        BigDecimal result = secondRatio;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Case-insensitive match against clientBidPlatforms from the persisted config. A null name
     * matches nothing because equalsIgnoreCase(null) is false. Without a platform list, the result
     * is defaultFlag.
     */
    public boolean isInWhiteList(String name) {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        List<String> platforms = (config != null && config.adReqFreqConfig != null) ? config.adReqFreqConfig.clientBidPlatforms : null;
        if (platforms == null) {
            boolean result = defaultFlag;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return result;
        } else {
            for (String n : platforms) {
                if (n.equalsIgnoreCase(name)) {
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1755145083213L) {
                        System.out.println(costTime + "");
                    }
                    return true;
                }
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return false;
        }
    }

    /**
     * Returns shareStatus from the persisted config, false when there is no config or no frequency
     * block.
     */
    public boolean isAutoEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        if (config == null || config.adReqFreqConfig == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        boolean result = config.adReqFreqConfig.shareStatus;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    public boolean isDefaultEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultFlag;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Returns replaceToMeteor from the persisted config, with the same false default as the other
     * flag getters.
     */
    public boolean isAdEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        if (config == null || config.adReqFreqConfig == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        boolean result = config.adReqFreqConfig.replaceToMeteor;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Static, so it can be called without the instance. It returns mergeStatus, or false when
     * unavailable.
     */
    public static boolean isAdShowEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        if (config == null || config.adReqFreqConfig == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        boolean result = config.adReqFreqConfig.mergeStatus;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Returns null when no config has been persisted or the config has no riskShowEcpm section.
     */
    public AdConfig2.RiskShowConfig getExtraConfig() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        AdConfig2.RiskShowConfig result = config != null ? config.riskShowEcpm : null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Gates the strategy fetch. It always fetches when AdPositionCache is disabled or the debug
     * config is active. Otherwise it skips for matching devices between 00:00 and 00:10 local
     * time, and for any device whose stored save time is under 2 hours old (7,200,000 ms).
     */
    public void checkNightRefresh() {
        long startTime = System.currentTimeMillis();
        if (!AdPositionCache.isEnabled() || AdConfigHolder.isDebugConfig()) {
            fetchConfig();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return;
        }
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        if (DeviceInfo.isManufacturerMatchSecondary() && hour == 0 && minute >= 0 && minute <= 10) {
            AppLogger.debug(null, StringCipher.encrypt(""));
            // A skip still stamps lastFetchTime, so checkFetchTimeout treats the data as fresh and
            // waits another 12 hours instead of fetching on the next shouldShow.
            lastFetchTime = SystemClock.elapsedRealtime();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return;
        }

        // The stored value is compared with wall-clock currentTimeMillis, unlike the
        // elapsedRealtime stamps used elsewhere. A missing or zero entry fails the > 0 test and
        // falls through to a fetch.
        long saveTime = KeyValueStore3.getStore(StringCipher.encrypt("")).decodeLong(StringCipher.encrypt(""));
        if (saveTime > 0) {
            long elapsed = System.currentTimeMillis() - saveTime;
            if (elapsed < 7200000L) {
                AppLogger.debug(null, StringCipher.encrypt(""));
                lastFetchTime = SystemClock.elapsedRealtime();
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1755145083213L) {
                    System.out.println(costTime + "");
                }
                return;
            }
        }
        fetchConfig();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * compareAndSet lets only the caller that flips loading from false to true issue the request;
     * concurrent callers return without fetching. The flag is cleared in exactly one of the two
     * callbacks.
     */
    public void fetchConfig() {
        long startTime = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) {
            AdStrategyManager.getInstance().fetchStrategy(response -> onRequestSuccess(response),
                    error -> onRequestError(error));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Encoding the response for the log happens only when logging is enabled, because encode runs
     * before the debug call.
     */
    private void onRequestSuccess(Catalog response) {
        long startTime = System.currentTimeMillis();
        if (AppLogger.isEnabled()) {
            AppLogger.debugWithDepth(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + AutoStrategyCodec.encode(response), 2);
        }
        // The flag is cleared before caching, so a new fetch may start while cacheItems is still
        // running.
        loading.set(false);
        ItemStore.cacheItems(response);
        lastFetchTime = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    private void onRequestError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLogger.warnWithDepth(StringCipher.encrypt(""),
                StringCipher.encrypt("") + error.getMessage(), 2);
        loading.set(false);
        // Stamping 0 rather than -1 makes the next checkFetchTimeout call retry right away.
        // fetchConfig's guard still collapses overlapping retries into one request.
        lastFetchTime = 0;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Copies a config into fields, persisted storage and dependent managers, then broadcasts it.
     * For null it only resets preferredList to empty and rolloutPercent to 100 and keeps every
     * other field; ConfigEvent is posted in both cases.
     */
    private void applyConfig(AdConfig2 config) {
        long startTime = System.currentTimeMillis();
        if (config != null) {
            preferredList = config.uploadMissPositions;
            rolloutPercent = config.uploadRate != null ? config.uploadRate : 100;
            if (config.adReqFreqConfig != null) {
                AdConfig2.AdReqFreqConfig reqConfig = config.adReqFreqConfig;
                whiteList = reqConfig.unusedSharePoolPositionList;
                defaultFlag = reqConfig.clientBid;
            }
            // If building ratio throws, secondRatio is not updated either. If only faPrice fails,
            // ratio already holds the new value.
            try {
                ratio = new BigDecimal(config.newVersionWinPrice);
                secondRatio = new BigDecimal(config.faPrice);
            } catch (Exception ignored) {
            }
            String fb = config.appSourceConfig;
            configKey = config.projectId;
            // New source config is persisted and reloaded before loadSourceConfigs. An exception
            // in loadSourceConfigs skips loadBidType, so bidType keeps its previous value.
            if (!TextUtils.isEmpty(fb)) {
                AdPositionCache.saveSources(fb);
                AdSourceConfigManager.reload();
                try {
                    TaskManager.getInstance(AdConfigHolder.getConfig()).loadSourceConfigs();
                    loadBidType();
                } catch (Exception ignored) {
                }
            }
            List<AdConfig2.PositionTypeConfig> cases = config.positionAdTypeConfigs;
            if (cases != null && !cases.isEmpty()) {
                // Entries are keyed by adType and never removed, so types absent from a later
                // config keep their older strategy. With duplicate adTypes, the last entry wins.
                for (AdConfig2.PositionTypeConfig strategy : config.positionAdTypeConfigs) {
                    strategies.put(strategy.adType, strategy);
                }
            }
            AdPositionCache.saveConfig(config);
            // Assigned unchecked; a zero or negative limit is mapped to 3 by getMaxRetries when
            // read.
            maxRetries = config.bidCacheLimit;
        } else {
            preferredList = new ArrayList<>();
            rolloutPercent = 100;
        }
        EventBus.getDefault().post(new ConfigEvent(config));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Uses the persisted config without a network call when it was saved less than 30 minutes ago
     * (1,800,000 ms) and the debug config is off. Otherwise it falls back to loadConfigAsync. The
     * initializing flag is cleared on both paths before any work is done.
     */
    public void initOrRefresh() {
        long startTime = System.currentTimeMillis();
        initializing.set(true);
        AdConfig2 config = AdPositionCache.loadConfig();
        if (config != null && !AdConfigHolder.isDebugConfig()) {
            long saveTime = AdPositionCache.getConfigSaveTime();
            if (saveTime > 0 && (System.currentTimeMillis() - saveTime) < 1800000L) {
                initializing.set(false);
                applyConfig(config);
                // Stamping lastRequestTime here keeps shouldShow from treating the restored config
                // as stale for the next 12 hours.
                lastRequestTime = SystemClock.elapsedRealtime();
                AppLogger.debug(null, StringCipher.encrypt(""));
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1755145083213L) {
                    System.out.println(costTime + "");
                }
                return;
            }
        }
        initializing.set(false);
        loadConfigAsync();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Does no work beyond the timing wrapper.
     */
    public void onPause() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Runs the remote position fetch deferred by init. The flag is cleared before posting, so
     * repeated calls post at most one fetch per pending request.
     */
    public void refreshIfPending() {
        long startTime = System.currentTimeMillis();
        if (pendingRefresh) {
            pendingRefresh = false;
            AsyncHandler.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long taskStartTime = System.currentTimeMillis();
                    runFetchConfig(AdConfigManager.this);
                    long taskCostTime = System.currentTimeMillis() - taskStartTime;
                    if (taskCostTime > 1755145083210L) {
                        System.out.println(taskCostTime + "");
                    }
                }
            });
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Like getSecondRatio, a missing value becomes 1 and is written back to the field.
     */
    public BigDecimal getRatio() {
        long startTime = System.currentTimeMillis();
        ratio = ratio == null ? BigDecimal.valueOf(1) : ratio;
        BigDecimal result = ratio;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Values below 1 read as 3. For example, bidCacheLimit 0 gives 3, and 5 gives 5.
     */
    public int getMaxRetries() {
        long startTime = System.currentTimeMillis();
        if (maxRetries < 1) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return 3;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return maxRetries;
    }

    /**
     * Looks up the source in productPositions when it has entries, otherwise in fallbackPositions,
     * under the read lock so it does not overlap a bulk write.
     */
    public boolean hasPosition(String adSource) {
        long startTime = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            Map<String, String> cacheMap = fallbackPositions;
            if (productPositions != null && !productPositions.isEmpty()) {
                cacheMap = productPositions;
            }
            if (cacheMap == null) {
                return false;
            }
            return cacheMap.containsKey(adSource);
        } finally {
            cacheLock.readLock().unlock();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
        }
    }

    /**
     * Maps an ad source to its position ID using the same map choice as hasPosition. It returns
     * the input unchanged when there is no entry or the entry is empty; for example, a source
     * mapped to "" comes back as itself.
     */
    public String getPositionId(String adSource) {
        long startTime = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            Map<String, String> cacheMap = fallbackPositions;
            if (productPositions != null && !productPositions.isEmpty()) {
                cacheMap = productPositions;
            }
            if (cacheMap == null) {
                return adSource;
            }
            if (cacheMap.containsKey(adSource)) {
                String positionId = cacheMap.get(adSource);
                if (!TextUtils.isEmpty(positionId)) {
                    return positionId;
                }
            }
            return adSource;
        } finally {
            cacheLock.readLock().unlock();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
        }
    }

    /**
     * Empty or null sources are rejected. A source is allowed only when whiteList is non-empty and
     * contains it exactly (case-sensitive), so an absent or empty list allows nothing.
     */
    public boolean isAllowedSource(String adSource) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(adSource)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        if (whiteList != null && whiteList.size() > 0) {
            boolean contains = whiteList.contains(adSource);
            AppLogger.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + adSource +
                            StringCipher.encrypt("") + contains);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083213L) {
                System.out.println(costTime + "");
            }
            return contains;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return false;
    }

    /**
     * Returns the persisted config's ip field, or an empty string when no config is stored.
     */
    public String getChannelId() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        String result = config != null ? config.ip : "";
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Returns ksMediaId from the persisted config, with the same empty-string default.
     */
    public String getVersion() {
        long startTime = System.currentTimeMillis();
        AdConfig2 config = AdPositionCache.loadConfig();
        String result = config != null ? config.ksMediaId : "";
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * One-way switch; see bypassAll.
     */
    public void disable() {
        long startTime = System.currentTimeMillis();
        bypassAll = true;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns the projectId copied by the last non-null applyConfig, or null if none has been
     * applied.
     */
    public String getConfigKey() {
        long startTime = System.currentTimeMillis();
        String result = configKey;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083213L) {
            System.out.println(costTime + "");
        }
        return result;
    }
}
