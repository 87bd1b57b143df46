/*
 * Keeps the ad SDK's configuration data in two layers: static in-memory fields that answer
 * repeated reads, and MMKV stores that survive restarts, with every value written as a fastjson
 * string. Reads check memory first and then decode from MMKV. A parse failure is sent to
 * AdStatReporter as an AdPosResponse carrying the raw stored string. Many writes run later on
 * TaskExecutor3 or AsyncHandler, so a read right after a save can still see the previous stored
 * value. In cachePositionConfig, saveConfig and saveHighEcpmConfig the memory copy is updated
 * without waiting for the write. The show-count getters build empty counters when nothing usable
 * is stored, and callers hand these objects back to the matching save method.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MMKV-backed cache for the ad configuration, per-position configs and show counters.
 */
public class AppInfo {
    /**
     * Set lazily by refreshDeviceInfo on the first refreshSession call; getSessionId returns null
     * until then.
     */
    private static String sessionId;
    /**
     * positionCacheName names a separate MMKV store whose keys are the position ids themselves;
     * most other keys live in the store named mmkvName, while adSourceMapKey serves as both store
     * name and key.
     */
    private static final String positionCacheName = StringCipher.encrypt("");
    private static final String mmkvName = StringCipher.encrypt("");
    private static final String configKey = StringCipher.encrypt("");
    private static final String timeKey = StringCipher.encrypt("");
    private static final String adSourceMapKey = StringCipher.encrypt("");
    private static final String sourcesKey = StringCipher.encrypt("");
    private static final String highEcpmKey = StringCipher.encrypt("");
    private static final String showCountKey = StringCipher.encrypt("");
    private static final String typeCountKey = StringCipher.encrypt("");
    private static final String sourcesCountKey = StringCipher.encrypt("");
    public static final String cacheTag = StringCipher.encrypt("");
    /**
     * Position ids switched off through disablePosition; kept only in memory, so a process restart
     * clears the set.
     */
    private static final Set<String> disabledPositionIds = new HashSet<>();
    /**
     * Last-resort source for findPositionConfig, used only after both the LRU cache and MMKV miss;
     * entries are never evicted.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();
    /**
     * Volatile so that a config stored by saveConfig on one thread is visible to readers on
     * others; null means nothing has been loaded or saved yet in this process.
     */
    private static volatile AdConfig2 cachedConfig = null;
    private static volatile HighEcpmPositionConfigBean cachedHighEcpmConfig = null;
    /**
     * Holds at most 20 position configs; an evicted entry is read again from MMKV by
     * getPositionConfig on its next lookup.
     */
    private static volatile LruCache<String, PositionConfigBean> positionLruCache = new LruCache<>(20);

    /**
     * Stored snapshot of per-position show counts. The JSONField names fix the JSON keys, so
     * renaming the Java fields does not orphan stored data.
     */
    public static class PositionShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
    }

    /**
     * Same layout as PositionShowCounts with string keys; creationTime is set in epoch
     * milliseconds when getSourcesCounts has to build a fresh object.
     */
    public static class SourcesShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
    }

    /**
     * Returns the in-memory config, otherwise reads it from MMKV and keeps it in memory.
     */
    public static AdConfig2 getCachedConfig() {
        // Once a config has been loaded or saved, MMKV is not read again in this process.
        if (cachedConfig != null) {
            return cachedConfig;
        }
        String str = null;
        try {
            // When the key is absent the method ends up returning null and cachedConfig stays
            // null, so the next call tries MMKV again.
            str = KeyValueStore3.getStore(mmkvName).decodeString(configKey, null);
            AdConfig2 adConfig2 = JSON.parseObject(str, AdConfig2.class);
            cachedConfig = adConfig2;
            return adConfig2;
        } catch (Exception unused) {
            // On a parse failure the raw string goes into the report so the bad stored value can
            // be inspected, and the cache stays empty.
            AdPosResponse adPosResponse = new AdPosResponse();
            adPosResponse.resultInfo = str;
            adPosResponse.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(adPosResponse);
            return null;
        }
    }

    /**
     * The LRU put is synchronous, so getPositionConfig sees the new config at once; the MMKV write
     * happens later on TaskExecutor3, and any failure there is dropped.
     */
    public static void cachePositionConfig(final String str, final PositionConfigBean positionConfigBean) {
        positionLruCache.put(str, positionConfigBean);
        TaskExecutor3.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    MMKV store = KeyValueStore3.getStore(AppInfo.positionCacheName);
                    String jSONString = JSON.toJSONString(positionConfigBean);
                    AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + jSONString, 2);
                    store.encode(str, jSONString);
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * This method and the next four only delegate to ItemStore and keep no state in this class.
     */
    public static void saveRecord(Catalog catalog) {
        ItemStore.cacheItems(catalog);
    }

    public static void recordAdLoad(Catalog.Unit2 unit2) {
        ItemStore.saveItem(unit2);
    }

    public static void recordAdShow(Catalog.Unit2 unit2) {
        ItemStore.updateItem(unit2);
    }

    public static Catalog getAdRecord() {
        return ItemStore.getCached();
    }

    public static boolean isEnabled() {
        return ItemStore.hasData();
    }

    public static void saveConfig(AdConfig2 adConfig2) {
        // A config without position ad-type configs is ignored, so an empty answer cannot replace
        // a stored config or the memory copy.
        if (adConfig2 == null || adConfig2.positionAdTypeConfigs == null || adConfig2.positionAdTypeConfigs.isEmpty()) {
            return;
        }
        try {
            MMKV store = KeyValueStore3.getStore(mmkvName);
            String jSONString = JSON.toJSONString(adConfig2);
            // Memory is updated before the encode, so if encoding throws, memory holds the new
            // config while MMKV keeps the old one.
            cachedConfig = adConfig2;
            store.encode(configKey, jSONString);
            // Saves the time in epoch milliseconds; getConfigSaveTime reads it back.
            store.encode(timeKey, System.currentTimeMillis());
        } catch (Exception unused) {
        }
    }

    /**
     * The object is serialized only when the task runs, so map changes made after this call but
     * before then still reach the stored JSON.
     */
    public static void saveAdShowCounts(final PositionShowCounts positionShowCounts) {
        TaskExecutor3.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    KeyValueStore3.getStore(AppInfo.mmkvName).encode(AppInfo.showCountKey, JSON.toJSONString(positionShowCounts));
                } catch (Exception unused) {
                }
            }
        });
    }

    /**
     * Returns the in-memory config, otherwise parses the stored one without caching it.
     */
    public static AdConfig2 loadConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        try {
            return JSON.parseObject(KeyValueStore3.getStore(mmkvName).decodeString(configKey, null), AdConfig2.class);
        } catch (Exception e) {
            // The stack trace and log line appear only when logging is enabled; otherwise the
            // failure is silent, and nothing is sent to AdStatReporter.
            if (AppLogger.isEnabled()) {
                e.printStackTrace();
                AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt("") + e.getMessage());
            }
            return null;
        }
    }

    public static long getConfigSaveTime() {
        // MMKV gives 0 when saveConfig has never stored a time.
        return KeyValueStore3.getStore(mmkvName).decodeLong(timeKey);
    }

    public static void refreshSession() {
        refreshDeviceInfo();
    }

    /**
     * The input is decrypted by ConfigStore before storing, so sourcesKey holds the plain JSON
     * array that getSourceIdConfigs parses; empty input leaves the stored value untouched.
     */
    public static void saveAdSourceConfigs(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            MMKV store = KeyValueStore3.getStore(mmkvName);
            String decrypted = ConfigStore.decrypt(str);
            store.encode(sourcesKey, decrypted);
        } catch (Exception unused) {
        }
    }

    public static Map<String, AdSourceIDConfig> getSourceIdConfigs() {
        // Builds a new map on every call. It is empty when nothing is stored or parsing fails.
        // Keys are upper-cased platforms, so for example entries with platforms "abc" and "ABC"
        // collapse into one key "ABC" holding the later entry.
        HashMap hashMap = new HashMap();
        try {
            List parseArray = JSON.parseArray(KeyValueStore3.getStore(mmkvName).decodeString(sourcesKey), AdSourceIDConfig.class);
            if (parseArray != null) {
                Iterator it = parseArray.iterator();
                while (it.hasNext()) {
                    AdSourceIDConfig adSourceIDConfig = (AdSourceIDConfig) it.next();
                    String platform = adSourceIDConfig.platform;
                    // An entry without a platform has no key and is skipped.
                    if (platform != null) {
                        hashMap.put(platform.toUpperCase(), adSourceIDConfig);
                    }
                }
            }
        } catch (Exception unused) {
        }
        return hashMap;
    }

    /**
     * Same deferred pattern as saveAdShowCounts, under sourcesCountKey.
     */
    public static void saveSourcesCounts(final SourcesShowCounts sourcesShowCounts) {
        TaskExecutor3.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    KeyValueStore3.getStore(AppInfo.mmkvName).encode(AppInfo.sourcesCountKey, JSON.toJSONString(sourcesShowCounts));
                } catch (Exception unused) {
                }
            }
        });
    }

    public static SourcesShowCounts getSourcesCounts() {
        SourcesShowCounts sourcesShowCounts;
        String str = null;
        try {
            str = KeyValueStore3.getStore(mmkvName).decodeString(sourcesCountKey);
            sourcesShowCounts = JSON.parseObject(str, SourcesShowCounts.class);
        } catch (Exception unused) {
            sourcesShowCounts = null;
            AdPosResponse adPosResponse = new AdPosResponse();
            adPosResponse.resultInfo = str;
            adPosResponse.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(adPosResponse);
        }
        // Covers both a missing value and a failed parse by returning fresh counters stamped with
        // the current time, so the method never returns null.
        if (sourcesShowCounts == null) {
            sourcesShowCounts = new SourcesShowCounts();
            sourcesShowCounts.creationTime = System.currentTimeMillis();
            sourcesShowCounts.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        // Stored JSON may lack the map; filling it here lets callers update counts without null
        // checks.
        if (sourcesShowCounts.todaySourcesShowCountMap == null) {
            sourcesShowCounts.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        return sourcesShowCounts;
    }

    private static void refreshDeviceInfo() {
        // Only the first call with an empty sessionId fetches one from AdStatReporter; later calls
        // only log, so the id stays fixed for the process.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = AdStatReporter.getSessionId();
            AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + sessionId, 2);
        } else {
            AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
        }
    }

    /**
     * Serialization runs on TaskExecutor3 and the MMKV encode is then posted to the main thread.
     * The memory field is set right after submission, before either step runs. The try covers only
     * the submission itself.
     */
    public static void saveHighEcpmConfig(final HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        try {
            TaskExecutor3.submit(new Runnable() {
                @Override
                public void run() {
                    final String jSONString = JSON.toJSONString(highEcpmPositionConfigBean);
                    AsyncHandler.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            KeyValueStore3.getStore(AppInfo.mmkvName).encode(AppInfo.highEcpmKey, jSONString);
                        }
                    });
                }
            });
            cachedHighEcpmConfig = highEcpmPositionConfigBean;
        } catch (Exception unused) {
        }
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * Same deferred pattern as the other count savers, under typeCountKey.
     */
    public static void saveTypeShowCounts(final TypeShowCounts typeShowCounts) {
        TaskExecutor3.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    KeyValueStore3.getStore(AppInfo.mmkvName).encode(AppInfo.typeCountKey, JSON.toJSONString(typeShowCounts));
                } catch (Exception unused) {
                }
            }
        });
    }

    public static TypeShowCounts getTypeShowCounts() {
        TypeShowCounts typeShowCounts;
        String str = null;
        try {
            str = KeyValueStore3.getStore(mmkvName).decodeString(typeCountKey);
            typeShowCounts = JSON.parseObject(str, TypeShowCounts.class);
        } catch (Exception unused) {
            typeShowCounts = null;
            AdPosResponse adPosResponse = new AdPosResponse();
            adPosResponse.resultInfo = str;
            adPosResponse.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(adPosResponse);
        }
        // Fresh counters get all three maps and the current time in epoch milliseconds.
        if (typeShowCounts == null) {
            typeShowCounts = new TypeShowCounts();
            typeShowCounts.creationTime = System.currentTimeMillis();
            typeShowCounts.todayTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowCounts.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            typeShowCounts.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        // Each map is checked on its own, so stored JSON missing any one of them still yields
        // three non-null maps.
        if (typeShowCounts.todayTypeShowCountMap == null) {
            typeShowCounts.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCounts.totalTypeShowCountMap == null) {
            typeShowCounts.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCounts.todayTypeShowCountMapExcludeBingomobi == null) {
            typeShowCounts.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        return typeShowCounts;
    }

    /**
     * Unlike the count savers this write is synchronous; getAdSourceMap reads the same
     * store-and-key pair.
     */
    public static void saveSourceIdMap(Map<String, String> map) {
        try {
            KeyValueStore3.getStore(adSourceMapKey).encode(adSourceMapKey, JSON.toJSONString(map));
        } catch (Exception unused) {
        }
    }

    /**
     * Can return null when nothing is stored or parsing fails. The TypeReference passes the
     * generic type to fastjson so the result comes back as a HashMap of strings.
     */
    public static Map<String, String> getAdSourceMap() {
        HashMap<String, String> hashMap = null;
        String str = null;
        try {
            str = KeyValueStore3.getStore(adSourceMapKey).decodeString(adSourceMapKey, null);
            hashMap = JSON.parseObject(str, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception unused) {
            AdPosResponse adPosResponse = new AdPosResponse();
            adPosResponse.resultInfo = str;
            adPosResponse.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(adPosResponse);
        }
        return hashMap;
    }

    /**
     * Returns the in-memory high-eCPM config, otherwise reads it from MMKV and keeps it in memory.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        if (cachedHighEcpmConfig != null) {
            return cachedHighEcpmConfig;
        }
        String str = null;
        try {
            str = KeyValueStore3.getStore(mmkvName).decodeString(highEcpmKey, null);
            HighEcpmPositionConfigBean highEcpmPositionConfigBean = JSON.parseObject(str, HighEcpmPositionConfigBean.class);
            cachedHighEcpmConfig = highEcpmPositionConfigBean;
            return highEcpmPositionConfigBean;
        } catch (Exception unused) {
            // Mirrors getCachedConfig: the failure is reported with the raw string, null is
            // returned, and the cache stays empty for a later retry.
            AdPosResponse adPosResponse = new AdPosResponse();
            adPosResponse.resultInfo = str;
            adPosResponse.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(adPosResponse);
            return null;
        }
    }

    /**
     * The order is LRU, then MMKV, then the memory map. A result from the memory map is returned
     * as stored, without the cache flag or position id that getPositionConfig sets.
     */
    public static PositionConfigBean findPositionConfig(String str) {
        PositionConfigBean positionConfig = getPositionConfig(str);
        if (positionConfig != null) {
            return positionConfig;
        }
        return memoryPositionConfigs.get(str);
    }

    /**
     * The callback is posted to the main thread from the finally block, so it runs whether or not
     * the encode threw. The LRU cache is left alone, so an entry already cached for this id keeps
     * being returned until it is evicted.
     */
    public static void savePositionConfigAsync(final String str, final PositionConfigBean positionConfigBean, final Runnable runnable) {
        AsyncHandler.executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    KeyValueStore3.getStore(AppInfo.positionCacheName).encode(str, JSON.toJSONString(positionConfigBean));
                } catch (Exception unused) {
                } finally {
                    AsyncHandler.postToMainThread(runnable);
                }
            }
        });
    }

    /**
     * A second put for the same id replaces the earlier config.
     */
    public static void putMemoryPositionConfig(String str, PositionConfigBean positionConfigBean) {
        memoryPositionConfigs.put(str, positionConfigBean);
    }

    @NonNull
    public static PositionShowCounts getAdPositionShowCounts() {
        PositionShowCounts positionShowCounts;
        String str = null;
        try {
            str = KeyValueStore3.getStore(mmkvName).decodeString(showCountKey);
            // An absent or empty stored string skips parsing and goes straight to fresh counters,
            // with no report.
            positionShowCounts = !TextUtils.isEmpty(str) ? JSON.parseObject(str, PositionShowCounts.class) : null;
        } catch (Exception unused) {
            positionShowCounts = null;
            AdPosResponse adPosResponse = new AdPosResponse();
            adPosResponse.resultInfo = str;
            adPosResponse.errorType = StringCipher.encrypt("");
            AdStatReporter.reportSerializedBean(adPosResponse);
        }
        if (positionShowCounts == null) {
            positionShowCounts = new PositionShowCounts();
            positionShowCounts.creationTime = System.currentTimeMillis();
            positionShowCounts.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (positionShowCounts.adPositionCurrentShowCountMap == null) {
            positionShowCounts.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        return positionShowCounts;
    }

    /**
     * Returns the strategy id only when a position config exists and its limitStg is empty. A
     * config with any limitStg gives null, the same as no config. The memory map used by
     * findPositionConfig is not consulted.
     */
    public static String getStgId(String str) {
        PositionConfigBean positionConfig = getPositionConfig(str);
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            return positionConfig.getStgId();
        }
        return null;
    }

    public static boolean isPositionDisabled(String str) {
        // Membership is exact string matching on the position id.
        return disabledPositionIds.contains(str);
    }

    public static void disablePosition(String str) {
        disabledPositionIds.add(str);
    }

    /**
     * Looks up the position config in the LRU cache, then in MMKV; a found config is
     * marked as coming from cache and stored in the LRU cache.
     */
    public static PositionConfigBean getPositionConfig(String str) {
        PositionConfigBean positionConfigBean = positionLruCache.get(str);
        if (positionConfigBean == null) {
            String str2 = null;
            try {
                str2 = KeyValueStore3.getStore(positionCacheName).decodeString(str, null);
                // A missing key returns straight away, with no report and no LRU entry.
                if (str2 == null) {
                    return null;
                }
                positionConfigBean = JSON.parseObject(str2, PositionConfigBean.class);
            } catch (Exception unused) {
                AdPosResponse adPosResponse = new AdPosResponse();
                adPosResponse.adposId = str;
                adPosResponse.resultInfo = str2;
                adPosResponse.errorType = StringCipher.encrypt("");
                AdStatReporter.reportSerializedBean(adPosResponse);
            }
        }
        // The put also runs for LRU hits, which refreshes their recency. setAdPosId replaces any
        // id the stored JSON carried with the lookup key.
        if (positionConfigBean != null) {
            positionConfigBean.setConfigFromCache(true);
            positionConfigBean.setAdPosId(str);
            positionLruCache.put(str, positionConfigBean);
        }
        return positionConfigBean;
    }

    /**
     * Counts keyed by integer ad type, kept for today, for today in a second filtered map, and in
     * total; getTypeShowCounts makes sure all three maps are non-null.
     */
    public static class TypeShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
    }
}
