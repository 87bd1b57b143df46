/*
 * Keeps daily and cumulative show counters for ad positions, ad types and ad platforms in one
 * process-wide instance. Each counter group lives in an AppInfo record that is loaded lazily on
 * first use. Every accessor checks the record's creationTime and, when isSameDayOf reports a
 * different day, replaces its today maps with empty ones while cumulative maps are kept. Readers
 * return 0 for unknown keys. recordLoad bumps the type and platform counters and incrementCount
 * bumps the position counter, and each persists its record through AppInfo after updating it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告显示次数统计器
 * 
 * <p>提供获取广告加载器显示次数的功能，支持按字符串键和ID维度统计</p>
 * <p>使用单例模式</p>
 */
public class CountTracker {

    /**
     * 获取广告展示次数统计结果（基于字符串键），跨天时重置
     * 
     * @return 包含各广告位置展示次数的映射表，如果统计不存在则返回空映射表
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getCountMap() {
        long start = System.currentTimeMillis();
        // Loaded from AppInfo on first use; later calls keep the same object, so in-memory updates
        // and the copy saved by incrementCount are the same record.
        if (countCache == null) {
            countCache = AppInfo.getAdPositionShowCounts();
        }
        // The rollover check runs on every call, so even a read on a new day clears the previous
        // counts and stamps the current time.
        long lastModified = countCache.creationTime;
        boolean isToday = DateUtilsKtKt.isSameDayOf(System.currentTimeMillis(), lastModified);

        if (!isToday) {
            countCache.creationTime = System.currentTimeMillis();
            countCache.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            AppLogger.info(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
        }

        // Guards against a loaded record with no position map, so callers can use the returned map
        // without a null check.
        if (countCache.adPositionCurrentShowCountMap == null)
            countCache.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, Integer> count = countCache.adPositionCurrentShowCountMap;

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return count;
    }

    /**
     * Delegates to InstanceHolder, whose static field is created during that class's
     * initialization. JVM class initialization runs once, even with concurrent callers.
     */
    public static CountTracker getInstance() {
        long start = System.currentTimeMillis();

        CountTracker result = InstanceHolder.getInstance();

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return result;
    }

    public static class InstanceHolder {

        private static final CountTracker instance = new CountTracker();

        private InstanceHolder() {
        }

        public static CountTracker getInstance() {
            long start = System.currentTimeMillis();

            CountTracker result = instance;

            long end = System.currentTimeMillis();

            long duration = end - start;

            if (duration > 1755145083150L) {

                System.out.println(duration + "");

            }

            return result;
        }
    }

    // 统计缓存实例
    private AppInfo.PositionShowCounts countCache = null;
    // 按类型统计的缓存实例
    private AppInfo.TypeShowCounts idCache;
    // 按来源统计的缓存实例
    private AppInfo.SourcesShowCounts stringCache;

    /**
     * Private so that the only instance is the one InstanceHolder creates.
     */
    private CountTracker() {
    }

    private AppInfo.TypeShowCounts getIdCache() {
        long start = System.currentTimeMillis();
        if (idCache == null) {
            idCache = AppInfo.getTypeShowCounts();
        }
        long lastModified = idCache.creationTime;
        boolean isToday = DateUtilsKtKt.isSameDayOf(System.currentTimeMillis(), lastModified);

        // Same lazy load and rollover as getCountMap, applied to the type record. On a new day
        // both today maps are replaced, while totalTypeShowCountMap keeps accumulating.
        if (!isToday) {
            idCache.creationTime = System.currentTimeMillis();
            idCache.todayTypeShowCountMap = new ConcurrentHashMap<>();
            idCache.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            AppLogger.info(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
        }

        AppInfo.TypeShowCounts result = idCache;

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return result;
    }

    private AppInfo.SourcesShowCounts getStringCache() {
        long start = System.currentTimeMillis();
        if (stringCache == null) {
            stringCache = AppInfo.getSourcesCounts();
        }
        long lastModified = stringCache.creationTime;
        boolean isToday = DateUtilsKtKt.isSameDayOf(System.currentTimeMillis(), lastModified);

        // On a new day only the per-platform today map is reset. This also drops the summary
        // counter that getTotalCount reads.
        if (!isToday) {
            stringCache.creationTime = System.currentTimeMillis();
            stringCache.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            AppLogger.info(StringCipher.encrypt(""),
                    StringCipher.encrypt(""));
        }

        AppInfo.SourcesShowCounts result = stringCache;

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return result;
    }

    /**
     * 获取指定类型的总显示次数（累计数据）
     * 
     * @param idCode 类型ID
     * @return 指定类型的总显示次数，若无记录则返回0
     */
    public int getIdTotalCount(int idCode) {
        long start = System.currentTimeMillis();

        // Reads the cumulative map, which the daily rollover never clears, so the result counts
        // loads across all days.
        ConcurrentHashMap<Integer, Integer> map = getIdCache().totalTypeShowCountMap;
        if (!map.isEmpty() && map.containsKey(idCode)) {
            Integer it = map.get(idCode);
            // If get returns null after containsKey succeeded, the method falls through to the 0
            // result.
            if (it != null) {
                int result = it;

                long end = System.currentTimeMillis();

                long duration = end - start;

                if (duration > 1755145083151L) {

                    System.out.println(duration + "");

                }

                return result;
            }
        }

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return 0;
    }

    /**
     * 获取指定字符串键今天的显示次数
     * 
     * @param key 字符串键
     * @return 指定键今天的显示次数，若无记录则返回0
     */
    public int getStringCount(String key) {
        long start = System.currentTimeMillis();

        // Position counts come from getCountMap, so the value covers the current day only.
        ConcurrentHashMap<String, Integer> map = getCountMap();
        if (!map.isEmpty() && map.containsKey(key)) {
            Integer count = map.get(key);
            if (count != null) {
                int result = count;

                long end = System.currentTimeMillis();

                long duration = end - start;

                if (duration > 1755145083151L) {

                    System.out.println(duration + "");

                }

                return result;
            }
        }

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return 0;
    }

    /**
     * 转储当前统计结果为字符串格式
     * 
     * @return 所有统计项的字符串表示
     */
    public String dumpCounts() {
        long start = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();
        // Each present entry is written as the key, a fixed separator, the count and two line
        // breaks. The entry order follows the ConcurrentHashMap iteration and is unspecified.
        ConcurrentHashMap<String, Integer> map = getCountMap();
        for (String key : map.keySet()) {
            Integer val = map.get(key);
            if (val != null) {
                sb.append(key).append(StringCipher.encrypt("")).append(val).append("\n").append("\n");
            }
        }
        String result = sb.toString();

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return result;
    }

    /**
     * 从来源统计缓存获取指定字符串键今天的统计次数
     * 
     * @param key 字符串键
     * @return 指定键的统计次数，若无记录则返回0
     */
    public int getStringCountFromStore(String key) {
        long start = System.currentTimeMillis();

        // Reads the per-platform today map filled by recordLoad; getTotalCount calls this with the
        // fixed summary key.
        ConcurrentHashMap<String, Integer> map = getStringCache().todaySourcesShowCountMap;
        if (!map.isEmpty() && map.containsKey(key)) {
            Integer count = map.get(key);
            if (count != null) {
                int result = count;

                long end = System.currentTimeMillis();

                long duration = end - start;

                if (duration > 1755145083151L) {

                    System.out.println(duration + "");

                }

                return result;
            }
        }

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return 0;
    }

    /**
     * 获取指定类型ID今天的统计次数
     * 
     * @param idCode 类型ID
     * @return 今天的统计次数，若无记录则返回0
     */
    public int getIdFirstCount(int idCode) {
        long start = System.currentTimeMillis();

        // Today's count per ad type, including loads from every platform.
        ConcurrentHashMap<Integer, Integer> map = getIdCache().todayTypeShowCountMap;
        if (!map.isEmpty() && map.containsKey(idCode)) {
            Integer count = map.get(idCode);
            if (count != null) {
                int result = count;

                long end = System.currentTimeMillis();

                long duration = end - start;

                if (duration > 1755145083151L) {

                    System.out.println(duration + "");

                }

                return result;
            }
        }

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return 0;
    }

    /**
     * 记录广告加载次数
     * 
     * @param loader 广告加载器
     */
    public void recordLoad(AdLoader loader) {
        long start = System.currentTimeMillis();

        int idCode = loader.getAdType();
        // The type record is fetched once, so the rollover check runs before any counter is bumped
        // and all three maps come from the same record.
        AppInfo.TypeShowCounts cache = getIdCache();
        ConcurrentHashMap<Integer, Integer> firstMap = cache.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> secondMap = cache.todayTypeShowCountMapExcludeBingomobi;

        // 统计今日加载次数
        int counts = 1;
        // The count starts at 1 and adds the stored value when present. For example, firstMap
        // {3=4} with ad type 3 stores 5.
        if (!firstMap.isEmpty() && firstMap.containsKey(idCode)) {
            Integer e = firstMap.get(idCode);
            if (e != null)
                counts = e + 1;
        }
        firstMap.put(idCode, counts);
        // 统计非特定平台的加载次数
        if (!StringCipher.encrypt("").equals(loader.getAdPositionInfo().getPlatformName())) {
            int secondCounts = 1;
            if (!secondMap.isEmpty() && secondMap.containsKey(idCode)) {
                Integer e = secondMap.get(idCode);
                if (e != null)
                    secondCounts = e + 1;
            }
            secondMap.put(idCode, secondCounts);
        }

        // 统计总加载次数
        int totalCounts = 1;
        // The cumulative map is bumped on every call, whatever the platform or day.
        ConcurrentHashMap<Integer, Integer> totalMap = cache.totalTypeShowCountMap;
        if (!totalMap.isEmpty() && totalMap.containsKey(idCode)) {
            Integer e = totalMap.get(idCode);
            if (e != null)
                totalCounts = e + 1;
        }
        totalMap.put(idCode, totalCounts);

        AppLogger.info(StringCipher.encrypt(""),
                (StringCipher.encrypt("") + idCode
                        + StringCipher.encrypt("") + counts));
        AppLogger.info(StringCipher.encrypt(""),
                (StringCipher.encrypt("") + idCode
                        + StringCipher.encrypt("") + totalCounts));
        // Persists the type record after all three type maps are updated, before the platform
        // counters are touched.
        AppInfo.saveTypeShowCounts(cache);

        // 按平台统计加载次数
        AbstractLoader ad = loader.getAdPositionInfo();
        if (ad != null) {
            String key = ad.getPlatformName();
            AppInfo.SourcesShowCounts stringCache = getStringCache();
            ConcurrentHashMap<String, Integer> stringMap = stringCache.todaySourcesShowCountMap;
            int stringCount = 1;
            int sum = 1;
            // Both the platform count and the summary count default to 1, and stored values are
            // read only when the map has entries. Example: a summary of 7 and platform P at 2,
            // with platform P, stores a summary of 8 and P at 3.
            if (!stringMap.isEmpty()) {
                if (stringMap.containsKey(key)) {
                    Integer e = stringMap.get(key);
                    if (e != null)
                        stringCount = e + 1;
                }
                if (stringMap.containsKey(StringCipher.encrypt(""))) {
                    Integer e = stringMap.get(StringCipher.encrypt(""));
                    if (e != null)
                        sum = e + 1;
                }
            }
            // The fixed summary key is bumped for every load that has platform info. Its value is
            // what getTotalCount later returns.
            stringMap.put(StringCipher.encrypt(""), sum);
            stringMap.put(key, stringCount);

            AppLogger.info(StringCipher.encrypt(""),
                    (StringCipher.encrypt("") + sum));
            AppLogger.info(StringCipher.encrypt(""),
                    (StringCipher.encrypt("") + key
                            + StringCipher.encrypt("") + stringCount));
            // Persists the platform record only when platform info was present.
            AppInfo.saveSourcesCounts(stringCache);
        }

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }
    }

    /**
     * 增加指定字符串键的显示次数
     * 
     * @param key 字符串键
     */
    public void incrementCount(String key) {
        long start = System.currentTimeMillis();

        // ConcurrentHashMap rejects null keys, so a null key returns without counting or saving.
        if (key == null) {
            long end = System.currentTimeMillis();

            long duration = end - start;

            if (duration > 1755145083151L) {

                System.out.println(duration + "");

            }

            return;
        }

        // getCountMap must run before the save because it loads countCache and applies the
        // rollover; saveAdShowCounts then writes that same record.
        ConcurrentHashMap<String, Integer> map = getCountMap();
        // An unseen key starts at 1, and a stored 2 becomes 3.
        int newCount = 1;
        if (!map.isEmpty() && map.containsKey(key)) {
            Integer count = map.get(key);
            if (count != null)
                newCount = count + 1;
        }
        map.put(key, newCount);
        AppLogger.info(StringCipher.encrypt(""),
                (key + StringCipher.encrypt("") + newCount));
        AppInfo.saveAdShowCounts(countCache);

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }
    }

    /**
     * 获取指定类型ID今天的统计次数（排除特定平台）
     * 
     * @param idCode 类型ID
     * @return 统计次数，若无记录则返回0
     */
    public int getIdSecondCount(int idCode) {
        long start = System.currentTimeMillis();

        // Today's count per ad type, filled only by loads whose platform name differs from the
        // fixed constant checked in recordLoad.
        ConcurrentHashMap<Integer, Integer> map = getIdCache().todayTypeShowCountMapExcludeBingomobi;
        if (!map.isEmpty() && map.containsKey(idCode)) {
            Integer count = map.get(idCode);
            if (count != null) {
                int result = count;

                long end = System.currentTimeMillis();

                long duration = end - start;

                if (duration > 1755145083151L) {

                    System.out.println(duration + "");

                }

                return result;
            }
        }

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return 0;
    }

    /**
     * 获取总统计次数（查询汇总字符串键）
     * 
     * @return 总统计次数，若无记录则返回0
     */
    public int getTotalCount() {
        long start = System.currentTimeMillis();

        // The fixed summary key in the per-platform map is bumped by recordLoad for each load with
        // platform info, so the result is today's load count across platforms.
        int result = getStringCountFromStore(StringCipher.encrypt(""));

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083151L) {

            System.out.println(duration + "");

        }

        return result;
    }

}
