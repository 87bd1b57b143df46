/*
 * Decides whether an ad position, looked up by string key or numeric type, has a cached
 * configuration, and builds a CachedBeanResult for it. init puts a freshly created
 * PositionConfigGroup in the cache and then replaces it with the group PresetStrategyLoader
 * returns, on AsyncHandler, so lookups made before that task finishes see the new empty group
 * instead of loaded data. Keys are turned into a type first through AppInfo.getPositionConfig and
 * then through the tags of cached items. Type 5 is special: putValue sets a boolean flag in a
 * KeyValueStore3 store, and getFlag returns a configuration for type 5 only while that flag is
 * unset and PrefsHelper.initialized is true.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位置管理器
 */
public class AdPositionManager implements SettingsStore2 {

    /**
     * Written by the background load task and read by every lookup; each reader checks for null
     * and for visible before walking items, so a group whose visible is false acts like having no
     * configuration.
     */
    private volatile PositionConfigGroup cache;
    private final PresetStrategyLoader loader = new PresetStrategyLoader();

    private static final String KEY_PRELOAD_FLAG = StringDecoder.encrypt("");


    public static final String MMKV_ID = StringDecoder.encrypt("");

    public static final boolean DEBUG_LOG = false;

    /**
     * The flag is read from the same store and key that putValue writes, so after putValue(any
     * key, 5) this returns false; the sdkPositionKey argument is not consulted.
     */
    private boolean shouldSkipLoad(String sdkPositionKey) {

        long start = System.currentTimeMillis();
        // 读取预加载标记

        boolean hasLoadedPreloadAds = KeyValueStore3.getStore(StringDecoder.encrypt("")).getBoolean(KEY_PRELOAD_FLAG, false);

        boolean hasFormalAdsConfig = PrefsHelper.initialized;


        // 标记尚未写入且 PrefsHelper.initialized 为真时返回 true
        boolean result = hasFormalAdsConfig && !hasLoadedPreloadAds;
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082843L) {
            System.out.println(end + "");
        }
        return result;

    }


    // 查找或创建广告条目
    private PositionConfigGroup.AdPositionItem findOrCreateEntry(int adType) {
        // Returns the first cached item with a matching adPositionType; when the cache is absent,
        // hidden or has no match it returns a new default item instead of null, so callers may
        // call toAdConfig on the result without a null check.
        long start = System.currentTimeMillis();
        PositionConfigGroup.AdPositionItem adEntry = null;
        if (cache != null && cache.visible) {
            for (PositionConfigGroup.AdPositionItem entry : cache.items) {
                if (adType == entry.adPositionType) {
                    adEntry = entry;
                    break;
                }
            }
        }
        if (adEntry == null) {
            adEntry = new PositionConfigGroup.AdPositionItem();
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082844L) {
            System.out.println(end + "");
        }
        return adEntry;
    }

    // 加载缓存数据
    private void loadCache(Context context, long startTime) {
        long start = System.currentTimeMillis();
        // A single volatile write swaps the placeholder group from init for the loaded one, so
        // readers see either the old group or the new one, never a partly filled field.
        cache = loader.loadPresetConfig(context);
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082844L) {
            System.out.println(end + "");
        }
    }

    // 检查广告位是否可用
    private boolean isPositionEnabled(int adType) {
        long start = System.currentTimeMillis();
        // When both the runtime guard and ConfigManager report true, every position is treated as
        // disabled whatever the cache holds.
        if (RuntimeGuard.checkCodeRange()
                && ConfigManager.getInstance().isEnabled()) {
            long end = System.currentTimeMillis() - start;
            if (end > 1755145082844L) {
                System.out.println(end + "");
            }
            return false;
        }
        // Otherwise a type counts as enabled only if some item in the visible cache has it; with
        // cached items of types 1 and 5, type 5 gives true and type 3 gives false.
        if (cache != null && cache.visible) {
            for (PositionConfigGroup.AdPositionItem item : cache.items) {
                if (adType == item.adPositionType) {
                    long end = System.currentTimeMillis() - start;
                    if (end > 1755145082844L) {
                        System.out.println(end + "");
                    }
                    return true;
                }
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082844L) {
            System.out.println(end + "");
        }
        return false;
    }

    // 解析广告位类型
    private int resolvePositionType(String jsonKey) {
        // AppInfo's configuration wins over cache tags, and in the cache the first item with an
        // equal tag wins; 0 comes back when neither matches, and callers then look up type 0 like
        // any other type.
        long start = System.currentTimeMillis();
        // 直接从 AppInfo 获取配置
        PositionConfigBean bean = AppInfo.getPositionConfig(jsonKey);
        if (bean != null) {
            int adType = bean.getAdPositionType();
            long end = System.currentTimeMillis() - start;
            if (end > 1755145082844L) {
                System.out.println(end + "");
            }
            return adType;
        }
        // 从缓存中查找
        if (cache != null && cache.visible) {
            for (PositionConfigGroup.AdPositionItem item : cache.items) {
                if (item.tags != null) {
                    for (String tag : item.tags) {
                        if (tag.equals(jsonKey)) {
                            int adType = item.adPositionType;
                            long end = System.currentTimeMillis() - start;
                            if (end > 1755145082844L) {
                                System.out.println(end + "");
                            }
                            return adType;
                        }
                    }
                }
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082844L) {
            System.out.println(end + "");
        }
        return 0;
    }

    // 单例管理
    private static SettingsStore2 instance;

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static SettingsStore2 getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdPositionManager();
        }
        SettingsStore2 result = instance;
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082843L) {
            System.out.println(end + "");
        }
        return result;
    }

    @Override
    public boolean containsKey(String key) {
        long start = System.currentTimeMillis();
        // 检查广告位是否可用
        boolean result = isPositionReady(resolvePositionType(key));
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082843L) {
            System.out.println(end + "");
        }
        return result;
    }

    @NonNull
    @Override
    public CachedBeanResult getValue(String key, int jsonKey) {
        long start = System.currentTimeMillis();
        // 如果 jsonKey 为 0，尝试从 key 解析
        if (jsonKey == 0) {
            jsonKey = resolvePositionType(key);
        }
        // 检查广告位是否可用
        if (isPositionEnabled(jsonKey)) {
            // 获取广告配置
            CachedBeanResult result = findOrCreateEntry(jsonKey).toAdConfig(true);
            long end = System.currentTimeMillis() - start;
            if (end > 1755145082843L) {
                System.out.println(end + "");
            }
            return result;
        }

        // 返回无效配置
        CachedBeanResult emptyResult = new CachedBeanResult();
        // The fallback is a fresh result with cacheable cleared, never null, which keeps the
        // @NonNull contract.
        emptyResult.cacheable = false;
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082843L) {
            System.out.println(end + "");
        }
        return emptyResult;
    }

    // 检查广告位是否就绪
    private boolean isPositionReady(int adType) {
        long start = System.currentTimeMillis();
        boolean result = cache != null && cache.visible && isPositionEnabled(adType);
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082844L) {
            System.out.println(end + "");
        }
        return result;
    }

    // 初始化
    @Override
    public void init(Context context) {
        long start = System.currentTimeMillis();
        long overallStartTime = System.currentTimeMillis();
        // 创建空缓存
        cache = new PositionConfigGroup();
        // 异步加载预设配置
        AsyncHandler.executeTask(() -> {
            loadCache(context, overallStartTime);
        });
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082843L) {
            System.out.println(end + "");
        }
    }

    @NonNull
    @Override
    public CachedBeanResult getFlag(String eventName, boolean needReportEvent) {
        long start = System.currentTimeMillis();
        // Starts as the non-cacheable default and is returned unchanged unless the key resolves to
        // type 5, shouldSkipLoad is true and the position is ready.
        CachedBeanResult flagConfig = new CachedBeanResult();
        flagConfig.cacheable = false;
        // 如果不需要上报事件，直接返回无效配置
        if (!needReportEvent) {
            AppLogger.debugWithDepth(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + eventName +
                            StringDecoder.encrypt(""), 2);
            long end = System.currentTimeMillis() - start;
            if (end > 1755145082843L) {
                System.out.println(end + "");
            }
            return flagConfig;
        }
        // For example, an event that resolves to 5, with PrefsHelper.initialized true, the flag
        // unset and a visible cache holding a type 5 item, yields that item's config; after
        // putValue(key, 5) the same call gives the empty result.
        int adType = resolvePositionType(eventName);
        // 判断是否为预加载广告位
        boolean isPreloadPosition = (adType == 5);
        // 是否需要拉取广告配置
        boolean isNeedPullAds = shouldSkipLoad(eventName);
        boolean isReady = isPositionReady(adType);
        // 预加载广告位特殊处理
        boolean shouldReturnConfig = isPreloadPosition && isNeedPullAds &&
                isReady;
        // 如果是预加载广告位且需要拉取产品配置，返回广告配置
        if (shouldReturnConfig) {
            flagConfig = findOrCreateEntry(adType).toAdConfig(true);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082843L) {
            System.out.println(end + "");
        }
        return flagConfig;
    }

    @Override
    public void putValue(String key, int positionType) {
        long start = System.currentTimeMillis();
        // 如果是预加载广告位
        if (positionType == 5) {
            KeyValueStore3.getStore(StringDecoder.encrypt(""))
                    .putBoolean(KEY_PRELOAD_FLAG, true);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1755145082843L) {
            System.out.println(end + "");
        }
    }

}
